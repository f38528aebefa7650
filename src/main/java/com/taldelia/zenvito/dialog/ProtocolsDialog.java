/*
 * Shows a consent dialog for the service terms and privacy policy that cannot be cancelled.
 * onActivityCreated splits one string resource into lines: the first fills a welcome line and the
 * second a body line. In the third, the bracketed service-agreement and privacy-policy titles
 * become tappable links that open AgreementActivity. Agreeing calls the optional OnAgreeListener
 * and dismisses, while declining finishes the host activity. onStart widens the window to 92% of
 * the screen width over a transparent background.
 */
package com.taldelia.zenvito.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.module.mine.activity.AgreementActivity;

public class ProtocolsDialog extends DialogFragment {
    public interface OnAgreeListener {
        void onAgree();
    }

    private OnAgreeListener listener;

    /**
     * An instance made this way has no listener, so agreeing only dismisses.
     */
    public ProtocolsDialog() {
    }

    public ProtocolsDialog(OnAgreeListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_protocols_slash, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ButterKnife.bind(this, getView());
        // With cancelling disabled, the user has to pick one of the two buttons.
        setCancelable(false);

        TextView tv_cancel = getView(R.id.tv_cancel);
        tv_cancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_cancel.getPaint().setAntiAlias(true);

        TextView tv_content_welcome = getView(R.id.tv_content_welcome);
        TextView tv_content_body = getView(R.id.tv_content_body);
        TextView tv_content = getView(R.id.tv_content);

        String content = getString(R.string.protocols_and_privacy_message_slash);
        String[] splits = content.split("\n");
        // Fewer than three newline-separated parts leaves all three text views at their layout
        // content and adds no links; parts after the third are ignored.
        if (splits.length >= 3) {
            tv_content_welcome.setText(splits[0]);
            tv_content_body.setText(splits[1]);

            String splitContent = splits[2];
            SpannableString spannableString = new SpannableString(splitContent);
            int startIndex = -1, endIndex = -1;
            final String[] sequence = {"《服务协议》", "《隐私政策》"};
            for (int index = 0; index < sequence.length; index++) {
                final String context = sequence[index];
                // indexOf finds only the first occurrence, so a title repeated in the text is
                // linked once, and a missing title gets no link.
                startIndex = splitContent.indexOf(context);
                if (startIndex != -1) {
                    endIndex = startIndex + context.length();
                    // Only the second title, the privacy policy, sets KEY_TITLE on the intent; the
                    // service agreement opens AgreementActivity with no extras.
                    final boolean isTitle = index == 1;
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(color(R.color.color_F4A93B));
                            ds.setUnderlineText(true);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                            Intent intent = new Intent(getActivity(), AgreementActivity.class);
                            if (isTitle) {
                                intent.putExtra("KEY_TITLE", true);
                            }
                            startActivity(intent);
                        }
                    };
                    spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            // Without LinkMovementMethod the spans would draw but taps would not reach onClick;
            // the transparent highlight hides the tap background.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(spannableString);
            tv_content.setHighlightColor(Color.TRANSPARENT);
        }
    }

    @OnClick({R.id.tv_send, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
                break;

            case R.id.tv_cancel:
                // Declining closes the whole screen behind the dialog, not only the dialog.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Common.getColor(getContext(), R.color.transparent)));
            WindowManager.LayoutParams param = window.getAttributes();
            // For example, a screenWidth of 1080 gives 993, since the cast truncates 993.6.
            param.width = (int) (MyApplication.screenWidth * 0.92);
            window.setAttributes(param);
        }
    }
}
