/*
 * Exposes methods that JavaScript in an AgentWeb page can call. WebView runs these on a background
 * thread, so each method posts its work to a main-thread Handler. There, it either opens a
 * person's page or forwards the call to a MyDetailWebActivityListener. When no listener was
 * supplied, the forwarded calls are dropped.
 */
package com.taldelia.zenvito.activities;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import cn.drasadex.util.OptionalJSON;

import com.just.agentweb.AgentWeb;
import com.taldelia.zenvito.module.found.widget.MyDetailWebActivityListener;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;

public class MyDetailActivityWebInterface {
    private Context mContext;
    private AgentWeb agent;
    /**
     * Bound to the main looper so navigation and listener calls run on the UI thread.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());
    private MyDetailWebActivityListener listener;

    public MyDetailActivityWebInterface(AgentWeb agent, Context context, MyDetailWebActivityListener listener) {
        this.agent = agent;
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * 跳转到个人页面
     *
     * @param userId
     */
    @JavascriptInterface
    public void people(long userId) {
        // Opens the person page directly, with no listener needed.
        deliver.post(() -> {
            PersonCenterActivity.startInstance(mContext, userId);
        });
    }

    /**
     * 选中点
     *
     * @param pointSubId 点id
     * @param browsable
     */
    @JavascriptInterface
    public void select(long pointSubId, Long browsable) {
        // browsable is a boxed Long, so the page may pass null and the listener receives it
        // unchanged.
        deliver.post(() -> {
            if (listener != null) {
                listener.select(pointSubId, browsable);
            }
        });
    }

    /**
     * 编辑点，jsonString 中含 pid、des、img、audio 字段
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void editPoint(String jsonString) {
        deliver.post(() -> {
            if (listener != null) {
                // Reads pid, des, img and audio from the JSON text and passes them to the listener
                // in that order.
                OptionalJSON optionalJSON = OptionalJSON.of(jsonString);
                listener.editPoint(optionalJSON.optLong("pid"), optionalJSON.optString("des"), optionalJSON.optString("img"), optionalJSON.optString("audio"));
            }
        });
    }

    /**
     * 改变页面标题名称
     *
     * @param name
     */
    @JavascriptInterface
    public void changeName(String name) {
        deliver.post(() -> {
            if (listener != null) {
                listener.changeName(name);
            }
        });
    }


    /**
     * 查看VR的
     *
     * @param paramateString
     */
    @JavascriptInterface
    public void intentFScreenVR(String paramateString) {
        deliver.post(() -> {
            if (listener != null) {
                // The parameter string is passed on unparsed; the listener must interpret it.
                listener.intentFScreenVR(paramateString);
            }
        });
    }

    /**
     * 点击留言
     *
     * @param parentId
     * @param content
     * @param isRes
     */
    @JavascriptInterface
    public void clickComment(long parentId, String content, boolean isRes) {
        deliver.post(() -> {
            if (listener != null) {
                // isRes is passed through as given; this class attaches no meaning to it.
                listener.clickComment(parentId, content, isRes);
            }
        });
    }
}
