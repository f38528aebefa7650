/*
 * Callback contract: accept an H5ShareParameter, and separately finish the web activity.
 */
package com.taldelia.zenvito.interfaces;

import com.taldelia.zenvito.model.H5ShareParameter;

public interface H5ShareParameterListener {

    void setShareParameter(H5ShareParameter parameter);

    void finishWebActivity();

}
