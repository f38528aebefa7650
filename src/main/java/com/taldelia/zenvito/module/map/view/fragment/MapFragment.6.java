package com.taldelia.zenvito.module.map.view.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnLongClick;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.services.route.RouteSearch;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.dto.RoadTypeDTO;
import com.zenvito.api.frontend.dto.TagDTO;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseTakePhotoFragment;
import com.taldelia.zenvito.base.OnPermissionListener;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.base.map.MapMarkerBuilder;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.dialog.TrackRemindDialog;
import com.taldelia.zenvito.dialog.TrackSaveSuccessDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventWifiAutoUpload;
import com.taldelia.zenvito.model.map.ILatLng;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.main.ui.layout.TrackPanelView;
import com.taldelia.zenvito.module.map.adapter.OnGroupSignUpClickListener;
import com.taldelia.zenvito.module.map.layer.MapLayersView;
import com.taldelia.zenvito.module.map.manager.RecordingDotManager;
import com.taldelia.zenvito.module.map.view.layout.MapSearchView;
import com.taldelia.zenvito.module.map.view.layout.RecordingDotPanelView;
import com.taldelia.zenvito.module.map.view.layout.TrackSaveView;
import com.taldelia.zenvito.module.map.widget.MapTileOptionsProvider;
import com.taldelia.zenvito.module.repository.TrackRepository;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.util.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.List;

/**
 * 地图首页
 */

public class MapFragment extends BaseTakePhotoFragment implements RouteSearch.OnRouteSearchListener, OnGroupSignUpClickListener {
    BaseMapView mMapView;
    @BindView(R.id.map_followImage)
    ImageView mapFollowImage;
    @BindView(R.id.recording_dot_panel)
    RecordingDotPanelView recordingDotPanelView;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager2;
    @BindView(R.id.map_search_view)
    MapSearchView mapSearchView;
    @BindView(R.id.map_layers_view)
    MapLayersView mapLayersView;
    @BindView(R.id.trackPanelView)
    TrackPanelView trackPanelView;
    @BindView(R.id.btnStart)
    ImageView btnStart;
    @BindView(R.id.lv_memebers)
    RecyclerView rv_map_memeber_list;
    @BindView(R.id.cl_control)
    ConstraintLayout cl_control;
    @BindView(R.id.trackSaveView)
    TrackSaveView trackSaveView;
    @BindView(R.id.cb_show_route)
    CheckBox cb_show_route;

    private AMap aMap;
    private boolean locationEnabled;
    private TileOverlay amapTile, amapRoadTile, tmapTile;
    private RecordingDotManager recordingDotManager;
    private boolean allowMapRotate = false;
    private Marker spaceMarker;
    private Marker recordingMarker;
    private Marker searchMarker;
    // 起始点Marker和轨迹点Marker列表
    private Marker startMarker;
    private final List<Marker> recordingDotMarkers = new ArrayList<>();
    // 轨迹折线对象
    private Polyline polyline;

