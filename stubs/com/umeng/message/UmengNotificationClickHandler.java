// Stand-in for Umeng push (a push service, not served): base of the app's notification click handler; PushAgent has it hear the taps on the notices that UmengMessageHandler shows.
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /** The broadcast of a tapped notice, with the message's custom payload. */
    static final String CLICK = "com.umeng.message.CLICK";

    public void dealWithCustomAction(Context context, UMessage message) {
    }

    /** Hands each tapped notice of the application to dealWithCustomAction. */
    void listen(Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                UMessage message = new UMessage();
                message.custom = intent.getStringExtra("custom");
                dealWithCustomAction(context, message);
            }
        }, new IntentFilter(CLICK), Context.RECEIVER_NOT_EXPORTED);
    }
}
