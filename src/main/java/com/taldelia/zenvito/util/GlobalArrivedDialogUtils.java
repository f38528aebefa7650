/*
 * Shows one dim-backed arrival prompt over the top activity and closes it when the user declines,
 * or once the arrive-mark request for the stored team succeeds. The static show call goes to a
 * lazily created instance. That instance refuses while isShowing is set, stores teamId, and
 * renders only if the top activity is still alive. The prompt is an inflated view added straight
 * to that activity's WindowManager. Both buttons write 1 to the shared "arrived_200" key and clear
 * isShowing before closing. The view and WindowManager references are set and cleared together, so
 * dismiss and dismissImmediate always act on one matching pair.
 */
package com.taldelia.zenvito.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTTeamGroupArriveMarkRequest;
import com.zenvito.api.frontend.response.FTResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.ActivityLifecycleManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

/**
 * 全局到达提示弹窗
 */
public class GlobalArrivedDialogUtils {

    private static GlobalArrivedDialogUtils instance;

    private WindowManager windowManager;

    // 使用 View 引用来管理当前显示的弹窗
    private View currentDialogView;

    /**
     * Main-looper handler, so the delayed removal in dismiss runs on the UI thread whichever
     * thread called dismiss.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Guards showNext against a second prompt; it is set only after addView succeeds and cleared
     * by the button handlers or by a successful dismissImmediate.
     */
    private boolean isShowing = false;

    /**
     * Team id captured by showNext and read later by the positive button when it sends the
     * arrive-mark request.
     */
    private long teamId;

    public static GlobalArrivedDialogUtils getInstance() {
        if (instance == null) {
            instance = new GlobalArrivedDialogUtils();
        }
        return instance;
    }

    /**
     * 显示到达弹窗
     */
    public static void show(long teamId) {
        getInstance().showNext(teamId);
    }

    private void showNext(long _teamId) {
        // While a prompt is up, a new show call is dropped rather than queued, and its team id is
        // not stored.
        if (isShowing) {
            return;
        }
        this.teamId = _teamId;
        Activity activity = ActivityLifecycleManager.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        renderDialog(activity);
    }

    /**
     * 手动关闭当前弹窗的方法（可用于某些按钮点击）
     */
    public void dismiss() {
        // Local copies let the fields be cleared at once, so a second dismiss before the removal
        // runs finds nulls and returns early instead of removing twice.
        final View viewToRemove = currentDialogView;
        final WindowManager wmToUse = windowManager;

        if (viewToRemove == null || wmToUse == null) {
            return;
        }
        currentDialogView = null;
        windowManager = null;
        // Removal is deferred 300 ms and skipped if the view has already left its window, so a
        // detach caused elsewhere does not throw here.
        mainHandler.postDelayed(() -> {
            try {
                if (viewToRemove != null && viewToRemove.isAttachedToWindow()) {
                    wmToUse.removeViewImmediate(viewToRemove);
                }
            } catch (Exception e) {
                Log.e("GlobalArrivedDialog", "dismiss error: " + e.getMessage());
            }
        }, 300);
    }

    private void dismissImmediate() {
        if (currentDialogView != null && windowManager != null) {
            try {
                if (currentDialogView.isAttachedToWindow()) {
                    windowManager.removeViewImmediate(currentDialogView);
                    // isShowing is cleared only when an attached view was actually removed, while
                    // both references are cleared in every case.
                    isShowing = false;
                }
            } catch (Exception e) {
                Log.e("test", "dismissImmediate error: " + e.getMessage());
            }
        }
        currentDialogView = null;
        windowManager = null;
    }

    private void renderDialog(Activity activity) {
        // Any previous view is torn down first. This covers a prompt left on screen after the
        // positive button cleared isShowing but its request did not succeed.
        dismissImmediate();
        try {
            windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            // 1. 准备布局
            currentDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_globel_arrived, null);
            Button btn_negative = currentDialogView.findViewById(R.id.btn_negative);
            Button btn_positive = currentDialogView.findViewById(R.id.btn_positive);
            // 设置点击事件
            btn_negative.setOnClickListener(v -> {
                PandoraBox.putInt("arrived_200", 1);
                isShowing = false;
                dismiss();
            });
            btn_positive.setOnClickListener(v -> {
                PandoraBox.putInt("arrived_200", 1);
                isShowing = false;
                // The prompt stays on screen until the request answers, and only a successful
                // response closes it.
                sendTeamGroupArriveMarkRequest(teamId);
            });

            // 2. 配置 WindowManager 参数
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.height = CommonUtils.dp2px(200);
            params.width = CommonUtils.dp2px(345);
            params.format = PixelFormat.TRANSLUCENT;
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            // TYPE_APPLICATION_ATTACHED_DIALOG needs the parent window token, so the view attaches
            // to the activity's decor window; addView throws if that window has no token yet.
            params.token = activity.getWindow().getDecorView().getWindowToken();
            params.gravity = Gravity.CENTER;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f; // 背景变暗

            AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(300);
            currentDialogView.startAnimation(animation);
            windowManager.addView(currentDialogView, params);
            // Reached only if addView did not throw. On failure the catch clears both references
            // and isShowing stays false, so the next show can try again.
            isShowing = true;
        } catch (Exception e) {
            currentDialogView = null;
            windowManager = null;
        }

    }

    /**
     * 发送组队到达点状态请求
     * @param teamId
     */
    private void sendTeamGroupArriveMarkRequest(long teamId) {
        FTTeamGroupArriveMarkRequest req = new FTTeamGroupArriveMarkRequest();
        req.setTeamId(teamId);
        // The view at send time is remembered so a late response closes only that prompt, not one
        // rendered after it.
        final View requestedView = currentDialogView;
        RequestManager.groupArriveMark(req, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
            @Override
            public void onResponse(FTResponse response, int req) {
                if (currentDialogView == requestedView) {
                    GlobalArrivedDialogUtils.this.dismiss();
                }
            }

            @Override
            public void onFail(Exception e, int req) {
                super.onFail(e, req);
                Log.e("test", "Request failed: " + req);
            }
        });
    }

}
