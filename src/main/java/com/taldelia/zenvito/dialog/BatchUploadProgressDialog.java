/*
 * Shows a fixed-size, centred dialog that cannot be cancelled, whose bound progress widget is
 * driven by setProgress. The constructor inflates the layout, binds the widget through ButterKnife
 * and sizes the window, so setProgress relies on construction having finished. show and dismiss
 * keep a shown flag so that repeated calls do nothing. Like setProgress, they log any thrown
 * exception instead of passing it on.
 */
package com.taldelia.zenvito.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.widget.UpLoadProgress;

public class BatchUploadProgressDialog extends Dialog {
    private static final int DEFAULT_DIALOG_ANIM = R.style.ios_bottom_dialog_anim;

    /**
     * True between a show() and the next dismiss() that reached the superclass; it is set before
     * the superclass call, so it stays set even if that call throws.
     */
    private boolean isDialogShow;
    private Context mContext;

    @BindView(R.id.upload_progress)
    UpLoadProgress uploadProgress;

    public BatchUploadProgressDialog(Context context) {
        super(context);

        mContext = context;

        // With a non-null root, this overload attaches the inflated layout to the new
        // RelativeLayout and returns that RelativeLayout, so the content view is a wrapper that
        // holds the layout.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_batch_progress, new RelativeLayout(context));
        setContentView(dialogView);

        ButterKnife.bind(this, dialogView);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(DEFAULT_DIALOG_ANIM);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Fixed window size of 270 by 93 dp, converted to pixels through DensityUtil.
        layoutParams.width = DensityUtil.dp2px(270);
        layoutParams.height = DensityUtil.dp2px(93);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    public void show() {
        try {
            if (!isDialogShow) {
                isDialogShow = true;
                super.show();
            }
        }catch (Exception e){
            Logger.e(e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        try {
            if (isDialogShow) {
                isDialogShow = false;
                super.dismiss();
            }
        }catch (Exception e){
            Logger.e(e.getMessage());
        }
    }

    /**
     * Forwards d unchanged to the bound widget, with no clamping here; any exception is logged
     * rather than thrown.
     */
    public void setProgress(double d){
        try {
            uploadProgress.setProgress(d);
        }catch (Exception e){
            Logger.e(e.getMessage());
        }
    }
}
