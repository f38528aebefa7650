/*
 * Exposes methods that JavaScript in an AgentWeb page calls to open app screens, start a chat,
 * open settings, or pass data back. WebView calls these on a background thread, so each method
 * posts to a main-thread Handler before acting. Methods with a JSON text argument parse it through
 * the shared object mapper into a model class. Share parameters and close requests go to the
 * H5ShareParameterListener, and nothing happens when that listener is null. The other methods
 * start activities directly with the stored context.
 */
package com.taldelia.zenvito.activities;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.taldelia.zenvito.interfaces.H5ShareParameterListener;
import com.taldelia.zenvito.model.H5CheckOrderParameter;
import com.taldelia.zenvito.model.H5ShareParameter;
import com.taldelia.zenvito.module.found.activity.FoundDetailActivity;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.module.mine.activity.ChatActivity;
import com.taldelia.zenvito.module.mine.activity.FeedbackActivity;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.module.store.view.CheckOrderActivity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;

import java.io.IOException;
import java.util.Objects;

public class ZenviToInterface {
    private Context mContext;
    private AgentWeb agent;
    /**
     * Main-looper handler; every bridge call does its work here, not on the WebView's calling
     * thread.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());
    private H5ShareParameterListener listener;

    public ZenviToInterface(AgentWeb agent, Context context, H5ShareParameterListener listener) {
        this.agent = agent;
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * 跳转到个人中心页面
     *
     * @param userId
     */
    @JavascriptInterface
    public void intentPersonCenter(long userId) {
        deliver.post(() -> {
            PersonCenterActivity.startInstance(mContext, userId);
        });
    }

    /**
     * 跳转到路线详情页面
     *
     * @param routeId
     */
    @JavascriptInterface
    public void intentRouteDetail(long routeId) {
        deliver.post(() -> {
            // Only the route id comes from the page; the other arguments are fixed at null or 0.
            RouteInfoActivity.startInstance(mContext, routeId, null, 0, null);
        });
    }

    /**
     * 跳转到点详情页面
     *
     * @param pointId
     */
    @JavascriptInterface
    public void intentDotDetail(long pointId) {
        deliver.post(() -> {
            // The boolean flags are fixed here, not supplied by the page.
            LocationInfoActivity.startInstance(mContext, pointId, true, true, false, null);
        });
    }


    /**
     * 跳转到笔记详情页面
     *
     * @param noteId
     */
    @JavascriptInterface
    public void intentNoteDetail(long noteId) {
        deliver.post(() -> {
            FoundDetailActivity.startInstance(mContext, noteId);
        });

    }

    /**
     * 结算商品
     * @param paramateString
     */
    @JavascriptInterface
    public void checkOrder(String paramateString) {
        deliver.post(() -> {
            try {
                // If parsing fails, an IOException is caught and printed, and no order screen
                // opens.
                H5CheckOrderParameter h5CheckOrderParameter=ObjectMapperManager.getInstance().getObjectMapper().readValue(paramateString, H5CheckOrderParameter.class);
                CheckOrderActivity.startInstance(mContext,h5CheckOrderParameter.getSgid(), h5CheckOrderParameter.getSgmid(),h5CheckOrderParameter.getCount());
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * IM聊天界面
     *
     * @param userId
     */
    @JavascriptInterface
    public void chat(long userId) {
        deliver.post(() -> {
            // Uses a fixed display name and a null third argument for every chat opened from the
            // page.
            ChatActivity.startInstance(mContext, userId, null, "客服");
        });
    }

    /**
     * 获取分享地址参数
     *
     * @param paramateString
     */
    @JavascriptInterface
    public void setShareUrl(String paramateString) {
        deliver.post(() -> {
            try {
                // Catches any Exception, so errors thrown by the listener are also caught, printed
                // and otherwise ignored.
                H5ShareParameter h5ShareParameter = ObjectMapperManager.getInstance().getObjectMapper().readValue(paramateString, H5ShareParameter.class);
                if (listener != null) {
                    listener.setShareParameter(h5ShareParameter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * 关闭web页面
     */
    @JavascriptInterface
    public void finishWebActivity() {
        deliver.post(() -> {
            try {
                if (listener != null) {
                    // Closing is left to the listener, since this class holds no activity
                    // reference of its own.
                    listener.finishWebActivity();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * 提交反馈
     */
    @JavascriptInterface
    public void needFeedback() {
        deliver.post(() -> {
            try {
                // A failure to start the screen is caught and printed instead of crashing the
                // posted task.
                FeedbackActivity.startInstance(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * 前往权限设置
     */
    @JavascriptInterface
    public void goSetting() {
        deliver.post(() -> {
            try {
                // requireNonNull throws if the context is null; the catch below turns that into a
                // printed stack trace and no action.
                CompDeviceInfoUtils.toSelfSetting(Objects.requireNonNull(mContext));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

}
