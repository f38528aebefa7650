/*
 * Binds and clears the dialog's uploadProgress field: the constructors look the view up by id with
 * a type check and assign it, and unbind nulls the field a single time.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.UpLoadProgress;

public class BatchUploadProgressDialog_ViewBinding implements Unbinder {
    private BatchUploadProgressDialog target;

    public BatchUploadProgressDialog_ViewBinding(BatchUploadProgressDialog target) {
        // Without an explicit source view, the lookup runs over the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BatchUploadProgressDialog_ViewBinding(BatchUploadProgressDialog target, View source) {
        this.target = target;

        target.uploadProgress = Utils.findRequiredViewAsType(source, R.id.upload_progress, "field 'uploadProgress'", UpLoadProgress.class);
    }

    @Override
    public void unbind() {
        BatchUploadProgressDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.uploadProgress = null;
    }
}
