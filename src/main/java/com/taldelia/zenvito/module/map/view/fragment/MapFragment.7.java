package com.taldelia.zenvito.module.map.view.fragment;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import cn.drasadex.ui.adapter.IAdapter;
import cn.drasadex.ui.adapter.IHolder;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.route.RouteSearch;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.ZenvitoImgDTO;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.dto.PointPOIDTO;
import com.zenvito.api.frontend.request.FTGetLabelInfoRequest;
import com.zenvito.api.frontend.response.FTGetLabelInfoResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseTakePhotoFragment;
import com.taldelia.zenvito.base.map.MapMarkerBuilder;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.model.TrackPointMarkBean;
import com.taldelia.zenvito.model.map.ILatLng;
import com.taldelia.zenvito.model.map.PointPOI;
import com.taldelia.zenvito.module.found.widget.DotBreviaryView;
import com.taldelia.zenvito.module.found.widget.LongClickAddPointView;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.main.ui.layout.TrackPanelView;
import com.taldelia.zenvito.module.map.activity.DigEditActivity;
import com.taldelia.zenvito.module.map.adapter.DotFragmentAdapter;
import com.taldelia.zenvito.module.map.adapter.LayerFragmentAdapter;
import com.taldelia.zenvito.module.map.adapter.OnGroupSignUpClickListener;
import com.taldelia.zenvito.module.map.bean.LayerData;
import com.taldelia.zenvito.module.map.bean.RealTimeLocationData;
import com.taldelia.zenvito.module.map.layer.LayerLoader;
import com.taldelia.zenvito.module.map.manager.RecordingDotManager;
import com.taldelia.zenvito.module.map.util.MapUtil;
import com.taldelia.zenvito.module.map.view.layout.MapRoadbookView;
import com.taldelia.zenvito.module.map.view.model.GroupMarkerBean;
import com.taldelia.zenvito.module.map.view.model.PointMarkBean;
import com.taldelia.zenvito.module.map.widget.LocusAuthorView;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.module.team.ui.activity.TeamDotDetailActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.services.TrackingService;
import com.taldelia.zenvito.util.CommonUtils;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class MapFragment extends BaseTakePhotoFragment implements RouteSearch.OnRouteSearchListener, OnGroupSignUpClickListener {

    @BindView(R.id.view_pager)
    ViewPager2 viewPager2;
    @BindView(R.id.tv_zoom)
    TextView tv_zoom;

    @BindView(R.id.cl_control)
    ConstraintLayout cl_control;
    @BindView(R.id.trackPanelView)
    TrackPanelView trackPanelView;

    private Marker spaceMarker, recordingMarker, trackFocusedMarker, longClickMarker;

    private AMap aMap;
    private List<?> viewPagerList;
    private ArrayMap<Long, List<Marker>> trackMarkArrayMap;

    @BindView(R.id.ivHeadingIcon)
    ImageView ivHeadingIcon;

    @BindView(R.id.map_signal_title)
    TextView signalNameView;
    @BindView(R.id.map_signal)
    ImageView signalView;

    private RecordingDotManager recordingDotManager;
    private AMapLocation lastLocation;

    private boolean allowMapRotate = false;
    private boolean recordingMarkerInit = false;
    private LayerLoader layerLoader;
    private LayerData layerData;
    private LatLng destinationLatLng;

    private TeamBean myCurrentTeam;
    private Marker teamMyNameMarker;
    private final Handler infoWindowHandler = new Handler(Looper.getMainLooper());
    private Runnable hideInfoWindowRunnable;

    private boolean isFollowMode = false;
    private final Handler followModeHandler = new Handler(Looper.getMainLooper());
    /**
     * Resumes following only when the map exists and follow mode is off, so running it twice has
     * no extra effect.
     */
    private final Runnable restoreFollowModeRunnable = () -> {
        if (aMap != null && !isFollowMode) {
            myLocationFollowMode(true);
        }
    };
    private final RealTimeLocationData realtimeLocationData = new RealTimeLocationData();

    private void initMapEvent() {
        // The lambda needs an effectively final holder for this flag. It makes the camera centre
        // on the first fix at zoom 14 only once per initMapEvent call.
        final AtomicBoolean firstFix = new AtomicBoolean(true);
        aMap.setOnMyLocationChangeListener(location -> {
            if (firstFix.get()) {
                firstFix.set(false);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14));
            }
            // The same object is stored in lastLocation and handed to TrackingService.
            TrackingService.setLastLocation(lastLocation = new AMapLocation(location));
            spaceMarker.setPosition(ILatLng.toLatLng(location));

            realtimeLocationData.altitude = location.getAltitude();
            realtimeLocationData.lat = location.getLatitude();
            realtimeLocationData.lng = location.getLongitude();
            updateDataView();

            if (ExploreManager.getInstance().isExploring()) {
                // The first fix while exploring places the recording marker directly. After that,
                // moveMarker starts from the current fix and not from the marker's original
                // position.
                if (!recordingMarkerInit) {
                    recordingMarker.setPosition(ILatLng.toLatLng(location));
                    recordingMarkerInit = true;
                }
                recordingMarker.setVisible(true);
                float rotateAngle = ExploreManager.getInstance().rotateAngle;
                recordingMarker.setRotateAngle(rotateAngle);
                moveMarker(recordingMarker, ILatLng.toLatLng(location));

                if (allowMapRotate) {
                    CameraPosition mapStatus = aMap.getCameraPosition();
                    // Sets the camera bearing to the negative of the marker's rotate angle, so a
                    // heading of 30 gives a bearing of -30. Target, zoom and tilt are kept as they
                    // are.
                    CameraUpdate mapStatusUpdate = CameraUpdateFactory.newCameraPosition(
                            new CameraPosition(mapStatus.target, mapStatus.zoom, mapStatus.tilt,
                                    0 - recordingMarker.getRotateAngle()));
                    aMap.animateCamera(mapStatusUpdate);
                    trackPanelView.setHeadingIconRotation(recordingMarker.getRotateAngle());
                }
            } else {
                recordingMarker.setVisible(false);
            }
            // Within 200 m of the destination, and only while in a team, the arrive request goes
            // out on every fix for as long as the stored "arrived_200" value is still 0.
            if(destinationLatLng!=null){
                float distance = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(),location.getLongitude()), destinationLatLng);
                if(myCurrentTeam!=null && distance<200){
                    int isDealWith = PandoraBox.getInt("arrived_200", 0);
                    Log.e("test","=====100=====isDealWith======"+isDealWith);
                    if(isDealWith==0)sendTeamGroupArriveMarkRequest(myCurrentTeam.getId());
                }
            }

            // The name marker is redrawn on every fix while in a team. After leaving the team it
            // is removed, destroyed and nulled, so it is created again if a team is joined later.
            if (myCurrentTeam != null) {
                drawTeamMyNameMarker(location, myCurrentTeam.getLeaderUid(),false);
            } else if (teamMyNameMarker != null) {
                teamMyNameMarker.remove();
                teamMyNameMarker.destroy();
                teamMyNameMarker = null;
            }
        });

        aMap.setOnMapTouchListener(event -> {

            // Every touch cancels a pending follow-mode restore, so follow mode never comes back
            // in the middle of a gesture.
            followModeHandler.removeCallbacks(restoreFollowModeRunnable);

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Any drag switches the location style to type 5 and clears isFollowMode. The type
                // check keeps it from rebuilding the style on every move event once it is already
                // type 5.
                if (aMap.getMyLocationStyle().getMyLocationType() != 5) {
                    aMap.setMyLocationStyle(
                            aMap.getMyLocationStyle()
                                    .myLocationType(5)
                    );
                    isFollowMode = false;
                }
            }
        });

        aMap.setOnMapLongClickListener(latLng -> showLongClickView(ILatLng.to(latLng)));
        aMap.setOnMapClickListener(latLng -> {
            // Clicking the map toggles the control panel and the tab bar together, and hides the
            // keyboard when they are hidden.
            boolean show = cl_control.getVisibility() != View.VISIBLE;
            if (!show) {
                CommonUtils.hideInputManager(getActivity());
            }
            showView(show, cl_control);
            ((MainActivity) requireActivity()).showTab(show);
        });
        boolean exploring = ExploreManager.getInstance().isExploring();
        // The exploring state is read once here. Rotate gestures stay as set until this runs
        // again.
        aMap.getUiSettings().setRotateGesturesEnabled(!exploring);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // The zoom is shown with one decimal, so 14.37 reads "14.4".
                tv_zoom.setText(String.format(Locale.CHINESE, "底图\n(%s级)", new DecimalFormat("0.0").format(cameraPosition.zoom)));
                if (ExploreManager.getInstance().isExploring()) {
                    ivHeadingIcon.setVisibility(View.GONE);
                } else {
                    float bearing = cameraPosition.bearing;
                    // A bearing of 0 hides the heading icon. Otherwise the icon is rotated by 360
                    // - bearing, so a bearing of 90 gives 270. While exploring, the icon stays
                    // hidden.
                    if (bearing == 0) {
                        ivHeadingIcon.setVisibility(View.GONE);
                    } else {
                        ivHeadingIcon.setVisibility(View.VISIBLE);
                        ivHeadingIcon.setRotation(360 - bearing);
                    }
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // At zoom 19 and above, no map points are loaded.
                if (cameraPosition.zoom >= 19) {
                    return;
                }
                loadMapPoint(cameraPosition);
            }
        });
        aMap.setOnMarkerClickListener(this::onClickMarker);
    }


    /**
     * Always returns true, which consumes the click, so the map's default marker handling never
     * runs. The panel and tab are shown only for types that open a page. Recording dots, roadbook
     * images without an rbid and unknown objects return before that.
     */
    private boolean onClickMarker(Marker marker) {
        // Clicking any marker other than the focused track marker restores that marker's unfocused
        // icon.
        if (trackFocusedMarker != marker) {
            //跟新轨迹marker
            selectTrackMarker(-1);
        }
        Object object = marker.getObject();
        if (object instanceof PointPOI) {
            // Matches by identity, not equality, to find the clicked POI's page.
            int find = CommonUtils.find(layerData.pointList, poi -> poi == object);
            setViewPager(new LayerFragmentAdapter(this, layerData), find);
        } else if (object instanceof PointPOIDTO) {
            DotBreviaryView breviaryView = new DotBreviaryView(getContext());
            breviaryView.displayView(((PointPOIDTO) object), true, true, ExploreManager.getInstance().isExploring());
            setViewPager(new DotFragmentAdapter(this, breviaryView).list(Collections.singletonList(object)), 0);
        } else if (object instanceof RecordingDotTable) {
            // The dot is reloaded by id so the current row is checked, not the copy held by the
            // marker. The running task is saved before the editor opens.
            RecordingDotTable table = GreenDaoUserManager.getSession().getRecordingDotTableDao().load(((RecordingDotTable) object).getId());
            if (table.getPickPid() != null) {
                showToast("捡打点无法编辑");
            } else {
                recordingDotManager.stopAndSaveCurrentTask();
                LocationBean bean = new LocationBean(table);
                DigEditActivity.startInstance(getContext(), 0, bean, false, false, false);
            }
            return true;
        } else if (object instanceof LocusLabelDTO) {
            showLocusLabelInfo(((LocusLabelDTO) object));
        } else if (object instanceof ZenvitoImgDTO) {
            ZenvitoImgDTO imgDTO = (ZenvitoImgDTO) object;
            if (imgDTO.getRbid() == null) {
                return true;
            }
            MapRoadbookView mapRoadbookView = new MapRoadbookView(getContext());
            mapRoadbookView.displayView(imgDTO);
            setViewPager(object, mapRoadbookView);
        } else if (object instanceof TrackPointMarkBean) {
            trackFocusedMarker = marker;
            // Pages through every marker of the same locus, starting at the one clicked.
            // trackFocusedMarker is set first so that page changes can resolve the locus.
            List<Marker> list = trackMarkArrayMap.get(((TrackPointMarkBean) object).getTagLocusId());
            int find = CommonUtils.find(list, marker1 -> marker1.getObject() == object);
            setViewPager(new DotFragmentAdapter(this, list.size(), index -> {
                DotBreviaryView breviaryView = new DotBreviaryView(getContext());
                breviaryView.displayView(((TrackPointMarkBean) list.get(index).getObject()));
                return breviaryView;
            }).list(list), find);
        } else if (object instanceof PointMarkBean){
            PointMarkBean pointMarkBean = (PointMarkBean) object;
            if(pointMarkBean.getPickediId()!=null && pointMarkBean.getPickediId() > 0){
                LocationInfoActivity.startInstance(getContext(),pointMarkBean, true, myCurrentTeam.getId());
            }else{
                if(myCurrentTeam != null) {
                    TeamDotDetailActivity.start(getContext(), pointMarkBean, myCurrentTeam.getId());
                }
            }
        } else if (object instanceof GroupMarkerBean) {
            // A second click hides the info window and cancels the timer. Otherwise the window
            // hides itself after 3 s.
            if (marker.isInfoWindowShown()) {
                marker.hideInfoWindow();
                cancelHideInfoWindowTimer();
            } else {
                marker.showInfoWindow();
                startHideInfoWindowTimer(marker);
            }
        } else {
            return true;
        }
        showView(true, cl_control);
        ((MainActivity) requireActivity()).showTab(true);
        return true;
    }

    private void startHideInfoWindowTimer(Marker marker) {
        // Only one hide can be pending at a time. The runnable hides the window only if it is
        // still shown.
        cancelHideInfoWindowTimer();

        hideInfoWindowRunnable = () -> {
            if (marker != null && marker.isInfoWindowShown()) {
                marker.hideInfoWindow();
            }
        };

        infoWindowHandler.postDelayed(hideInfoWindowRunnable, 3000);
    }

    private void cancelHideInfoWindowTimer() {
        if (hideInfoWindowRunnable != null) {
            infoWindowHandler.removeCallbacks(hideInfoWindowRunnable);
            hideInfoWindowRunnable = null;
        }
    }




    /**
     * viewPagerList is indexed like the pager pages, so index is the page position.
     */
    private void onSelectPage(int index) {
        if (viewPagerList == null) {
            return;
        }
        Object object = viewPagerList.get(index);
        if (object instanceof ILatLng) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(((ILatLng) object).toLatLng()));
        } else if (object instanceof Marker) {
            if (((Marker) object).getObject() instanceof TrackPointMarkBean) {
                selectTrackMarker(index);
            }
        } else if (object instanceof Long || object instanceof ZenvitoImgDTO || object instanceof LocusLabelDTO || object instanceof PointPOIDTO) {
            Logger.d("select page " + object.getClass());
        }
    }

    /**
     * Always restores the previously focused marker's icon. A negative index only clears the
     * focus. The index is looked up in the locus of the previously focused marker, so nothing is
     * selected when no marker was focused.
     */
    private void selectTrackMarker(int index) {
        Long tagLocusId = null;
        if (trackFocusedMarker != null) {//恢复上一个选中的点
            TrackPointMarkBean last = (TrackPointMarkBean) trackFocusedMarker.getObject();
            trackFocusedMarker.setIcon(MapUtil.createTrackMarker(last, false));
            tagLocusId = last.getTagLocusId();
        }
        trackFocusedMarker = null;
        if (index < 0 || tagLocusId == null) return;
        Marker marker = trackMarkArrayMap.get(tagLocusId).get(index);
        trackFocusedMarker = marker;
        TrackPointMarkBean bean = (TrackPointMarkBean) marker.getObject();
        marker.setIcon(MapUtil.createTrackMarker(bean, true));
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(bean.toLatLng()));
    }



    /**
     * A null adapter closes the pager, clears track focus and hides the long-click marker. A
     * current value below 0 leaves the pager's position unchanged.
     */
    private void setViewPager(RecyclerView.Adapter<?> adapter, int current) {
        if (adapter instanceof IAdapter) {
            viewPagerList = ((IAdapter) adapter).getList();
        } else if (adapter instanceof LayerFragmentAdapter) {
            viewPagerList = ((LayerFragmentAdapter) adapter).getList();
            viewPager2.setBackgroundResource(R.color.color_e61a1a1a);
        } else if (adapter instanceof DotFragmentAdapter) {
            viewPagerList = ((DotFragmentAdapter) adapter).getList();
            viewPager2.setBackgroundResource(R.color.color_e61a1a1a);
        }
        viewPager2.setAdapter(adapter);
        showView(adapter != null, R.id.view_pager_close, viewPager2);
        if (current >= 0) {
            viewPager2.setCurrentItem(current, false);
        }
        if (adapter == null) {
            selectTrackMarker(-1);
            if (longClickMarker != null) {
                longClickMarker.setVisible(false);
            }
        } else {
            showView(true, cl_control);
            ((MainActivity) requireActivity()).showTab(true);
        }
    }


    /**
     * Wraps one view as a single-page adapter, and object becomes the only entry of viewPagerList.
     * For example, the long-click view is paired with 1L, so selecting its page only logs. A null
     * view closes the pager.
     */
    private void setViewPager(Object object, View view) {
        if (view == null) {
            setViewPager(null, -1);
            return;
        } else if (view instanceof LongClickAddPointView) {
            viewPager2.setBackgroundResource(R.drawable.map_long_click_dark);
        } else {
            viewPager2.setBackgroundResource(R.color.color_e61a1a1a);
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setViewPager((RecyclerView.Adapter) IAdapter.builder((group, integer) -> new IHolder<Object>(view))
                .list(Collections.singletonList(object)).clickItemEnable(false)
                .bindViewHolder(holder -> {
                    // Audio starts when the page is bound, and only for breviary views.
                    if (holder.bean() instanceof DotBreviaryView) {
                        ((DotBreviaryView) holder.bean()).playAudio();
                    }
                }).build(), 0);
    }

    public void refreshView() {
        //刷新界面
        drawRecordingPath();
        loadDotMarker();
        initControls();
        updateExploreStatus();
        getUserConfig();
        drawTrackingPath();
        countLocalSingle();

    }


    /**
     * -1 and 0 map to signal1, 1 maps to signal3, and any other value maps to signal0. The text is
     * set only when no layerLoader exists.
     */
    private void setGpsState(int state) {
        int res;
        switch (state) {
            case -1:
            case 0:
                res = R.drawable.icon_signal1;
                break;
            case 1:
                res = R.drawable.icon_signal3;
                break;
            default:
                res = R.drawable.icon_signal0;
                break;
        }
        signalView.setImageResource(res);
        if (layerLoader == null) {
            signalNameView.setText(res == R.drawable.icon_signal0 ? "无信号" : "GPS");
        }
    }


    private void showLongClickView(ILatLng latLng) {
        if (latLng == null) {
            // A null point closes the pager and hides the marker.
            setViewPager(0, null);
            if (longClickMarker != null) {
                longClickMarker.setVisible(false);
            }
            return;
        }
        // The target marker is created once and then reused, moved and shown again.
        if (longClickMarker == null) {
            longClickMarker = aMap.addMarker(MapMarkerBuilder.create(R.drawable.icon_target).builderOption(latLng).infoWindowEnable(false));
        }
        longClickMarker.setPosition(latLng.toLatLng());
        longClickMarker.setVisible(true);
        setViewPager(1L, new LongClickAddPointView(getContext()).setLatLng(latLng.toLatLng(), picListener));
    }

    private void showLocusLabelInfo(LocusLabelDTO labelDTO) {
        FTGetLabelInfoRequest request = new FTGetLabelInfoRequest();
        request.setId(labelDTO.getId());
        RequestManager.getLabelInfo(request, new ZenviToCallback<ApiResponse<FTGetLabelInfoResponse>, FTGetLabelInfoResponse>() {
            @Override
            public void onResponse(FTGetLabelInfoResponse response, int code) {
                // A null response leaves the current pager as it is.
                if (response == null) {
                    return;
                }
                setViewPager(labelDTO, new LocusAuthorView(getContext(), labelDTO.getName(), response));
            }
        });
    }



}
