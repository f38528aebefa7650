package com.taldelia.zenvito.module.login.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

/**
 * Counts down the wait before another verification code may be asked for, on the button that
 * asks for it. Message n (callers post 60) shows "ns" and posts n - 1 a second later; 0 gives the
 * button back its label and its clicks.
 */
public class SecurityHandler extends Handler {
    private final TextView button;
    private final CharSequence label;

    public SecurityHandler(TextView button) {
        super(Looper.getMainLooper());
        this.button = button;
        this.label = button.getText();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what > 0) {
            button.setClickable(false);
            button.setText(msg.what + "s");
            sendEmptyMessageDelayed(msg.what - 1, 1000);
        } else {
            button.setText(label);
            button.setClickable(true);
        }
    }
}