    /**
     * When isSaveInstance is true, the map, tile overlays, markers and recordingDotManager are not
     * created here. They must already be set from an earlier call, because the listeners below and
     * the setPanelView call use aMap and recordingDotManager directly.
     */
    private void initView1(boolean isSaveInstance) {
        // 初始化显示路线开关
        cb_show_route.setChecked(PandoraBox.getBoolean("explore_is_show_route", true));
        // The checkbox state is saved first, so setIsShowRoute works from the value just stored.
        cb_show_route.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PandoraBox.putBoolean(getActivity(), "explore_is_show_route", isChecked);
            setIsShowRoute();
        });

        setGpsState(1);
        if (!isSaveInstance) {
            // The map and its zoom limits (3 to 20) are set only the first time. An existing aMap
            // is reused.
            if (aMap == null) {
                aMap = mMapView.getMap();
                aMap.setMaxZoomLevel(20f);
                aMap.setMinZoomLevel(3f);
            }
            aMap.setInfoWindowAdapter(infoWindowAdapter);
            infoWindowAdapter.getInfoContents(null);
            // This fixed starting view at zoom 14 is shown until location follow mode moves the
            // camera.
            LatLng itsnow = new LatLng(31.239666, 121.499809);
            CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(itsnow, 14f);
            aMap.moveCamera(mCameraUpdate);
            MarkerOptions markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pointer_space))
                    .anchor(0.5f, 0.5f)
                    .infoWindowEnable(true)
                    .setInfoWindowOffset(0, 0);
            spaceMarker = aMap.addMarker(markerOption);
            amapTile = aMap.addTileOverlay(MapTileOptionsProvider.getAmapTileOptions());
            amapTile.setVisible(false);
            // Base tiles sit at z-index 1 and the road tiles at 2, so roads draw over the base.
            // amapTile and tmapTile share index 1.
            amapTile.setZIndex(1);
            amapRoadTile = aMap.addTileOverlay(MapTileOptionsProvider.getAmapRoadTileOptions());
            amapRoadTile.setVisible(false);
            amapRoadTile.setZIndex(2);

            MarkerOptions markerOptionRecording = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pointer_2))
                    .anchor(0.5f, 0.5f)
                    .visible(false)
                    .zIndex(1000)
                    .setFlat(true);
            // The recording marker starts hidden. z-index 1000 keeps it above the other markers,
            // and it is flat so its rotate angle is measured against the map. onHeadingIconClick
            // reads that angle.
            recordingMarker = aMap.addMarker(markerOptionRecording);

            tmapTile = aMap.addTileOverlay(MapTileOptionsProvider.getTMapTileOptions());
            tmapTile.setVisible(false);
            tmapTile.setZIndex(1);
            // This runs only after all three tile overlays exist, since it decides which of the
            // hidden overlays become visible.
            setMapType();

            // Permission is checked once, at setup. onBtnLongClick sets locationEnabled later if
            // the user grants it.
            locationEnabled = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (locationEnabled) {
                enableMyLocation.run();
                myLocationFollowMode();
            }
            // 初始化轨迹管理器
            recordingDotManager = new RecordingDotManager(this, aMap);
        }

        //通过设置外轮廓，去除盒阴影
        rv_map_memeber_list.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        // Clipping to the background outline removes the list's box shadow.
        rv_map_memeber_list.setClipToOutline(true);

        // 初始化页面切换
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                onSelectPage(position);
            }
        });

        mapLayersView.setFragmentManager(getChildFragmentManager());

        // 绑定MapSearchView事件
        mapSearchView.setOnSearchListener(new MapSearchView.OnSearchListener() {
            @Override
            public void onSelectItem(LocusLabelDTO item) {
                LatLng latLng = new LatLng(item.getLat().doubleValue(), item.getLng().doubleValue());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, aMap.getCameraPosition().zoom));
                showView(false, mapSearchView);
                myLocationFollowMode(false);
                showSearchMark(latLng);
            }

            @Override
            public void onSearchLocation(double lng, double lat) {
                // The callback passes (lng, lat), but toLatLng takes (lat, lng), so the arguments
                // are swapped on purpose.
                LatLng latLng = ILatLng.toLatLng(lat, lng);
                // A typed location jumps to zoom 16, while onSelectItem keeps the current zoom.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                myLocationFollowMode(false);
                showSearchMark(latLng);
            }

            @Override
            public void close() {
                showSearchMark(null);
            }
        });

        // 绑定RecordingDotPanelView到管理器
        recordingDotManager.setPanelView(recordingDotPanelView);

        // 初始化轨迹面板
        trackPanelView.initView();
        trackPanelView.bindLifecycle(this);
        // 如果正在探索，则提前初始化定位
        if (ExploreManager.getInstance().isExploring()) {
            // While exploring, the track panel replaces the start button, and location is set up
            // before it is needed.
            trackPanelView.setVisibility(View.VISIBLE);  // 显示轨迹面板
            btnStart.setVisibility(View.GONE);  // 隐藏开始记录按钮
            trackPanelView.initLocation();  // 提前初始化定位组件
        }

        trackPanelView.setOnActionClickListener(new TrackPanelView.OnActionClickListener() {
            @Override
            public void onStop() {
                stopTrack();
            }

            @Override
            public void onDelete() {
                // 放弃轨迹
                DialogFactory.createBuilder(requireActivity(), R.style.AlertDialogCustom)
                        .setTitle("确认放弃")
                        .setMessage("放弃后将不保存当前轨迹")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            // Exploring is stopped before the overlays are cleared. The camera
                            // keeps its target, zoom and tilt but returns to bearing 0.
                            ExploreManager.getInstance().stop(true);
                            trackPanelView.resetTrackStats(false);
                            trackPanelView.setVisibility(View.GONE);
                            CameraPosition camerapuPosition = aMap.getCameraPosition();
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(camerapuPosition.target, camerapuPosition.zoom, camerapuPosition.tilt, 0f));
                            aMap.animateCamera(cameraUpdate);
                            btnStart.setVisibility(View.VISIBLE);
                            // Nulling polyline and startMarker lets the next track create them
                            // again.
                            if (polyline != null) {
                                polyline.remove();
                                polyline = null;
                            }
                            if (startMarker != null) {
                                startMarker.remove();
                                startMarker.destroy();
                                startMarker = null;
                            }
                            // Each marker is removed from the map and destroyed, then the list is
                            // cleared. Later cleanup therefore never touches markers that are
                            // already gone.
                            for (Marker marker : recordingDotMarkers) {
                                marker.remove();
                                marker.destroy();
                            }
                            recordingDotMarkers.clear();
                            recordingDotManager.delete();  // 清除记录点
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }

            @Override
            public void onHeadingIconClick(boolean allowMapRotate) {
                MapFragment.this.allowMapRotate = allowMapRotate;
                CameraPosition camerapuPosition = aMap.getCameraPosition();
                aMap.getMyLocationStyle();
                if (allowMapRotate) {
                    // The camera bearing is the negated rotate angle of recordingMarker, while the
                    // heading icon gets the angle itself. Both values come from the same marker,
                    // so the map and the icon stay in step.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(camerapuPosition.target, camerapuPosition.zoom, camerapuPosition.tilt, -recordingMarker.getRotateAngle()));
                    aMap.animateCamera(cameraUpdate);
                    trackPanelView.setHeadingIconRotation(recordingMarker.getRotateAngle());
                } else {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(camerapuPosition.target, camerapuPosition.zoom, camerapuPosition.tilt, 0f));
                    aMap.animateCamera(cameraUpdate);
                }
            }
        });
        // 设置保存监听
        trackSaveView.setListener(new TrackSaveView.OnTrackSaveListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onSave(String trackName, boolean isPublic, List<TagDTO> tags, RoadTypeDTO roadType) {
                // 调用Repository保存轨迹
                TrackRepository.saveTrack(trackName, isPublic, tags, roadType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(d -> showLoadingDialog(""))
                        .doFinally(() -> hideLoadingDialog())
                        .subscribe(
                                result -> {
                                    // A saved track resets with false, while onDelete resets with
                                    // true.
                                    resetExploreAndUIState(false);
                                    // 弹出保存成功对话框
                                    new TrackSaveSuccessDialog().show(getChildFragmentManager(), "success");
                                    // 同步触发自动上传检测
                                    EventBus.post(new EventWifiAutoUpload(-1L));
                                },
                                throwable -> {
                                    Logger.e("Save failed: " + throwable.getMessage());
                                    showToast(R.string.savefailure);
                                }
                        );
            }

            // 删除
            @Override
            public void onDelete() {
                resetExploreAndUIState(true);
                // 同步触发自动上传检测
                EventBus.post(new EventWifiAutoUpload(-1L));
            }

            @SuppressLint("CheckResult")
            @Override
            public void onMapTrack(String trackName, boolean isPublic, List<TagDTO> tags, RoadTypeDTO roadType) {
                // Same flow as onSave, but it ends with the tracking reminder dialog.
                TrackRepository.saveAndStartTracking(trackName, isPublic, tags, roadType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(d -> showLoadingDialog("正在处理..."))
                        .doFinally(() -> hideLoadingDialog())
                        .subscribe(
                                locusId -> {
                                    // 成功：重置状态+显示提醒
                                    resetExploreAndUIState(false);
                                    new TrackRemindDialog().show(getChildFragmentManager(), "track_remind");
                                    EventBus.post(new EventWifiAutoUpload(-1L));
                                },
                                throwable -> {
                                    showToast("处理失败，请重试");
                                }
                        );
            }

            @Override
            public void onCancel() {
                // Cancel only restores the controls and tabs and hides the save view. The
                // exploring state is left as it was.
                showView(true, cl_control);
                ((MainActivity) requireActivity()).showTab(true);
                trackSaveView.setVisibility(View.GONE);
            }
        });
    }

    // 显示搜索定位点
    private void showSearchMark(LatLng latLng) {
        // A null position hides the search marker but keeps it for reuse.
        if (latLng == null) {
            if (searchMarker != null) {
                searchMarker.setVisible(false);
            }
            return;
        }
        // The search marker is created lazily on first use. Later calls only move it and show it
        // again.
        if (searchMarker == null) {
            MarkerOptions markerOptions = MapMarkerBuilder.create(R.drawable.icon_target)
                    .builderOption(latLng.latitude, latLng.longitude)
                    .infoWindowEnable(false);
            searchMarker = aMap.addMarker(markerOptions);
        }
        searchMarker.setPosition(latLng);
        searchMarker.setVisible(true);
    }

    // 平滑移动Marker到目标位置
    public void moveMarker(final Marker marker, final LatLng toPosition) {
        // If the marker has no position yet, or no target is given, the marker is left where it
        // is.
        LatLng fromPosition = marker.getPosition();
        if (fromPosition == null || toPosition == null) {
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(1000); // 动画时长（ms）

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 计算插值坐标
                double value = animation.getAnimatedFraction();
                // Linear interpolation between the start and target positions. For example, lat
                // 30.0 to 30.1 at fraction 0.25 gives 30.025. The fraction follows the animator's
                // default easing, so the motion speeds up and then slows down over the 1000 ms.
                double lng = fromPosition.longitude + (toPosition.longitude - fromPosition.longitude) * value;
                double lat = fromPosition.latitude + (toPosition.latitude - fromPosition.latitude) * value;
                LatLng newPos = new LatLng(lat, lng);
                marker.setPosition(newPos);
            }
        });
        valueAnimator.start();
    }

    /**
     * The long press is always consumed. Nothing happens until the map has a location fix.
     */
    @OnLongClick(2131296922)
    public boolean onBtnLongClick() {
        AMap aMap = this.aMap;
        if (aMap.getMyLocation() == null) {
            return true;
        }
        if (locationEnabled) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(ILatLng.toLatLng(aMap.getMyLocation())));
            myLocationFollowMode();
            // The hint is shown for 2000 ms. While it is visible, no second hide is scheduled.
            if (mapFollowImage.getVisibility() != View.VISIBLE) {
                mapFollowImage.setVisibility(View.VISIBLE);
                postDelayed(() -> {
                    mapFollowImage.setVisibility(View.GONE);
                }, 2000L);
            }
        } else {
            ((MainActivity) getActivity()).requestPermission(new OnPermissionListener() {
                @Override
                public void onGranted(String permission) {
                    // Granting permission turns on location and shows the hint, but the camera is
                    // not moved.
                    locationEnabled = true;
                    enableMyLocation.run();
                    if (mapFollowImage.getVisibility() != View.VISIBLE) {
                        mapFollowImage.setVisibility(View.VISIBLE);
                        postDelayed(() -> {
                            mapFollowImage.setVisibility(View.GONE);
                        }, 2000L);
                    }
                }
            }, 10001);
        }
        return true;
    }
}
