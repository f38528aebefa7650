/*
 * Callbacks that the page's JavaScript bridge delivers to the hosting screen on the main thread.
 */
package com.taldelia.zenvito.activities;

import com.taldelia.zenvito.model.H5ShareParameter;

public interface WebViewEventListener {
    void postSuccess();

    void imageGeneratedSuccess();

    void setShareParameter(H5ShareParameter parameter);
}
