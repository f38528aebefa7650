/*
 * Builds a bottom-anchored, full-width invite dialog entirely in its constructor: it inflates the
 * layout, binds the two invite icons to onViewClicked and styles the window. A tap on either icon
 * calls the matching OnInviteClickListener method if one was set, then always dismisses.
 */
package com.taldelia.zenvito.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;

public class InviteMemberDialog extends Dialog {

    private static final int DEFAULT_DIALOG_GRAVITY = Gravity.BOTTOM;
    private static final int DEFAULT_DIALOG_ANIM = R.style.ios_bottom_dialog_anim;

    private OnInviteClickListener listener;

    public interface OnInviteClickListener {
        void onAppInvite();
        void onWxInvite();
    }

    public InviteMemberDialog(Context context) {
        super(context, R.style.bottom_dialog);

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_yaoqing, null);
        this.setContentView(contentView);
        // Binding follows setContentView, so the content view already holds the two icons the
        // binder looks up.
        ButterKnife.bind(this, contentView);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);

        Window window = this.getWindow();
        // getWindow() can be null for a dialog without a window, and styling is then skipped.
        if (window != null) {
            window.setGravity(DEFAULT_DIALOG_GRAVITY);
            window.setWindowAnimations(DEFAULT_DIALOG_ANIM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Can be set at any time before a tap, because the listener is read only when a click arrives.
     */
    public void setOnInviteClickListener(OnInviteClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_router, R.id.iv_weichat})
    public void onViewClicked(View view) {
        if (listener != null) {
            switch (view.getId()) {
                case R.id.iv_router:
                    listener.onAppInvite();
                    break;
                case R.id.iv_weichat:
                    listener.onWxInvite();
                    break;
            }
        }
        dismiss();
    }
}
