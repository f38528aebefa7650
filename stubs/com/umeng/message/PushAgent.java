// Stand-in for Umeng push (a push service, not served): registration reports a device token; the agent keeps the app's handlers and alias, and a message that the app's server in this process sends to that alias reaches the message handler.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final String deviceToken = UUID.randomUUID().toString().replace("-", "");
    private final Context context;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler clickHandler;
    private String alias;

    private PushAgent(Context context) {
        this.context = context;
    }

    /** One agent per application: each new one is a new install of the app. */
    public static synchronized PushAgent getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) instance = new PushAgent(application);
        return instance;
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setNotificationOnForeground(boolean show) {
    }

    public void setMuteDurationSeconds(int seconds) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        if (handler != clickHandler) handler.listen(context);
        clickHandler = handler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void register(IUmengRegisterCallback callback) {
        onMain(() -> callback.onSuccess(deviceToken));
    }

    /** Keeps a non-empty alias as this device's and reports success. */
    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean kept = !TextUtils.isEmpty(alias);
        synchronized (PushAgent.class) {
            if (kept) this.alias = alias;
        }
        onMain(() -> callback.onMessage(kept, ""));
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        synchronized (PushAgent.class) {
            if (TextUtils.equals(alias, this.alias)) this.alias = null;
        }
        onMain(() -> callback.onMessage(!TextUtils.isEmpty(alias), ""));
    }

    /**
     * The push service's sending, for a server in this process: the message reaches the message
     * handler on the main thread when the app has set that alias. Says whether it did.
     */
    public static synchronized boolean send(String alias, UMessage message) {
        PushAgent agent = instance;
        if (agent == null || agent.messageHandler == null || !alias.equals(agent.alias)) return false;
        onMain(() -> agent.messageHandler.handleMessage(agent.context, message));
        return true;
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
