/*
 * Shows a centred, cancelable dialog whose text has one phrase recoloured with color_4E8EFC and
 * whose go_now button opens the main screen on its map tab. The constructor inflates the layout,
 * binds tvText and the button through ButterKnife, recolours the text, and then sizes the window
 * to its content. The overridden show and dismiss share the isDialogShow flag, so each passes
 * through to Dialog only when the visible state actually changes.
 */
package com.taldelia.zenvito.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;

public class TrackAddedDialog extends Dialog {


    @BindView(R.id.tvText)
    TextView tvText;
    private Context mContext;

    private static final int DEFAULT_DIALOG_ANIM = R.style.ios_bottom_dialog_anim;


    public TrackAddedDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        // Inflating into a fresh RelativeLayout attaches the layout to it and returns that
        // wrapper, so the layout root's own parameters are applied and the wrapper becomes the
        // content view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_track_added, new RelativeLayout(context));
        setContentView(view);
        // Binding must come before the next line, which reads tvText; until then the field is
        // null.
        ButterKnife.bind(this, view);

        String str = tvText.getText().toString();
        SpannableString spannableString = new SpannableString(str);
        // The span covers the phrase's 4 characters, so a match at 6 colours 6 to 10.
        int start = str.indexOf("蓝色轨迹");
        // When the phrase is absent, indexOf gives -1 and the text is set back without any span.
        if (start != -1) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_4E8EFC)), start, start + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvText.setText(spannableString);

        // Touching outside or pressing back cancels the dialog, and cancelling goes through the
        // overridden dismiss, which keeps isDialogShow correct.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(DEFAULT_DIALOG_ANIM);   //设置dialog动画
        if (window != null) {//去除dialog默认的padding
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // Wrap-content width and height with centre gravity keep the dialog at its content's size
        // in the middle of the screen.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;       //内容自适应
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);            //应用布局
    }

    /**
     * True from a show that reaches Dialog until the next dismiss that reaches it; starts false.
     */
    private boolean isDialogShow;

    @Override
    public void dismiss() {
        // A dismiss while hidden does nothing, so calling it twice is harmless.
        if (isDialogShow) {
            isDialogShow = false;
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // A second show while visible is ignored rather than shown again.
        if (!isDialogShow) {
            isDialogShow = true;
            super.show();
        }
    }

    @OnClick(R.id.go_now)
    public void onViewClicked() {
        MainActivity.startInstance(mContext, MainActivity.TAB_MAP);
        dismiss();
    }
}
