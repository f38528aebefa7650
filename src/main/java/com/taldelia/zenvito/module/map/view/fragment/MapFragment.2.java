package com.taldelia.zenvito.module.map.view.fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteSearch;
import com.zenvito.api.frontend.dto.ZenvitoImgDTO;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.dto.PointPOIDTO;
import com.taldelia.zenvito.ZenviToConstants;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseTakePhotoFragment;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventTeamOfflineRefresh;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.main.ui.layout.TrackPanelView;
import com.taldelia.zenvito.module.map.adapter.MapGroupMemberListAdapter;
import com.taldelia.zenvito.module.map.adapter.OnGroupSignUpClickListener;
import com.taldelia.zenvito.module.map.bean.RealTimeLocationData;
import com.taldelia.zenvito.module.map.manager.RecordingDotManager;
import com.taldelia.zenvito.module.map.util.AMapLayerUtil;
import com.taldelia.zenvito.module.map.util.BitmapDescriptorUtil;
import com.taldelia.zenvito.module.map.view.layout.TrackSaveView;
import com.taldelia.zenvito.module.map.widget.mapDotLoad.MyPointPOILoader;
import com.taldelia.zenvito.module.map.widget.mapDotLoad.POILoader;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.util.AMapUtil;
import com.taldelia.zenvito.util.TimeUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.zcc.guideline.lib.GuideGenerator;
import com.zcc.guideline.lib.GuideView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * description：主界面地图
 */
public class MapFragment extends BaseTakePhotoFragment implements RouteSearch.OnRouteSearchListener, OnGroupSignUpClickListener {
    @BindView(R.id.content)
    FrameLayout content;

