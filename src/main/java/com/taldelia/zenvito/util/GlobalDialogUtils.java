/*
 * Displays server-pushed messages one at a time as dim-backed prompts added straight to the top
 * activity's WindowManager, and runs the action tied to each message code when a button is
 * pressed. JSON strings enter a FIFO queue through show, and enqueue posts showNext to the main
 * looper. showNext polls one message when nothing is showing and the top activity is alive;
 * renderDialog then parses, filters, lays out and attaches it. isShowing and isDismissing together
 * gate the queue: dismiss fades the view out, removeViewInternal detaches it and calls showNext,
 * and an attach-state listener restarts the queue if the view is detached by other means.
 */
package com.taldelia.zenvito.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.drasadex.util.StringUtils;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTHandleApplicationRequest;
import com.zenvito.api.frontend.request.FTHandleInvitationRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignInRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignViewRequest;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.ActivityLifecycleManager;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventGoToMap;
import com.taldelia.zenvito.eventbus.EventMapSignUp;
import com.taldelia.zenvito.eventbus.EventTeamApplicationRefresh;
import com.taldelia.zenvito.eventbus.EventTeamRefresh;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.mine.activity.MemberCenterActivity;
import com.taldelia.zenvito.module.team.model.HandleInvitationResponse;
import com.taldelia.zenvito.module.team.model.SignViewDto;
import com.taldelia.zenvito.module.team.model.SuccessResponse;
import com.taldelia.zenvito.module.team.ui.activity.TeamDetailActivity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.LinkedList;
import java.util.Queue;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 全局消息弹窗（使用 WindowManager 实现）
 */
public class GlobalDialogUtils {

    private static final String TAG = "GlobalDialogUtils";

    /**
     * Fields mapped from the message JSON. htmlText is the body rendered as HTML, btn holds one or
     * two button labels separated by a vertical bar, and code selects the filtering and the button
     * action.
     */
    public static class GlobalDialogData {
        public String htmlText;
        public String btn;
        public int code;
    }

    private static GlobalDialogUtils instance;

    private GlobalDialogUtils() {
    }

    public static synchronized GlobalDialogUtils getInstance() {
        if (instance == null) {
            instance = new GlobalDialogUtils();
        }
        return instance;
    }

    /**
     * Raw JSON messages waiting to be shown; enqueue and showNext touch it only while holding the
     * instance lock.
     */
    private final Queue<String> dialogQueue = new LinkedList<>();

    // 使用 View 引用来管理当前显示的弹窗
    private View currentDialogView;

    private boolean isShowing = false;

    /**
     * Set while a fade-out is in progress, so repeated dismiss calls and the two scheduled removal
     * callbacks reset state only once.
     */
    private boolean isDismissing = false;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 加入展示队列
     */
    public static void show(String message) {
        if (TextUtils.isEmpty(message))
            return;
        getInstance().enqueue(message);
    }

    private synchronized void enqueue(String message) {
        dialogQueue.offer(message);
        // Posting instead of calling directly makes showNext run on the main thread even when show
        // is called from a background thread.
        mainHandler.post(this::showNext);
    }

    private synchronized void showNext() {
        // 如果标志位显示正在显示，但 View 其实已经不存在了（比如异常退出），则重置状态
        if (isShowing && !isDismissing) {
            View v = currentDialogView;
            // A view counts as stale only when it has no parent and is not attached. The check is
            // skipped during a dismissal, when the view is expected to be leaving.
            if (v == null || (v.getParent() == null && !v.isAttachedToWindow())) {
                Log.w(TAG, "Detected stale dialog state, resetting isShowing flag.");
                isShowing = false;
                currentDialogView = null;
            }
        }

        if (isShowing || dialogQueue.isEmpty()) {
            return;
        }

        Activity activity = ActivityLifecycleManager.getInstance().getTopActivity();

        // 检查 isDestroyed，防止在 Activity 销毁过程中添加 View 导致崩溃
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // 延迟重试
            mainHandler.postDelayed(this::showNext, 1000);
            return;
        }

