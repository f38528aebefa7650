package com.taldelia.zenvito.module.map.view.fragment;
import android.app.Dialog;
import android.graphics.Color;
import android.location.Location;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTTeamGroupArriveMarkRequest;
import com.zenvito.api.frontend.response.FTResponse;
import com.taldelia.zenvito.ZenviToConstants;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.ActivityLifecycleManager;
import com.taldelia.zenvito.base.BaseTakePhotoFragment;
import com.taldelia.zenvito.base.OnPermissionListener;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventMapLayerChange;
import com.taldelia.zenvito.eventbus.EventMapSignUp;
import com.taldelia.zenvito.eventbus.EventMapTypeChange;
import com.taldelia.zenvito.eventbus.EventStopRecordding;
import com.taldelia.zenvito.eventbus.EventTeamApplicationRefresh;
import com.taldelia.zenvito.eventbus.EventTeamMemberRemove;
import com.taldelia.zenvito.eventbus.EventTeamRefresh;
import com.taldelia.zenvito.eventbus.EventWifiAutoUpload;
import com.taldelia.zenvito.model.map.ILatLng;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.main.ui.layout.TrackPanelView;
import com.taldelia.zenvito.module.map.adapter.MapGroupMemberListAdapter;
import com.taldelia.zenvito.module.map.adapter.OnGroupSignUpClickListener;
import com.taldelia.zenvito.module.map.manager.RecordingDotManager;
import com.taldelia.zenvito.module.map.util.AMapLayerUtil;
import com.taldelia.zenvito.module.map.view.layout.TrackSaveView;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.util.ImageToMarker;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.zcc.guideline.lib.GuideGenerator;
import com.zcc.guideline.lib.GuideView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapFragment extends BaseTakePhotoFragment implements RouteSearch.OnRouteSearchListener, OnGroupSignUpClickListener {

    private AMap aMap;

    @BindView(R.id.btnStart)
    ImageView btnStart;

    @BindView(R.id.cl_control)
    ConstraintLayout cl_control;

    @BindView(R.id.content)
    FrameLayout content;

    @BindView(R.id.tv_map_number)
    TextView mapNumberView;

    @BindView(R.id.team_unread)
    View team_unread;

    @BindView(R.id.trackPanelView)
    TrackPanelView trackPanelView;

    @BindView(R.id.trackSaveView)
    TrackSaveView trackSaveView;


    /**
     * Member markers keyed by user id, used to find a member's marker on removal.
     */
    private Map<Long, Marker> markerMap;

    private TileOverlay amapTile;
    private TileOverlay tmapTile;
    private TileOverlay amapRoadTile;
    private TileOverlay googleNormal;
    private TileOverlay googleSatellite;

    private Marker startMarker;

    private Polyline polyline;

    private Polyline drivingPolyline;
    private boolean locationEnabled;


    private MapGroupMemberListAdapter groupMemberListAdapter;


    private Marker teamMyNameMarker;

    private TeamBean myCurrentTeam;
    private Marker destinationMarker;
    private Marker destinationMarkerDesc;


    /**
     * Dots drawn during recording. The reference is final, so the list is emptied, never replaced.
     */
    private final List<Marker> recordingDotMarkers = new ArrayList<>();
    private RecordingDotManager recordingDotManager;


    /**
     * Points of the driving route. They are cleared together with drivingPolyline on arrival.
     */
    private List<LatLng> routePoints = new ArrayList<>();


    private void sendTeamGroupArriveMarkRequest(long id) {
        FTTeamGroupArriveMarkRequest request = new FTTeamGroupArriveMarkRequest();
        request.setTeamId(id);
        RequestManager.groupArriveMark(request, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
            @Override
            public void onResponse(FTResponse response, int statusCode) {
                // The reply is applied only while a team is current. Destination markers are
                // cleared only inside the driving-route branch, together with the line and its
                // points.
                if (myCurrentTeam != null) {
                    myCurrentTeam.getId().longValue();
                    GreenDaoManager.getUserInfo().getId();
                    // These keys are set to 1 to record the arrival. syncArrivalState sets them
                    // back to 0.
                    PandoraBox.putInt("arrived_200", 1);
                    PandoraBox.putInt("allow_arrive", 1);
                    ActivityLifecycleManager.getInstance().getTopActivity();
                    EventBus.post(new EventTeamRefresh());
                    ToastUtil.showToast("您已到达目的地");
                    if (drivingPolyline != null) {
                        drivingPolyline.remove();
                        drivingPolyline = null;
                        routePoints.clear();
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
                    }
                }

            }

            @Override
            public void onFail(Exception e, int statusCode) {
                Log.e("test", "statusCode " + statusCode);
                Log.e("test", "Exception " + e.toString());
                // Only status 600 is treated as an arrival on failure. It sets "arrived_100" and
                // "arrived_200" but not "allow_arrive". Any other failure changes no state.
                if (600 == statusCode) {
                    if (myCurrentTeam != null) {
                        myCurrentTeam.getId().longValue();
                        GreenDaoManager.getUserInfo().getId();
                        PandoraBox.putInt("arrived_100", 1);
                        PandoraBox.putInt("arrived_200", 1);
                    }
                }
            }
        });
    }


    /**
     * Height and width are in dp and are converted to pixels. A null height falls back to 200 dp
     * and a null width to 345 dp. A null window leaves everything unchanged.
     */
    public void setDialogSize(Window window, Integer height, Integer width) {
        if (window != null) {
            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialog_dispatch));
            WindowManager.LayoutParams lp = window.getAttributes();
            if (height != null) lp.height = dp2px(height);
            else lp.height = dp2px(200);
            if (width != null) lp.width = dp2px(width);
            else lp.width = dp2px(345);
            window.setAttributes(lp);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMapSignUp eventMapSignUp) {
        if (eventMapSignUp != null) {
            if (EventMapSignUp.CANCEL_SIGN_UP == eventMapSignUp.getState()) {
                // A cancel passes -100 to the adapter in place of a signed value.
                groupMemberListAdapter.updateGroupSignUp(-100);


            } else if (EventMapSignUp.ALREADY_SIGN_UP == eventMapSignUp.getState()) {
                groupMemberListAdapter.updateGroupSignUp(eventMapSignUp.getSigned());

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventTeamMemberRemove eventTeamMemberRemove) {
        removeMember(eventTeamMemberRemove.getUid());
    }

    /**
     * Returns early until both a current team and the marker map exist. The member is removed from
     * the database first, then from the map if a marker is found, then from the list.
     */
    private void removeMember(Long uid) {
        Log.d("tttt", "remove member: " + uid);
        if (myCurrentTeam == null ||
                markerMap == null) {
            return;
        }
        TeamDbManager.removeMemberByUid(uid, myCurrentTeam.getId());
        Marker marker = markerMap.get(uid);
        if (marker != null) {
            marker.remove();
        }
        groupMemberListAdapter.removeMember(uid);
    }


    /**
     * Passing true also stops exploring through ExploreManager.stop(true); false only resets the
     * screen. Either way, the track panel, save view, route line, start marker and recording dots
     * are cleared, and the control bar and tabs come back.
     */
    private void resetExploreAndUIState(boolean isExploreToStop) {
        if (isExploreToStop) {
            ExploreManager.getInstance().stop(true);
        }
        trackPanelView.resetTrackStats(false);
        trackPanelView.setVisibility(View.GONE);

        if (trackSaveView != null) {
            trackSaveView.resetSelections();
        }
        trackSaveView.setVisibility(View.GONE);

        showView(true, cl_control);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showTab(true);
        }

        if (aMap != null) {
            CameraPosition cameraPosition = aMap.getCameraPosition();
            // Keeps the target, zoom and tilt but sets the bearing to 0, which undoes any rotation
            // made while rotate gestures were off during recording.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(cameraPosition.target, cameraPosition.zoom, cameraPosition.tilt, 0));
            aMap.animateCamera(cameraUpdate);
            aMap.getUiSettings().setRotateGesturesEnabled(true);
        }

        btnStart.setVisibility(View.VISIBLE);

        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        if (startMarker != null) {
            startMarker.remove();
            startMarker.destroy();
            startMarker = null;
        }
        // Each dot is removed from the map and destroyed. The list is cleared after the loop
        // rather than during it, because removing items while iterating would throw
        // ConcurrentModificationException.
        for (Marker dot : recordingDotMarkers) {
            dot.remove();
            dot.destroy();
        }
        recordingDotMarkers.clear();
        if (recordingDotManager != null) {
            recordingDotManager.delete();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStopRecordding eventStopRecordding) {
        stopTrack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map_content;
    }

    /**
     * Acts only while exploring. It does not stop ExploreManager. It saves the active dot task and
     * shows the save panel. It requires the host activity to be a MainActivity.
     */
    public void stopTrack() {
        if (ExploreManager.getInstance().isExploring()) {
            if (recordingDotManager.isRecordingActive()) {
                recordingDotManager.stopAndSaveCurrentTask();
            }
            showView(false, cl_control);
            ((MainActivity) requireActivity()).showTab(false);
            trackSaveView.setInitStats();
            trackSaveView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * There is no threadMode, so this runs on the posting thread. It must be posted from the main
     * thread, because setMapType updates views.
     */
    @Subscribe
    public void onEventMainThread(EventMapTypeChange eventMapTypeChange) {
        setMapType();
    }

    @Subscribe
    public void onEventMainThread(EventMapLayerChange eventMapLayerChange) {

    }

    /**
     * The stored type defaults to "amap". "amap_satellite" shows the amap tile with its road
     * overlay. "tmap_satellite" shows only the tmap tile. Any other value hides all three. The
     * tile overlays must already exist.
     */
    private void setMapType() {
        AMapLayerUtil.updateMapType(aMap, googleNormal, googleSatellite);
        String mapType = PandoraBox.getString(ZenviToConstants.MAP_TYPE, "amap");
        if (mapType.equals("amap_satellite")) {
            amapTile.setVisible(true);
            amapRoadTile.setVisible(true);
            tmapTile.setVisible(false);
        } else if (mapType.equals("tmap_satellite")) {
            tmapTile.setVisible(true);
            amapTile.setVisible(false);
            amapRoadTile.setVisible(false);
        } else {
            tmapTile.setVisible(false);
            amapTile.setVisible(false);
            amapRoadTile.setVisible(false);
        }

        // The label is white on satellite and dark maps and black on the normal map, so it stays
        // readable.
        if ("amap_satellite".equals(mapType)) {
            mapNumberView.setText(R.string.map_number_satellite);
            mapNumberView.setTextColor(Color.WHITE);
        } else if ("amap_dark".equals(mapType)) {
            mapNumberView.setText(R.string.map_number_normal);
            mapNumberView.setTextColor(Color.WHITE);
        } else if ("tmap_satellite".equals(mapType)) {
            mapNumberView.setText(R.string.tmap_number_satellite);
            mapNumberView.setTextColor(Color.WHITE);
        } else {
            mapNumberView.setText(R.string.map_number_normal);
            mapNumberView.setTextColor(Color.BLACK);
        }
    }


    // Shows or moves the current user's name tag marker at the given location
    private void drawTeamMyNameMarker(Location location, Long teamLeaderId, boolean isFirst) {
        // Does nothing for a null or invalid location. When isFirst is true, the existing tag is
        // dropped so it is rebuilt with a freshly loaded icon. teamLeaderId is unboxed, so it must
        // not be null.
        if (location == null || !isValid(location.getLatitude(), location.getLongitude())) {
            return;
        }
        if (isFirst && teamMyNameMarker != null) {
            teamMyNameMarker.remove();
            teamMyNameMarker.destroy();
            teamMyNameMarker = null;
        }
        if (teamMyNameMarker == null) {
            long loginUserId = GreenDaoManager.getUserInfo().getId();
            String url = "https://static.avatars.example/resource/user/teamName?mine=1&uid=" + GreenDaoManager.getUserInfo().getId();
            if (teamLeaderId.longValue() == loginUserId) {
                url += "&leader=1";
            }
            ImageToMarker.loadTeamAvatarAsMarkerIcon(context(), url, new ImageToMarker.OnIconLoadedCallback() {
                @Override
                public void onSuccess(BitmapDescriptor teamMemberIcon2) {
                    // The icon loads asynchronously, so the marker may already exist by the time
                    // it arrives. In that case the marker is only moved, which keeps a single name
                    // tag on the map.
                    if (teamMyNameMarker == null) {
                        teamMyNameMarker = aMap.addMarker(new MarkerOptions()
                                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                                .icon(teamMemberIcon2)
                                .anchor(0.5f, 2f)
                                .zIndex(1000));
                    } else {
                        moveMarker(teamMyNameMarker, ILatLng.toLatLng(location));
                    }
                }

                @Override
                public void onFail() {
                    Log.e("test", "onFail ");
                }
            });
        } else {
            moveMarker(teamMyNameMarker, ILatLng.toLatLng(location));
        }
    }


    /**
     * Resets all three arrival keys to 0, the opposite of what a successful arrival reply sets.
     */
    private void syncArrivalState() {
        PandoraBox.putInt("allow_arrive", 0);
        PandoraBox.putInt("arrived_100", 0);
        PandoraBox.putInt("arrived_200", 0);
    }


    private void realStartExplore() {
        GuideGenerator.init(getActivity()).setHollowImageRes(R.drawable.guide_two).
                setTipViewRes(R.drawable.guide_two, GuideView.Position.TOP, 0, 0, 0, 0).setTargetVersion("4.1.3", "MapFragment2").
                setTargetView(content).
                show();
        // Both the direct path and the path after permission check isExploring, so a repeated tap
        // never restarts a running explore.
        if (locationEnabled) {

            if (!ExploreManager.getInstance().isExploring()) {
                ExploreManager.getInstance().start();

                btnStart.setVisibility(View.GONE);
                trackPanelView.setVisibility(View.VISIBLE);
                trackPanelView.startTimer();
                if (aMap != null) {
                    aMap.getUiSettings().setRotateGesturesEnabled(false);
                    CameraPosition cameraPosition = aMap.getCameraPosition();
                    // The camera moves to zoom 17 only when a location fix exists. Otherwise the
                    // view stays where it is.
                    if (aMap.getMyLocation() != null) {
                        LatLng latLng = new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude());
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 17f);
                        aMap.animateCamera(cameraUpdate);
                    }
                }
                EventBus.post(new EventWifiAutoUpload(-1L));
            }
        } else {
            ((MainActivity) getActivity()).requestPermission(new OnPermissionListener() {
                @Override
                public void onGranted(String name) {
                    locationEnabled = true;
                    enableMyLocation.run();
                    // This starts one second after location is turned on, which gives
                    // getMyLocation() a chance to return a fix before the camera is centred.
                    postDelayed(() -> {
                        if (!ExploreManager.getInstance().isExploring()) {
                            ExploreManager.getInstance().start();

                            btnStart.setVisibility(View.GONE);
                            trackPanelView.setVisibility(View.VISIBLE);
                            trackPanelView.startTimer();// 启动计时
                            if (aMap != null) {
                                aMap.getUiSettings().setRotateGesturesEnabled(false);
                                if (aMap.getMyLocation() != null) {
                                    LatLng latLng = new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude());
                                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 17f);
                                    aMap.animateCamera(cameraUpdate);
                                }
                            }

                            EventBus.post(new EventWifiAutoUpload(-1L));
                        }
                    }, 1000L);
                }
            }, 10001);
        }
    }

    private void updateExploreStatus() {
    }

    private void updateDataView() {

    }

    private void showLocationPermissionDialog(String version) {
        Dialog dialog = new Dialog(getContext());
        View dialog_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_location_permissions, null);
        dialog.setContentView(dialog_view);

        TextView tv_content_body = (TextView) dialog_view.findViewById(R.id.tv_content_body);
        String str = tv_content_body.getText().toString();
        SpannableString ss = new SpannableString(str);
        String key = "后台运行";
        int start = str.indexOf(key);
        // The phrase is coloured only when it occurs in the body text. If it is absent, the text
        // is shown plain.
        if (start != -1) {
            int color = Color.parseColor("#F4A93B");
            ss.setSpan(new ForegroundColorSpan(color), start, start + key.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_content_body.setText(ss);

        TextView tv_cancel = (TextView) dialog_view.findViewById(R.id.tv_cancel);
        String str_cancel = tv_cancel.getText().toString();
        SpannableString ss_cancel = new SpannableString(str_cancel);

        UnderlineSpan ul = new UnderlineSpan();
        // Underlines the whole cancel label, from 0 to its full length.
        ss_cancel.setSpan(ul, 0, str_cancel.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_cancel.setText(ss_cancel);
        View tv_send = dialog_view.findViewById(R.id.tv_send);
        // Confirming stores the version flag as true, closes the dialog and then starts exploring.
        // Cancel only closes the dialog.
        tv_send.setOnClickListener((v) -> {
            PandoraBox.putBoolean(getContext(), version, true);
            dialog.dismiss();
            realStartExplore();
        });

        tv_cancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        // The size is applied after show(), once the dialog window exists. Here that is 445 dp
        // tall and 320 dp wide.
        dialog.show();
        setDialogSize(dialog.getWindow(), 445, 320);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventTeamApplicationRefresh eventTeamApplicationRefresh) {
        // Only shows the unread dot. Nothing in this method hides it.
        if (team_unread != null) {
            team_unread.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

    }
}