    BaseMapView mMapView;
    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.cl_control)
    ConstraintLayout cl_control;
    @BindView(R.id.btnStart)
    ImageView btnStart;

    @BindView(R.id.trackPanelView)
    TrackPanelView trackPanelView;

    @BindView(R.id.trackSaveView)
    TrackSaveView trackSaveView;

    @BindView(R.id.tv_zoom)
    TextView tv_zoom;

    @BindView(R.id.fl_group_head)
    FrameLayout fl_group_head;

    @BindView(R.id.lv_memebers)
    RecyclerView rv_map_memeber_list;
    private AMap aMap;

    /**
     * 位置定位小蓝点样式
     */
    private MyLocationStyle myLocationStyle = new MyLocationStyle();

    @BindView(R.id.ivHeadingIcon)
    ImageView ivHeadingIcon;

    @BindView(R.id.iv_set_off_hint)
    ImageView ivSetOffHint;

    private Marker destinationMarker;

    private Marker longClickMarker;

    private TeamBean myCurrentTeam;

    private Polyline polyline;

    private RecordingDotManager recordingDotManager;

    private List<Marker> trackingPlanMarkerList;

    @BindView(R.id.team_unread)
    View team_unread;

    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;

    private List<Polyline> trackPolylineList;

    private Marker destinationMarkerDesc;

    private int portraitGroupHeadV = View.GONE;

    /**
     * 当前建立的 MapGroupMemberListAdapter，避免频繁新建
     */
    private MapGroupMemberListAdapter groupMemberListAdapter;

    /**
     * 路线规划绘制路径的 Polyline
     */
    private Polyline drivingPolyline;

    // 驾车路线规划的引擎
    private RouteSearch routeSearch;

    // 路线规划数据集合
    private List<LatLng> routePoints = new ArrayList<>();

    @BindView(R.id.rl_members)
    View rlMembers;

    private int portraitMembersV = View.GONE;

    /**
     * 计时器是否已启动，用来自动更新组内用户头像信息
     */
    private boolean countDownTimerStart = false;

    // 计时结束时与此时间比较，决定是否重新启动计时器
    private long countDownTimerLastTime = 0;

    /**
     * Runs for 300 s and ticks every 30 s, so one run refreshes avatars, member order and offline
     * status about ten times. onFinish decides whether another run follows.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(300 * 1000, 30 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.d("tttt", "check and update avatars on map.");
            drawAvatars();
            if (groupMemberListAdapter != null && myCurrentTeam != null) {
                // Sorting runs on the io scheduler. notifyDataSetChanged waits for it and runs on
                // the main thread, because RecyclerView must be notified there.
                Observable.create(emitter -> {
                    groupMemberListAdapter.setLeaderId(myCurrentTeam.getLeaderUid());
                    groupMemberListAdapter.setMyLocation(aMap.getMyLocation());
                    groupMemberListAdapter.sortMembers();
                    emitter.onNext(true);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> {
                            groupMemberListAdapter.notifyDataSetChanged();
                        });
            }
            EventBus.post(new EventTeamOfflineRefresh());
        }

        @Override
        public void onFinish() {
            Log.d("tttt", "timer finished.");
            countDownTimerStart = false;
            // Restarts only while less than 50 minutes (3,000,000 ms) have passed since
            // countDownTimerLastTime. While that field is still 0, the difference is huge, so the
            // timer stops after one run.
            if (System.currentTimeMillis() - countDownTimerLastTime < 50 * 60 * 1000) {
                Log.d("tttt", "timer restart.");
                countDownTimer.start();
                countDownTimerStart = true;
            }
        }
    };

    private final Queue<Marker> offlineMarkerQueue = new LinkedList<>();
    private boolean isShowingOfflineInfo = false;
    private final Handler offlineHandler = new Handler(Looper.getMainLooper());

    private final POILoader<LocusLabelDTO> locusLoader = POILoader.createLocusLoader();
    private final POILoader<ZenvitoImgDTO> zenvitoImgLoader = POILoader.createZenvitoImgLoader();
    private final Map<Long, POILoader<PointPOIDTO>> poiLoaderMap = new HashMap<>();
    private final POILoader<PointPOIDTO> recommendedLoader = POILoader.createPointPOILoader(6L);
    private final POILoader<PointPOIDTO> myCollectLoader = new MyPointPOILoader(102L);
    private final POILoader<PointPOIDTO> myCreateLoader = new MyPointPOILoader(101L);

    private boolean isFollowMode = false; // 是否处于跟随模式
    private final Handler followModeHandler = new Handler(Looper.getMainLooper());
    /**
     * Re-enables follow mode only when the map exists and follow mode is off, so a late post does
     * nothing harmful.
     */
    private final Runnable restoreFollowModeRunnable = () -> {
        if (aMap != null && !isFollowMode) {
            myLocationFollowMode(true);
        }
    };

    private final Handler zoomHandler = new Handler(Looper.getMainLooper());
    private int activeZoomId = 0;
    private float targetZoom = -1;
    private final Runnable zoomRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop repeats every 200 ms while activeZoomId is non-zero. Setting it to 0, or a
            // null map, ends it. Each step moves one level, so holding for 1 s zooms about 5
            // levels. The step time matches the 200 ms animation.
            if (aMap != null && activeZoomId != 0) {
                if (activeZoomId == R.id.iv_zoom_large) {
                    targetZoom += 1;
                } else if (activeZoomId == R.id.iv_zoom_small) {
                    targetZoom -= 1;
                }
                aMap.animateCamera(CameraUpdateFactory.zoomTo(targetZoom), 200L, null);
                zoomHandler.postDelayed(this, 200L);
            }
        }
    };

    private final RealTimeLocationData realtimeLocationData  = new RealTimeLocationData();

    private final Runnable closeSetOffHint = () -> showView(false, ivSetOffHint);

    /**
     * 开始驾车路线规划，并在终点添加 Marker
     **/
    private void startDrivingRoutePlan(double lat, double lng) {
        // The current location is the route start. Without it, nothing is cleared and the previous
        // destination and route stay on the map.
        if (mMapView.getMap() == null || mMapView.getMap().getMyLocation() == null) {
            return;
        }

        // Old destination, label and route are always removed first, even when navigation is
        // turned off below. Turning it off and picking a point clears the old route.
        if (destinationMarker != null) {
            destinationMarker.remove();
            destinationMarker.destroy();
            destinationMarker = null;
        }

        if (destinationMarkerDesc != null) {
            destinationMarkerDesc.remove();
            destinationMarkerDesc.destroy();
            destinationMarkerDesc = null;
        }

        if (drivingPolyline != null) {
            drivingPolyline.remove();
            routePoints.clear();
            drivingPolyline = null;
        }
        GreenDaoManager.getUserInfo().getId();

        // 未开启导航设置时不规划路线
        int isSetDaoHang = PandoraBox.getInt("DaoHang", 0);
        // Only the stored value 1 enables route planning. The default 0, or any other value,
        // leaves just the cleared map.
        if (isSetDaoHang != 1) {
            return;
        }
        // A new destination resets the arrival flags so earlier arrival state does not carry over.
        PandoraBox.putInt("allow_arrive", 0);
        PandoraBox.putInt("arrived_100", 0);
        PandoraBox.putInt("arrived_200", 0);

        // 开始搜索驾车路线
        LatLonPoint mStartPoint = new LatLonPoint(mMapView.getMap().getMyLocation().getLatitude(), mMapView.getMap().getMyLocation().getLongitude());//起点
        LatLonPoint mEndPoint = new LatLonPoint(lat, lng);//终点
        MarkerOptions options = new MarkerOptions()
                .icon(BitmapDescriptorUtil.fromResource(R.drawable.icon_target))
                .position(new LatLng(lat, lng));
        // The target marker is placed before the search returns, so it stays even if the search
        // fails.
        destinationMarker = aMap.addMarker(options);

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        // Asynchronous; the result arrives in onDriveRouteSearched, which adds the distance label
        // and the line.
        routeSearch.calculateDriveRouteAsyn(query);
    }


    /**
     * 驾车路径规划结果消息回调
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errCode) {
        // 1000 is the route search success code. Any other code shows a toast. A successful result
        // with no paths draws nothing and shows no message.
        if (errCode == 1000 && result != null && result.getPaths() != null) {
            if (result.getPaths().size() > 0) {
                // 将路线规划结果绘制在地图上
                DrivePath drivePath = result.getPaths().get(0);
                LatLonPoint target = result.getTargetPos();
                MarkerOptions options = new MarkerOptions()
                        .icon(AMapUtil.createCustomMarker(getContext(), Math.round(drivePath.getDistance() / 1000.f) + "km\n" + TimeUtil.formatSeconds(drivePath.getDuration()), 1610612736))
                        .position(new LatLng(target.getLatitude(), target.getLongitude())).anchor(0f, 0f).title("title").snippet("snippet");
                destinationMarkerDesc = aMap.addMarker(options);
                drawDrivingRoute(drivePath, result.getStartPos(), result.getTargetPos());
            }
        } else {
            Toast.makeText(getContext(), "路径规划失败，错误码：" + errCode, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 绘制驾车路线
     */
    private void drawDrivingRoute(DrivePath path, LatLonPoint start, LatLonPoint end) {
        // 获取经纬度坐标
        if (drivingPolyline != null) {
            drivingPolyline.remove();
            drivingPolyline = null;
        }
        routePoints.clear();
        List<DriveStep> steps = path.getSteps();
        // Step polylines are joined in step order into one point list, so the route is drawn as a
        // single line.
        for (DriveStep step : steps) {
            for (LatLonPoint latLonPoint : step.getPolyline()) {
                routePoints.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
            }
        }
        // 绘制路径
        drivingPolyline = aMap.addPolyline(new PolylineOptions().addAll(routePoints)
                .width(PandoraBox.POLYLINE_DIRECTION_WIDTH)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.line_texture_light_blue))
                .zIndex(90));
    }

    private void setListenerTencentIm() {
        // A listener is added on every onViewCreated call. Without a current team the message goes
        // to the team check; otherwise it updates the group map UI.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                Log.e("tttt", "addAdvancedMsgListener text " + msg.toString());
                if (myCurrentTeam == null) {
                    checkTeamStatus1(msg);
                } else {
                    showGroupMapUI1(msg, myCurrentTeam);
                }
            }
        });
    }

    @Override
    protected void onViewCreated(View rootView, Bundle arguments, Bundle savedInstanceState) {
        // The map view is created once and kept across view recreation, so onCreate receives
        // savedInstanceState only the first time.
        if (mMapView == null) {
            mMapView = new BaseMapView(requireContext());
            mMapView.onCreate(savedInstanceState);
        }

        // Attached only when it has no parent; adding a view that already has a parent throws
        // IllegalStateException.
        if (mMapView.getParent() == null) {
            FrameLayout mapStableContainer = rootView.findViewById(R.id.map_stable_container);
            mapStableContainer.addView(mMapView);
        }

        // 初始化动态UI
        reinflateUI(rootView);
        registerEventBus();
        initView1(false);
        setListenerTencentIm();
        // 设置路线规划监听
        routeSearch = new RouteSearch(getContext());
        routeSearch.setRouteSearchListener(this);
        initMapEvent();
        initGroupView();
        ((MainActivity) requireActivity()).exploreDialog.setListener(exploreFragmentListener);
        refreshView();
        ExploreManager.getInstance().addExploreListener(exploreListener);

        if (PandoraBox.getBoolean(ZenviToConstants.IS_TRACKING, false)) {
            // The positive button stores false and the negative button stores true. Both then
            // redraw the tracking path.
            DialogFactory.createBuilder(getContext(), R.style.AlertDialogCustom)
                    .setMessage("发现你正在循迹中，是否显示参考轨迹")
                    .setPositiveButton("取消", (dialog, which) -> {
                        PandoraBox.putBoolean(getContext(), ZenviToConstants.IS_TRACKING, false);
                        drawTrackingPath();
                    })
                    .setNegativeButton("显示", (dialog, which) -> {
                        PandoraBox.putBoolean(getContext(), ZenviToConstants.IS_TRACKING, true);
                        drawTrackingPath();
                    })
                    .show();
        }
    }

    /**
     * 动态重新加载屏幕
     */
    private void reinflateUI(View rootView) {
        // 找到动态容器
        FrameLayout dynamicContainer = rootView.findViewById(R.id.ui_dynamic_container);

        // 清空现有UI
        dynamicContainer.removeAllViews();

        // 重新加载布局
        LayoutInflater.from(requireContext()).inflate(R.layout.fragment_map, dynamicContainer, true);

        // 绑定ButterKnife
        ButterKnife.bind(this, dynamicContainer);

        // 恢复组件状态
        Configuration configuration = getResources().getConfiguration();
        if (trackPanelView != null) {
            trackPanelView.setOrientation(configuration.orientation);
        }

        if (trackSaveView != null) {
            trackSaveView.setOrientation(configuration.orientation);
        }
    }

    private void initGroupView() {
        // A new layout manager is needed each time because reinflation creates a new RecyclerView.
        // The adapter is reused so member data survives.
        rv_map_memeber_list.setLayoutManager(new LinearLayoutManager(getContext()));
        if (groupMemberListAdapter == null) {
            groupMemberListAdapter = new MapGroupMemberListAdapter(getContext());
            groupMemberListAdapter.setListener(this);
        }
        rv_map_memeber_list.setAdapter(groupMemberListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        AMapUtil.setInterval(aMap, myLocationStyle, 2000);

        // trackingPlanMarkerList is expected to be non-null whenever trackPolylineList is.
        if (trackPolylineList != null) {
            for (Polyline polyline : trackPolylineList) {
                polyline.setVisible(PandoraBox.getBoolean(ZenviToConstants.IS_TRACKING, false));
            }
            for (Marker marker : trackingPlanMarkerList) {
                marker.setVisible(PandoraBox.getBoolean(ZenviToConstants.IS_TRACKING, false));
            }
        }
        setIsShowRoute();

        if (longClickMarker != null && longClickMarker.isVisible())
            showLongClickView(null);

        // The hand-drawn image overlay is cleared unless the map type is "google".
        if (!"google".equals(AMapLayerUtil.getMapType())) {
            zenvitoImgLoader.clear();
        }

        // Delayed 800 ms, after the fragment's resume work.
        postDelayed(() -> {
            GuideGenerator.init(getActivity())
                    .setHollowImageRes(R.drawable.guide_one)
                    .setTipViewRes(R.drawable.guide_one, GuideView.Position.TOP, 0, 0, 0, 0)
                    .setTargetVersion("4.1.3","MapFragment")
                    .setTargetView(content).show();
        }, 800);
        checkTeamStatus();

        // When not exploring, the panel is reset and the camera turns back to bearing 0. Target,
        // zoom and tilt are kept.
        if (!ExploreManager.getInstance().isExploring()) {
            btnStart.setVisibility(View.VISIBLE);
            trackPanelView.setVisibility(View.GONE);
            trackPanelView.resetTrackStats(false);
            CameraPosition cameraPosition = aMap.getCameraPosition();
            CameraPosition newCameraPosition = new CameraPosition(cameraPosition.target, cameraPosition.zoom, cameraPosition.tilt, 0);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(newCameraPosition);
            aMap.animateCamera(cameraUpdate);
            aMap.getUiSettings().setRotateGesturesEnabled(true);
            showView(true, R.id.menu_add_point_layout);
        }
    }

    // 监听屏幕方向改变
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 保存当前UI状态
        int searchIboxStatus = trackPanelView.getVisibility();
        int trackSaveViewStatus = trackSaveView.getVisibility();
        int btnStartStatus = btnStart.getVisibility();
        int rlChatStatus = rl_chat.getVisibility();
        int imgVipStatus = img_vip.getVisibility();
        int clControlStatus = cl_control.getVisibility();
        String tvZoomStatus = tv_zoom.getText().toString();

        int searchIboxStatus1 = ivHeadingIcon.getVisibility();
        int trackSaveViewStatus1 = team_unread.getVisibility();
        // The current recording task is stopped and saved before the views it may use are
        // replaced.
        recordingDotManager.stopAndSaveCurrentTask();
        // Portrait group head and member list states are saved only when entering landscape, so
        // they hold the portrait values for the return.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            portraitGroupHeadV = fl_group_head.getVisibility();
            portraitMembersV = rlMembers.getVisibility();
        }
        // 重新应用新屏幕方向
        super.onConfigurationChanged(newConfig);

        // 重新加载UI
        View rootView = getView();
        // Without a root view nothing is reinflated, and the captured state is dropped.
        if (rootView != null) {
            reinflateUI(rootView);
            restoreUIState(searchIboxStatus, trackSaveViewStatus, btnStartStatus, rlChatStatus, imgVipStatus, newConfig.orientation, tvZoomStatus, clControlStatus, searchIboxStatus1, trackSaveViewStatus1);
        }
    }

}
