/*
 * Exposes three methods that JavaScript in the page can call, and forwards each one to a
 * WebViewEventListener. JavaScript bridge methods run on a background thread. Every call is
 * therefore posted to the main looper before the listener, which updates views, is invoked.
 */
package com.taldelia.zenvito.activities;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.taldelia.zenvito.model.H5ShareParameter;
import com.taldelia.zenvito.net.ObjectMapperManager;

public class WebViewEventInterface {
    private AgentWeb agent;
    private Context mContext;
    private Handler deliver = new Handler(Looper.getMainLooper());
    private WebViewEventListener listener;

    public WebViewEventInterface(AgentWeb agentWeb, Context context, WebViewEventListener listener) {
        this.agent = agentWeb;
        this.mContext = context;
        this.listener = listener;
    }

    @JavascriptInterface
    public void postSuccess() {
        deliver.post(() -> {
            if (listener != null) {
                listener.postSuccess();
            }
        });
    }

    @JavascriptInterface
    public void SuccessImage() {
        deliver.post(() -> {
            if (listener != null) {
                listener.imageGeneratedSuccess();
            }
        });
    }

    /**
     * Parses the body as JSON into H5ShareParameter on the main thread; malformed JSON is only
     * printed, and the listener is not called.
     */
    @JavascriptInterface
    public void setShareUrl(String body) {
        deliver.post(() -> {
            try {
                H5ShareParameter parameter = ObjectMapperManager.getInstance().getObjectMapper().readValue(body, H5ShareParameter.class);
                if (listener != null) {
                    listener.setShareParameter(parameter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
