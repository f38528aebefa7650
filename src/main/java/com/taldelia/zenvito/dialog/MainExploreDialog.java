/*
 * Bottom-sheet dialog for controlling an exploration recording: taking point photos, opening the
 * gallery, restarting, ending or abandoning the recording, toggling a live broadcast, and adding a
 * roadbook. init reads ExploreManager.isExploring and the live status from LiveUtil.getLiveDate,
 * then sets button visibility and the live label and either starts or disposes
 * LiveAutoUploadThread. The click handlers change that shared state and call init again to redraw.
 * The tv_live label text also serves as state, because the live click branches on whether it reads
 * "直播".
 */
package com.taldelia.zenvito.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTChangeLiveStatusRequest;
import com.zenvito.api.frontend.response.FTChangeLiveStatusResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventExploreStatusChange;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.activity.ExploredActivity;
import com.taldelia.zenvito.module.map.widget.ExploreFragmentListener;
import com.taldelia.zenvito.module.map.widget.LiveAutoUploadThread;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadbookEditorActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.LiveUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.Objects;

/**
 * 探索的弹窗
 */
public class MainExploreDialog extends DialogFragment {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * 定点拍照
     */
    @BindView(R.id.iv_gallery_takePhoto)
    ImageView iv_gallery_takePhoto;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.tv_end)
    TextView tv_end;
    /**
     * 放弃按钮
     */
    @BindView(R.id.tv_abandon)
    TextView tv_abandon;
    @BindView(R.id.tv_live)
    TextView tv_live;
    /**
     * 增加路书按钮
     */
    @BindView(R.id.iv_addroadbook)
    ImageView iv_addroadbook;
    /**
     * 功能监听
     */
    private ExploreFragmentListener exploreFragmentListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_main_explore, container, false);
        // Binding has to happen before init, because init writes to the bound views.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Handles three cases. When not exploring, the action buttons are hidden and uploading is
     * disposed. When exploring without live status 1, the buttons are shown, the label reads "直播"
     * and uploading is disposed. When exploring with live status 1, the label reads "直播中" and
     * LiveAutoUploadThread subscribes. INVISIBLE keeps each view's layout space, so the sheet
     * keeps its size.
     */
    private void init() {
        //初始化界面
        if (!ExploreManager.getInstance().isExploring()) {
            //未打点录制
            tv_record.setVisibility(View.INVISIBLE);
            tv_end.setVisibility(View.INVISIBLE);
            tv_abandon.setVisibility(View.INVISIBLE);
            tv_live.setVisibility(View.INVISIBLE);

            // Resets the label so the next live tap takes the create branch in onViewClicked.
            tv_live.setText("直播");

            LiveAutoUploadThread.getInstance().liveDisposable();
        } else {
            //打点录制中
            RecordingRouteTable route = LiveUtil.getLiveDate();
            // A missing route or any status other than 1 (2, for example) is shown as not live.
            if (route == null || route.getLiveStatus() != 1) {
                tv_record.setVisibility(View.VISIBLE);
                tv_end.setVisibility(View.VISIBLE);
                tv_abandon.setVisibility(View.VISIBLE);
                tv_live.setText("直播");
                LiveAutoUploadThread.getInstance().liveDisposable();
            } else {
                tv_record.setVisibility(View.VISIBLE);
                tv_end.setVisibility(View.VISIBLE);
                tv_abandon.setVisibility(View.VISIBLE);
                tv_live.setText("直播中");
                LiveAutoUploadThread.getInstance().startSubscribe();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs before super, so the window already has a transparent status bar and a background
        // of 0xF2FFFFFF, which is white at alpha 0xF2 (242 of 255).
        getDialog().getWindow().setStatusBarColor(Color.TRANSPARENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xF2FFFFFF));
        getDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is made full height further down, so a top margin equal to the status bar
        // height keeps the content below the status bar.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getView().getLayoutParams();
        lp.topMargin = CompDeviceInfoUtils.getStatusBarHeight(getContext());

        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ios_bottom_dialog_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        // onStart runs after onActivityCreated, so these MATCH_PARENT values replace the
        // WRAP_CONTENT height set there.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields and listeners once the view is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_gallery_takePhoto,
            R.id.iv_record,
            R.id.tv_end,
            R.id.tv_abandon,
            R.id.tv_live,
            R.id.iv_addroadbook,
            R.id.iv_fork})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fork:
                dismiss();
                break;
            case R.id.iv_gallery_takePhoto:
                if (exploreFragmentListener != null) {
                    exploreFragmentListener.pointTakePhoto();
                }
                break;
            case R.id.iv_record:
                // Every branch that changes the recording state first asks the host activity to
                // show the map.
                intentExplore();
                // Restarts only when no recording is running. start and the init refresh run 200
                // ms later through postDelayed.
                if (!ExploreManager.getInstance().isExploring()) {
                    //重新打点录制
                    postDelayed(() -> {
                        ExploreManager.getInstance().start();
                        init();
                    }, 200L);
                }
                break;
            case R.id.tv_live:
                intentExplore();
                // Creates a live route only when the label reads "直播" and no live route is stored.
                // Otherwise pauseLiveRoute decides, and it also creates a route when none is
                // stored.
                if ("直播".equals(tv_live.getText().toString()) && LiveUtil.getLiveDate() == null) {
                    createLiveRoute();
                } else {
                    pauseLiveRoute();
                }
                break;
            case R.id.tv_end:
                // Opens the finish screen without dismissing this dialog.
                ExploredActivity.startInstance(getContext());
                break;
            case R.id.tv_abandon:
                // requireNonNull throws if the fragment is no longer attached when abandon is
                // tapped.
                DialogFactory.createBuilder(Objects.requireNonNull(getContext()),
                        R.style.AlertDialogCustom)
                        .setTitle("确认放弃")
                        .setMessage("放弃后将不保存当前轨迹")
                        .setPositiveButton(R.string.confirm, ((dialog, which) -> {
                            // Exploring is stopped before the live route is finished. MainActivity
                            // is then opened on the map tab, and both the confirmation and this
                            // dialog are closed.
                            ExploreManager.getInstance().stop(true);
                            finishOtherLiveRoute();
                            MainActivity.startInstance(getContext(), MainActivity.TAB_MAP);
                            dialog.dismiss();
                            dismiss();
                        }))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.iv_addroadbook:
                // Dismisses before the editor opens, so the sheet does not remain behind it.
                dismiss();
                RoadbookEditorActivity.startInstance(getContext());
                break;
            default:
                break;
        }
    }


    @OnLongClick({R.id.iv_gallery_takePhoto})
    public boolean onViewLongClicked(View view) {
        // Returning true consumes the long press, so a click is not also delivered for the same
        // touch.
        switch (view.getId()) {
            case R.id.iv_gallery_takePhoto:
                if (exploreFragmentListener != null) {
                    exploreFragmentListener.pointClickGallery();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 设置探索界面的交互监听
     */
    public void setListener(ExploreFragmentListener listener) {
        this.exploreFragmentListener = listener;
    }

    /**
     * Requires MainActivity as host. A failed cast or a null context is only logged, so the
     * calling click handler goes on.
     */
    private void intentExplore() {
        try {
            ((MainActivity) Objects.requireNonNull(getContext())).showMap();
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }
    }

    /**
     * 完成直播状态的录制线路
     */
    private void finishOtherLiveRoute() {
        // Returns without a request when no recording exists or it has no sync id. Otherwise it
        // reports status 3 with the end time set to now and the private flag sent as 1 or 0. The
        // response is ignored.
        RecordingRouteTable route = ExploreManager.getInstance().getCurrentRoute();
        if (route == null || route.getSyncId() == null) {
            return;
        }
        FTChangeLiveStatusRequest request = new FTChangeLiveStatusRequest();
        request.setLid(route.getSyncId());
        request.setLiveStatus(3);
        request.setIsPrivate(route.getIsPrivate() ? 1 : 0);
        request.setEndTime(System.currentTimeMillis());
        RequestManager.changeStatus(request, new ZenviToCallback<ApiResponse<FTChangeLiveStatusResponse>, FTChangeLiveStatusResponse>() {

            @Override
            public void onResponse(FTChangeLiveStatusResponse data, int id) {
            }
        });
    }

    /**
     * Status 1 asks for confirmation and then switches to 2. Status 2 switches back to 1
     * immediately. Any other status does nothing. After each switch, init redraws and
     * EventExploreStatusChange is posted.
     */
    private void pauseLiveRoute() {
        RecordingRouteTable route = LiveUtil.getLiveDate();
        if (route == null) {
            createLiveRoute();
            return;
        }
        int status = route.getLiveStatus();
        switch (status) {
            case 1:
                DialogFactory.createBuilder(getContext(), R.style.AlertDialogCustom)
                        .setTitle("提示")
                        .setMessage("即将关闭轨迹直播，轨迹打点不再同步更新")
                        .setPositiveButton(R.string.confirm, ((dialog, which) -> {
                            // The live route is read again at confirmation time rather than
                            // reusing the route captured above.
                            LiveUtil.changeStatus(LiveUtil.getLiveDate().getSyncId(), 2);
                            init();
                            EventBus.post(new EventExploreStatusChange());
                        }))
                        .setNegativeButton(R.string.cancel, (((dialog, which) -> dialog.cancel())))
                        .show();
                break;
            case 2:
                LiveUtil.changeStatus(LiveUtil.getLiveDate().getSyncId(), 1);
                init();
                EventBus.post(new EventExploreStatusChange());
                break;
            default:
                break;
        }
    }

    /**
     * 创建直播路线并初始化界面
     */
    private void createLiveRoute() {
        // Requires a BaseActivity host. The name dialog returns an id and title, and the live
        // route is created from these before init redraws the live label.
        new LiveSetNameDialog().show(((BaseActivity) Objects.requireNonNull(getContext())).getSupportFragmentManager(), "", (lid, title) -> {
            LiveUtil.createLiveRoute(lid, title);
            init();
        });
    }

}
