package com.taldelia.zenvito.base;

/**
 * Answer to BaseActivity.requestPermission: the permission that decided the request.
 */
public interface OnPermissionListener {
    void onGranted(String permission);

    default void onDenied(String permission) {
    }
}
