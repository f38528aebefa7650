// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): SDK start and login; one user is logged in at a time, and the messages of every user stay in this process.
package com.tencent.imsdk.v2;

import android.content.Context;

import com.tencent.imsdk.base.ThreadUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private boolean initialized;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /** Connects at once: the store is in this process. The SDK listeners hear of it on the main thread. */
    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = true;
        ThreadUtils.runOnUiThread(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onConnecting();
                listener.onConnectSuccess();
            }
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** 1 logged in, 3 logged out. */
    public synchronized int getLoginStatus() {
        return loginUser != null ? 1 : 3;
    }

    synchronized boolean initialized() {
        return initialized;
    }

    synchronized String loginUser() {
        return loginUser;
    }

    /** Logs the user in, in place of any other; the signature is not checked here. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        boolean done;
        synchronized (this) {
            done = initialized;
            if (done) loginUser = userID;
        }
        ThreadUtils.runOnUiThread(() -> {
            if (done) callback.onSuccess();
            else callback.onError(ERR_SDK_NOT_INITIALIZED, "SDK not initialised");
        });
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        succeed(callback);
    }

    /** The user a listener belongs to: the one logged in when it was added, else the one logged in now. */
    static String owner(String userAtRegistration) {
        return userAtRegistration != null ? userAtRegistration : INSTANCE.loginUser();
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) ThreadUtils.runOnUiThread(callback::onSuccess);
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) ThreadUtils.runOnUiThread(() -> callback.onError(code, desc));
    }
}