        // Polling happens only after the activity check, so a message waits at the head of the
        // queue while showNext retries every second until an activity is usable.
        String jsonMessage = dialogQueue.poll();
        renderDialog(activity, jsonMessage);
    }

    private void renderDialog(Activity activity, String jsonMessage) {
        GlobalDialogData dialogData = null;
        long other = 0;
        try {
            // The JSON is read twice: once into GlobalDialogData and once as a JSONObject for the
            // "other" id, which is 0 when absent. Any parse error drops the message and moves on
            // to the next one.
            dialogData = ObjectMapperManager.getMapper().readValue(jsonMessage, GlobalDialogData.class);
            JSONObject jsonObject = new JSONObject(jsonMessage);
            other = jsonObject.optLong("other");
        } catch (Exception e) {
            e.printStackTrace();
            showNext();
            return;
        }
        // A message missing body text or button labels is discarded. showNext then tries the
        // following queued message, since isShowing is still false.
        if (dialogData == null || TextUtils.isEmpty(dialogData.htmlText) || TextUtils.isEmpty(dialogData.btn)) {
            showNext();
            return;
        }
        // Codes 1011, 1021 and 1030 are consumed without showing any prompt.
        if (dialogData.code == 1011 || dialogData.code == 1021 || dialogData.code == 1030) {
            showNext();
            return;
        }
        // For 1010 and 1020 with a non-zero other, a message whose other equals the signed-in
        // user's id is dropped. An other of 0 skips the user lookup entirely.
        if ((dialogData.code == 1010 || dialogData.code == 1020) && other != 0L) {
            long userId = GreenDaoManager.getUserInfo().getId();
            // 是自己发的邀请，则忽略消息
            if (other == userId) {
                showNext();
                return;
            }
        }
        // These codes reset four shared PandoraBox keys before showing, including "arrived_200",
        // which the arrival prompt sets to 1 when either of its buttons is pressed.
        if (1010 == dialogData.code || 1005 == dialogData.code || 1007 == dialogData.code || 1009 == dialogData.code) {
            PandoraBox.putInt("DaoHang", 1);
            PandoraBox.putInt("allow_arrive", 0);
            PandoraBox.putInt("arrived_100", 0);
            PandoraBox.putInt("arrived_200", 0);
            if (1010 == dialogData.code) {
                // 通知更新组队列表
                EventBus.post(new EventTeamRefresh());
            }
        }

        // State is claimed before the view exists, so a showNext posted in the meantime returns
        // early; the failure path below resets it.
        isShowing = true;
        isDismissing = false;

        // 1. 准备布局
        currentDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_global_info, null);

        // 监听 View 从 Window 中移除的事件，作为双重保险
        currentDialogView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // A normal dismiss clears currentDialogView first, so this check passes only when
                // the view is detached some other way, such as its window going away. The queue
                // then advances.
                mainHandler.post(() -> {
                    if (isShowing && v == currentDialogView) {
                        isShowing = false;
                        currentDialogView = null;
                        showNext();
                    }
                });
            }
        });

        TextView tv_content = currentDialogView.findViewById(R.id.tv_content);
        View layout_double_btn = currentDialogView.findViewById(R.id.layout_double_btn);
        Button btn_left = currentDialogView.findViewById(R.id.btn_left);
        Button btn_right = currentDialogView.findViewById(R.id.btn_right);
        Button btn_single = currentDialogView.findViewById(R.id.btn_single);

        if (!TextUtils.isEmpty(dialogData.htmlText)) {
            tv_content.setText(Html.fromHtml(dialogData.htmlText));
        }
        final long realOther = other;
        final GlobalDialogData finalDialogData = dialogData;

        // Example: btn "No|Yes" gives two buttons labelled No and Yes, and btn "OK" gives the
        // single button. Any other count leaves the buttons as the layout defines them, with no
        // listeners attached.
        final String[] btns = dialogData.btn != null ? dialogData.btn.split("\\|") : new String[] {};
        if (btns.length == 2) {
            layout_double_btn.setVisibility(View.VISIBLE);
            btn_single.setVisibility(View.GONE);
            btn_left.setText(btns[0]);
            btn_right.setText(btns[1]);
            // The left button only closes the prompt and posts events for codes 1020, 1002 and
            // 1003; it never sends a request.
            btn_left.setOnClickListener(v -> {
                dismiss();
                if (1020 == finalDialogData.code) {
                    EventMapSignUp eventMapSignUp = new EventMapSignUp();
                    eventMapSignUp.setState(EventMapSignUp.CANCEL_SIGN_UP);
                    EventBus.post(eventMapSignUp);
                }
                if (1002 == finalDialogData.code || 1003 == finalDialogData.code) {
                    // 通知更新组队列表
                    EventBus.post(new EventTeamRefresh());
                    // 通知更新申请列表
                    EventBus.post(new EventTeamApplicationRefresh());
                }
            });
            // The right button and the single button share handleBtnClick, which runs the code's
            // action with the label and the other id before closing.
            btn_right.setOnClickListener(v -> handleBtnClick(activity, finalDialogData, btns[1], realOther));
        } else if (btns.length == 1) {
            layout_double_btn.setVisibility(View.GONE);
            btn_single.setVisibility(View.VISIBLE);
            btn_single.setText(btns[0]);
            btn_single.setOnClickListener(v -> handleBtnClick(activity, finalDialogData, btns[0], realOther));
        }

        // 2. 配置 WindowManager 参数
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.height = DensityUtil.dp2px(200);
        params.width = DensityUtil.dp2px(345);
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        // The attached-dialog window type needs the activity's window token; without one addView
        // throws and the catch below moves on.
        params.token = activity.getWindow().getDecorView().getWindowToken();
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300);
        currentDialogView.startAnimation(animation);

        // 3. 添加到 WindowManager
        try {
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            wm.addView(currentDialogView, params);
        } catch (Exception e) {
            Log.e(TAG, "Failed to add global dialog view", e);
            // 如果添加失败，直接重置状态，防止卡死
            isShowing = false;
            currentDialogView = null;
            // Because isShowing was reset, this showNext polls the next queued message, and the
            // failed one is not retried.
            showNext();
        }
    }

    /**
     * The action starts before the dismissal, using the context captured when the prompt was
     * rendered.
     */
    private void handleBtnClick(Context activity, GlobalDialogData dialogData, String btnStr, long other) {
        processBusinessLogic(activity, dialogData, btnStr, other);
        dismiss();
    }

    private void processBusinessLogic(Context activity, GlobalDialogData dialogData, String btnStr, long other) {
        // other carries the id each action needs: the invitation id for 1001, the team id for
        // 1020, and the application id, as a string, for 1002 and 1003. Codes without a case only
        // close the prompt.
        switch (dialogData.code) {
            case 1001:
                FTHandleInvitationRequest request = new FTHandleInvitationRequest();
                request.setInvitationId(other);
                request.setAction(1);
                RequestManager.handleInvitation(request, new ZenviToCallback<ApiResponse<HandleInvitationResponse>, HandleInvitationResponse>() {
                    @Override
                    public void onResponse(HandleInvitationResponse response, int req) {
                        if (response != null && 0L != response.getTeamId()) {
                            // Opens the team only when the accepted invitation returns a non-zero
                            // team id.
                            TeamDetailActivity.start(activity, response.getTeamId());
                        }
                    }
                });
                break;
            case 1005:
            case 1007:
            case 1010:
                MainActivity.startInstance(activity, MainActivity.TAB_MAP);
                break;
            case 1020:
                // A successful sign-in triggers a sign-view request, whose result is broadcast as
                // an EventMapSignUp carrying the signed value. A sign-in error does nothing.
                sendTeamGroupSignInRequest(other);
                break;
            case 1002:
            case 1003:
                FTHandleApplicationRequest req2 = new FTHandleApplicationRequest();
                req2.setApplicationId(String.valueOf(other));
                req2.setAction(1);
                RequestManager.handleApplication(req2, new ZenviToCallback<ApiResponse<SuccessResponse>, SuccessResponse>() {
                    @Override
                    public void onResponse(SuccessResponse response, int req) {
                        if (response != null && !StringUtils.isBlank(response.getMessage())) {
                            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });
                break;
            case 1006:
                EventBus.post(new EventTeamRefresh());
                break;
            case 1008:
                MemberCenterActivity.startInstance(activity);
                break;
            case 1009:
                EventBus.post(new EventGoToMap());
                break;
        }
    }

    /**
     * 发送组队签到请求
     */
    private void sendTeamGroupSignInRequest(long teamId) {
        FTTeamGroupSignInRequest req = new FTTeamGroupSignInRequest();
        req.setTeamId(teamId);
        RequestManager.groupSignIn(req, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int req) {
            }

            @Override
            public void onResponse(String response, int req) {
                sendTeamGroupSignView(teamId);
            }
        });
    }

    /**
     * 发送组队签到信息获取请求
     */
    private void sendTeamGroupSignView(long teamId) {
        FTTeamGroupSignViewRequest req = new FTTeamGroupSignViewRequest();
        req.setTeamId(teamId);
        RequestManager.groupSignView(req, new ZenviToCallback<ApiResponse<SignViewDto>, SignViewDto>() {
            @Override
            public void onResponse(SignViewDto response, int req) {
                if (response != null) {
                    EventMapSignUp eventMapSignUp = new EventMapSignUp();
                    eventMapSignUp.setState(EventMapSignUp.ALREADY_SIGN_UP);
                    eventMapSignUp.setSigned(response.getSigned());
                    EventBus.post(eventMapSignUp);
                }
            }
        });
    }

    /**
     * 手动关闭当前弹窗的方法（可用于某些按钮点击）
     */
    public synchronized void dismiss() {
        // Returns early when nothing is showing, no view is held or a fade-out is already running,
        // so repeated clicks close the prompt only once.
        if (!isShowing) {
            return;
        }

        View viewToRemove = currentDialogView;
        if (viewToRemove == null) {
            return;
        }

        if (isDismissing) {
            return;
        }
        isDismissing = true;
        // Clearing the field first keeps the detach listener from treating this removal as an
        // unexpected detach.
        currentDialogView = null;
        viewToRemove.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction(() -> removeViewInternal(viewToRemove))
                .start();
        // Removal is scheduled twice: at the end of the 200 ms fade, and as a 300 ms fallback in
        // case the end action never runs. removeViewInternal ignores whichever arrives second.
        mainHandler.postDelayed(() -> removeViewInternal(viewToRemove), 300);
    }

    private synchronized void removeViewInternal(View viewToRemove) {
        if (viewToRemove == null)
            return;
        try {
            WindowManager systemService = (WindowManager) viewToRemove.getContext().getSystemService(Context.WINDOW_SERVICE);
            // Skipped when the view has already left its window, so the second scheduled call does
            // not throw.
            if (viewToRemove.isAttachedToWindow()) {
                systemService.removeView(viewToRemove);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error removing view", e);
        } finally {
            // 无论是否成功移除 View，都需要重置状态
            // 这样下一个弹窗才能显示
            if (isDismissing) {
                isShowing = false;
                isDismissing = false;
                showNext();
            }
        }
    }
}
