/*
 * Callback pair for a result passed as an untyped object or as an error message.
 */
package com.taldelia.zenvito.base;

public interface BaseCallBack {
    void onSuccess(Object data);

    void onFailure(String error);
}
