/*
 * Shows a GifView in a centred, square dialog with a transparent background and the
 * ios_bottom_dialog_anim window animation.
 */
package com.taldelia.zenvito.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.widget.GifView;

public class LoadingDialog extends Dialog {
    private static final int DEFAULT_DIALOG_ANIM = R.style.ios_bottom_dialog_anim;

    public LoadingDialog(Context context) {
        super(context);
        GifView view = new GifView(context);
        setContentView(view);
        // Neither the back key nor outside touches close it, so the code that shows it must call
        // dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(DEFAULT_DIALOG_ANIM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Both sides are 120 passed through DensityUtil.dp2px, so the box stays square.
        params.width = DensityUtil.dp2px(120);
        params.height = DensityUtil.dp2px(120);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
