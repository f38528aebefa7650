/*
 * Base activity for screens that take or pick photos through TakePhoto. It forwards onCreate,
 * state saving and activity results to a TakePhoto instance. That instance is wrapped by
 * TakePhotoInvocationHandler, so each call first goes through invoke for a permission check. A
 * call waiting on permission is saved and completed in onRequestPermissionsResult. After a
 * successful capture, the original image is sent to the media scanner so the gallery lists it.
 */
package com.taldelia.zenvito.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.util.Logger;

import java.io.File;

public abstract class BaseTakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    private static final String TAG = BaseTakePhotoActivity.class.getName();
    private TakePhoto takePhoto;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its saved state before super.onCreate, so it is ready before any
        // setup that subclasses do in onCreate.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes back the parameters saved in invoke, so a call that was waiting on permission can
        // continue once the user answers.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Set only when invoke returns WAIT, and read when the permission result arrives.
     */
    private InvokeParam invokeParam;


    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Built once. The proxy sends each TakePhoto call through invoke first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only an existing regular file at the original path is broadcast. Otherwise nothing
        // happens.
        File file = new File(result.getImage().getOriginalPath());
        if (file.exists() && file.isFile()) {
            Uri uri = Uri.fromFile(file);
            // 最后通知图库更新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Logger.i(TAG, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        Logger.i(TAG, getResources().getString(com.taldelia.zenvito.R.string.msg_operation_canceled));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Sends the pending method through the permission check. Only a WAIT result is remembered
        // for later.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

}
