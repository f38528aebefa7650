/*
 * Shows a login consent dialog with an agree button and a message in which two agreement titles
 * can be tapped. Each title opens AgreementActivity. onCreateView inflates the layout,
 * onActivityCreated binds ButterKnife and builds the styled text, and onStart clears the window
 * background. Tapping agree calls the optional OnAgreeListener and then dismisses the dialog.
 */
package com.taldelia.zenvito.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.mine.activity.AgreementActivity;

public class LoginProtocolsDialog extends DialogFragment {
    /**
     * Stays null when the no-argument constructor is used, which is why onAgreeClick checks it
     * before calling.
     */
    private OnAgreeListener listener;

    public LoginProtocolsDialog(){
    }

    public LoginProtocolsDialog(OnAgreeListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_login_protocols_confirm, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no view there is nothing to bind or style, so the method returns early.
        if (getView() == null) {
            return;
        }
        ButterKnife.bind(this, getView());
        TextView tv_content = getView(R.id.tv_content);
        // The span offsets below index into this exact string, so any change to its wording means
        // recounting them.
        SpannableString spannableString = new SpannableString("登录手抓地图app，请先\n阅读并同意《服务协议》和\n《隐私政策》");
        // Offsets 18 to 24 cover the first bracketed title. Counting through the six leading
        // characters, 'app', '，', '请先', the newline and '阅读并同意' puts 《 at index 18 and 》 at 23,
        // and the end index is exclusive.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Link text is drawn in the accent colour without the default underline.
                ds.setColor(Color.parseColor("#F4A93B"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), AgreementActivity.class);
                startActivity(intent);
            }
        },18,24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second link spans 26 to 32: 《 follows '和' and the second newline, and 》 sits at 31.
        // It differs from the first link only in putting the boolean KEY_TITLE extra on the
        // intent.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#F4A93B"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), AgreementActivity.class);
                intent.putExtra("KEY_TITLE",true);
                startActivity(intent);
            }
        },26,32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan onClick methods;
        // without it the spans would only be drawn.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(spannableString);
        // A fully transparent highlight, so a tapped link shows no highlight box.
        tv_content.setHighlightColor(Color.TRANSPARENT);


    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @OnClick(R.id.tv_agree_login)
    public void onAgreeClick(){
        // Without a listener the button still closes the dialog.
        if (listener != null){
            listener.onAgree();
        }
        dismiss();
    }

    public interface OnAgreeListener{
        void onAgree();
    }
}
