/*
 * Shows a full-width bottom menu whose one action saves a bitmap to the gallery. The bitmap is
 * handed in through setSaveImageBitmap before the tap, and ButterKnife wires the tap to
 * onViewClicked. A flag makes repeated show or dismiss calls no-ops.
 */
package com.taldelia.zenvito.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.utils.ImageUtil;

/**
 * 底部菜单，保存图片
 */
public class AppMoreMenuDialog extends Dialog {


    private static final int DEFAULT_DIALOG_GRAVITY = Gravity.BOTTOM;
    private static final int DEFAULT_DIALOG_ANIM = R.style.ios_bottom_dialog_anim;

    private Context mContext;
    private Bitmap saveImageBitmap;

    public AppMoreMenuDialog(Context context) {
        super(context, R.style.bottom_dialog);
        mContext = context;
        // With a non-null root, inflate attaches the layout to the new RelativeLayout and returns
        // that wrapper, so the wrapper becomes the content view.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_bottom_menu, new RelativeLayout(context));
        setContentView(view);
        // Binds the generated AppMoreMenuDialog_ViewBinding, which wires the save-image click.
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(true); //点击外部消失
        setCancelable(true);
        Window window = getWindow();
        //设置Dialog在底部显示
        window.setGravity(DEFAULT_DIALOG_GRAVITY);
        //设置Dialog显示、隐藏动画
        window.setWindowAnimations(DEFAULT_DIALOG_ANIM);
        //为了让弹窗屏幕一直在底部
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置Dialog宽度和屏幕一样宽，全屏宽度
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置 Dialog 高度自适应
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Reassigning the attributes applies the full screen width and the content height.
        window.setAttributes(layoutParams);
    }

    @OnClick(R.id.dialog_menu_saveImage)
    public void onViewClicked() {
        // Passes the bitmap that was last set, or null if setSaveImageBitmap was never called, and
        // then closes the menu.
        ImageUtil.saveImageToGallery(mContext, saveImageBitmap);
        dismiss();
    }

    public AppMoreMenuDialog setSaveImageBitmap(Bitmap saveImageBitmap) {
        this.saveImageBitmap = saveImageBitmap;
        return this;
    }

    /**
     * True between this show and the matching dismiss. show proceeds only when the flag is false,
     * and dismiss only when it is true.
     */
    private boolean isDialogShow;

    @Override
    public void show() {
        if (!isDialogShow) {
            isDialogShow = true;
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isDialogShow) {
            isDialogShow = false;
            super.dismiss();
        }
    }
}
