package com.taldelia.zenvito.module.map.view.fragment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.TileProjection;
import com.amap.api.services.route.RouteSearch;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.ZenvitoImgDTO;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.dto.PointPOIDTO;
import com.zenvito.api.frontend.request.FTGetTeamInfoRequest;
import com.zenvito.api.frontend.request.FTGetUserInfoRequest;
import com.zenvito.api.frontend.response.FTGetUserInfoResponse;
import com.taldelia.zenvito.base.BaseTakePhotoFragment;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.module.map.adapter.MapGroupMemberListAdapter;
import com.taldelia.zenvito.module.map.adapter.OnGroupSignUpClickListener;
import com.taldelia.zenvito.module.map.bean.RealTimeLocationData;
import com.taldelia.zenvito.module.map.manager.RecordingDotManager;
import com.taldelia.zenvito.module.map.util.AMapLayerUtil;
import com.taldelia.zenvito.module.map.widget.mapDotLoad.MyPointPOILoader;
import com.taldelia.zenvito.module.map.widget.mapDotLoad.POILoader;
import com.taldelia.zenvito.module.team.model.Destination;
import com.taldelia.zenvito.module.team.model.Member;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.module.team.model.TeamDetailDto;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.util.AMapUtil;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MapFragment extends BaseTakePhotoFragment implements RouteSearch.OnRouteSearchListener, OnGroupSignUpClickListener {


    private static final int ZOOM_LEVEL_POI = 16;


    private TextView InfoWindowMileageView;

    @BindView(com.taldelia.zenvito.R.id.tv_pause_toast)
    TextView tvPauseToast;

    @BindView(com.taldelia.zenvito.R.id.tv_unReadPoint)
    TextView tvUnReadPoint;

    @BindView(com.taldelia.zenvito.R.id.iv_set_off_hint)
    ImageView ivSetOffHint;


    @BindView(com.taldelia.zenvito.R.id.team_unread)
    View team_unread;

    // 地图

    private Marker spaceMarker;

    // 路线轨迹相关

    private RecordingDotManager recordingDotManager;

    private Disposable leaderLocusDisposable;


    // 线路规划相关

    private List<Polyline> leaderPolylineList = new ArrayList<>();
    private Polyline polyline;

    private boolean countDownTimerStart = false;

    private TeamBean myCurrentTeam;
    private LatLng destinationLatLng;
    private com.amap.api.maps.model.Polyline drivingPolyline;

    private MapGroupMemberListAdapter groupMemberListAdapter;

    private AMap aMap;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private final Runnable closeSetOffHint = () ->
            showView(false, ivSetOffHint);

    private void sendTeamInfoRequest() {
        FTGetTeamInfoRequest request = new FTGetTeamInfoRequest();
        request.setTeamId(myCurrentTeam.getId());
        RequestManager.getTeamInfo(request, new ZenviToCallback<ApiResponse<TeamDetailDto>, TeamDetailDto>() {
            @Override
            public void onResponse(TeamDetailDto response, int i) {
                if (response != null) {
                    //清理本地已被移除的团队成员
                    List<Member> members = response.getMembers();
                    List currentUid = new ArrayList<>();
                    for (int j = 0; j < members.size(); j++) {
                        currentUid.add(members.get(j).getUid());
                    }
                    Log.d("tttt", "current member: " + currentUid);
                    // Remove local members missing from the server list before drawAvatars, so
                    // removed members get no avatar.
                    TeamDbManager.removeMemberByExistUid(currentUid, myCurrentTeam.getId());
                    drawAvatars();

                    // A null pending-application count counts as zero and hides the unread dot.
                    if (response.getPendingApplicationCount() != null && response.getPendingApplicationCount() > 0) {
                        team_unread.setVisibility(View.VISIBLE);
                    } else {
                        team_unread.setVisibility(View.GONE);
                    }

                    if (members != null && !members.isEmpty()) {
                        //设置团队成员列表
                        groupMemberListAdapter.setDataList(response.getMembers(), aMap.getMyLocation());
                    }


                    // Route planning runs only for team status 3. Any other status leaves the
                    // existing route and destination untouched.
                    if (response.getTeam().getStatus() == 3) {
                        List<Destination> destinationList = response.getDestinations();
                        if (destinationList == null || destinationList.size() == 0) {
                            return;
                        }
                        // Only the first destination is routed. The first response for a status-3
                        // team always starts planning.
                        if (destinationLatLng == null) {
                            startDrivingRoutePlan(destinationList.get(0).getLat(), destinationList.get(0).getLng());
                            destinationLatLng = new LatLng(destinationList.get(0).getLat(), destinationList.get(0).getLng());

                        } else {
                            // Re-plan the route only when the team changed, the first destination
                            // moved (exact double comparison) or no driving polyline exists yet.
                            // Otherwise each poll would start a new route search.
                            if (!Objects.equals(myCurrentTeam.getId(), response.getTeam().getId())
                                    || destinationLatLng.latitude != destinationList.get(0).getLat()
                                    || destinationLatLng.longitude != destinationList.get(0).getLng() || drivingPolyline == null) {
                                startDrivingRoutePlan(destinationList.get(0).getLat(), destinationList.get(0).getLng());
                                destinationLatLng = new LatLng(destinationList.get(0).getLat(), destinationList.get(0).getLng());
                            }
                        }
                    }

                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        //恢复之前的定位策略。(后台模式)
        AMapUtil.setInterval(aMap, myLocationStyle, 20000);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    BaseMapView mMapView;

    @Override
    public void onDestroyView() {
        mMapView.onDestroy();
        releaseOfflineQueue();
        cancelHideInfoWindowTimer();
        if (ivSetOffHint != null) {
            ivSetOffHint.removeCallbacks(closeSetOffHint);
        }
        if (recordingDotManager != null) {
            recordingDotManager.release();
        }
        // Pending main-looper callbacks are removed here so that they cannot run against a
        // destroyed map or views.
        followModeHandler.removeCallbacks(restoreFollowModeRunnable);
        super.onDestroyView();

        if (trackDisposable != null && !trackDisposable.isDisposed()) {
            trackDisposable.dispose();
        }

        cancelPointPOILoader();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Reset the flag so the countdown can be started again after the view is recreated.
            countDownTimerStart = false;
        }

        if (leaderPolylineList != null) {
            // Remove each leader polyline from the map before clearing the list. Clearing alone
            // would leave the lines drawn.
            for (Polyline p : leaderPolylineList) {
                p.remove();
            }
            leaderPolylineList.clear();
        }

        if (leaderLocusDisposable != null && !leaderLocusDisposable.isDisposed()) {
            leaderLocusDisposable.dispose();
        }
    }

    private void requestBadgeNum() {
        FTGetUserInfoRequest request = new FTGetUserInfoRequest();
        request.setScale(1.0);
        RequestManager.getUserInfo(request, new ZenviToCallback<ApiResponse<FTGetUserInfoResponse>, FTGetUserInfoResponse>() {

            @Override
            public void onResponse(FTGetUserInfoResponse response, int i) {
                if (response != null && tvUnReadPoint != null) {
                    // Any exception while filling the badge is logged, and the badge keeps its
                    // previous state.
                    try {
                        if (response.getUnread() != null && response.getUnread() != 0) {
                            tvUnReadPoint.setVisibility(View.VISIBLE);
                            // Counts above 9 show "..." so the badge keeps a single-character
                            // width.
                            if (response.getUnread() > 9) {
                                tvUnReadPoint.setText("...");
                            } else {
                                tvUnReadPoint.setText(String.valueOf(response.getUnread()));
                            }
                        } else {
                            // INVISIBLE rather than GONE keeps the badge's layout space when there
                            // is nothing unread.
                            tvUnReadPoint.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        Logger.w(e.getMessage(), e);
                    }
                }
            }
        });
    }

    // 地图点位处理
    private void loadMapPoint(CameraPosition cameraPosition) {

        Logger.d("MapFragment", "loadMapPoint");
        // The zoom is truncated, not rounded. For example, 15.8 becomes 15, which is below
        // ZOOM_LEVEL_POI, so recommended points are hidden.
        int zoom = (int) cameraPosition.zoom;
        Projection projection = aMap.getProjection();
        LatLngBounds bounds = projection.getMapBounds(cameraPosition.target, cameraPosition.zoom);
        TileProjection tileProjection = projection.fromBoundsToTile(bounds, zoom, 1024);
        // With no tile projection, every loader keeps what it currently shows.
        if (tileProjection == null) return;
        // 足迹图显示
        if ("amap_satellite".equals(AMapLayerUtil.getMapType())) {
            zenvitoImgLoader.showPoint(getContext(), aMap, zoom, tileProjection);
        } else {
            zenvitoImgLoader.clear();
        }
        setIsShowRoute();
        // 探索图显示
        if (zoom >= ZOOM_LEVEL_POI) {
            // At zoom 16 and above, the electronic-eye loaders are only cleared and stay in the
            // map for reuse. Below 16 they are released and the map is emptied.
            recommendedLoader.showPoint(getContext(), aMap, zoom, tileProjection);

            // 电子眼图层清理
            for (POILoader<PointPOIDTO> loader : poiLoaderMap.values()) {
                loader.clear();
            }

        } else {
            recommendedLoader.clear();
            Map<Long, POILoader<PointPOIDTO>> removeMap = new HashMap<>();

            // 电子眼图层清理
            for (POILoader<PointPOIDTO> loader : poiLoaderMap.values()) {
                loader.release();
            }
            poiLoaderMap.clear();
            poiLoaderMap.putAll(removeMap);
        }
    }

    private Disposable trackDisposable;

    /**
     * Clears every point loader and empties the electronic-eye map. Entries are cleared, not
     * released.
     */
    private void cancelPointPOILoader() {
        locusLoader.clear();
        zenvitoImgLoader.clear();
        for (POILoader<PointPOIDTO> loader : poiLoaderMap.values()) {
            loader.clear();
        }
        poiLoaderMap.clear();
        myCollectLoader.clear();
        myCreateLoader.clear();
        recommendedLoader.clear();
    }

    private final POILoader<LocusLabelDTO> locusLoader = POILoader.createLocusLoader();
    private final POILoader<ZenvitoImgDTO> zenvitoImgLoader = POILoader.createZenvitoImgLoader();

    //    地图点位处理
    private final Map<Long, POILoader<PointPOIDTO>> poiLoaderMap = new HashMap<>();
    private final POILoader<PointPOIDTO> recommendedLoader = POILoader.createPointPOILoader(6L);
    private final POILoader<PointPOIDTO> myCollectLoader = new MyPointPOILoader(102L);
    private final POILoader<PointPOIDTO> myCreateLoader = new MyPointPOILoader(101L);

    // 地图恢复跟随模式
    private final Handler followModeHandler = new Handler(Looper.getMainLooper());
    private final Runnable restoreFollowModeRunnable = () -> {
        // Restore follow mode only when the map exists and is not already following.
        if (aMap != null && !isFollowMode) {
            myLocationFollowMode(true);
        }
    };

    private final RealTimeLocationData realtimeLocationData = new RealTimeLocationData();

    private void initControls() {
        // While exploring, show the running totals from ExploreManager. Otherwise hide the pause
        // toast and the info window.
        if (ExploreManager.getInstance().isExploring()) {
            realtimeLocationData.isLocus = true;
            realtimeLocationData.time = ExploreManager.getInstance().getTotalTime();
            realtimeLocationData.currentMileage = ExploreManager.getInstance().getTotalMileage();

        } else {
            realtimeLocationData.isLocus = false;
            tvPauseToast.setVisibility(View.GONE);
            setInfoWindowMileage("");
        }
        updateDataView();
    }

    private void countLocalSingle() {
        final long count = GreenDaoUserManager.getSession().getSingleDotTableDao().count();
        // A zero row count leaves the previous pointCount in place.
        if (count > 0) {
            realtimeLocationData.pointCount = count;
        }
    }

    /**
     * 设置 infoWindow 中显示的里程数
     *
     * @param mileage 里程数
     */
    private void setInfoWindowMileage(String mileage) {
        Logger.d("MapFragment", "setInfoWindowMileage: " + mileage);
        if (InfoWindowMileageView != null) {
            if (!TextUtils.isEmpty(mileage)) {
                int oldWidth = InfoWindowMileageView.getMeasuredWidth();
                InfoWindowMileageView.setText(mileage);
                int width = InfoWindowMileageView.getMeasuredWidth();
                Log.d("MapFragment", "setInfoWindowMileage: old=" + oldWidth + " new=" + width);
                // A view that has not been measured yet reports 0, so fall back to 40 dp to keep
                // the offset from collapsing.
                if (width == 0) width = dp2px(40.0F);

                // Rebuild the marker options only when the label width changed or the window is
                // hidden, so that repeated updates with the same width skip the re-layout.
                // Example: width 80 px at density 2 gives an x offset of 40 + 30 = 70 px and a y
                // offset of 36/2 + 50/2 = 43 px, using integer division.
                if (oldWidth != width || !spaceMarker.isInfoWindowShown()) {
                    // 使 infowindow 显示在屏幕居中位置
                    MarkerOptions options = spaceMarker.getOptions()
                            .infoWindowEnable(true)
                            .setInfoWindowOffset(width / 2 + dp2px(15.0F), dp2px(18.0F) / 2 + dp2px(25.0F) / 2);
                    spaceMarker.setMarkerOptions(options);
                }
                if (!spaceMarker.isInfoWindowShown()) {
                    spaceMarker.showInfoWindow();
                }
            } else {
                // An empty or null mileage hides the info window. initControls passes "" when no
                // exploration is running.
                spaceMarker.hideInfoWindow();
            }
        }
    }


}
