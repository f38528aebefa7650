// Stand-in for Umeng push (a push service, not served): base of the app's push message handler; shows nothing itself.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void handleMessage(Context context, UMessage message) {
    }
}
