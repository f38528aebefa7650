// Stand-in for Umeng push (a push service, not served): registration reports a device token; alias calls report to their callback; nothing is pushed.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final String deviceToken = UUID.randomUUID().toString().replace("-", "");

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setNotificationOnForeground(boolean show) {
    }

    public void setMuteDurationSeconds(int seconds) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void register(IUmengRegisterCallback callback) {
        onMain(() -> callback.onSuccess(deviceToken));
    }

    /** Reports success for a non-empty alias. */
    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        onMain(() -> callback.onMessage(!TextUtils.isEmpty(alias), ""));
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        onMain(() -> callback.onMessage(!TextUtils.isEmpty(alias), ""));
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
