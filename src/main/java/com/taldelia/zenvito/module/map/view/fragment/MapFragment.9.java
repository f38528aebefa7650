package com.taldelia.zenvito.module.map.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.route.RouteSearch;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.WebViewActivity;
import com.taldelia.zenvito.base.BaseTakePhotoFragment;
import com.taldelia.zenvito.base.OnPermissionListener;
import com.taldelia.zenvito.base.map.MapMarkerBuilder;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.dialog.DotMashUpDialogFragment;
import com.taldelia.zenvito.dialog.FilePermissionDialog;
import com.taldelia.zenvito.eventbus.EventMapLocate;
import com.taldelia.zenvito.eventbus.EventNormalDot;
import com.taldelia.zenvito.eventbus.EventSingleDot;
import com.taldelia.zenvito.eventbus.EventSingleDotEditFinish;
import com.taldelia.zenvito.eventbus.EventTeamSingleDotEditFinish;
import com.taldelia.zenvito.model.map.ILatLng;
import com.taldelia.zenvito.module.found.activity.PlanRouteActivity;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.activity.DotMashUpActivity;
import com.taldelia.zenvito.module.map.activity.ExploredActivity;
import com.taldelia.zenvito.module.map.activity.FullScreenChatActivity;
import com.taldelia.zenvito.module.map.activity.TrackListActivity;
import com.taldelia.zenvito.module.map.adapter.OnGroupSignUpClickListener;
import com.taldelia.zenvito.module.map.bean.LayerData;
import com.taldelia.zenvito.module.map.bean.RealTimeLocationData;
import com.taldelia.zenvito.module.map.layer.MapLayersView;
import com.taldelia.zenvito.module.map.view.activity.MapChangerActivity;
import com.taldelia.zenvito.module.map.view.layout.MapInfoDataView;
import com.taldelia.zenvito.module.map.view.layout.MapSearchView;
import com.taldelia.zenvito.module.map.view.layout.NativeGroupChatView;
import com.taldelia.zenvito.module.message.ui.activity.MyMessageActivity;
import com.taldelia.zenvito.module.mine.activity.MemberCenterActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteActivity;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.util.ClickUtil;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.AutoUploadSingleDot;
import com.taldelia.zenvito.widget.ToastUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapFragment extends BaseTakePhotoFragment implements
        RouteSearch.OnRouteSearchListener,
        OnGroupSignUpClickListener {

    @BindView(R.id.iv_take_photo)
    ImageView iv_take_photo;
    @BindView(R.id.iv_down_arrow)
    ImageView iv_down_arrow;
    @BindView(R.id.ll_iv_down_arrow)
    RelativeLayout ll_iv_down_arrow;
    @BindView(R.id.ll_iv_put_away)
    LinearLayout ll_iv_put_away;
    @BindView(R.id.fl_group_head)
    FrameLayout fl_group_head;
    @BindView(R.id.tv_zoom)
    TextView tv_zoom;
    @BindView(R.id.btnStart)
    ImageView btnStart;
    @BindView(R.id.tv_routes)
    TextView tv_routes;
    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.ivHeadingIcon)
    ImageView ivHeadingIcon;
    @BindView(R.id.map_data_view)
    MapInfoDataView dataView;
    @BindView(R.id.map_search_view)
    MapSearchView mapSearchView;
    @BindView(R.id.map_layers_view)
    MapLayersView mapLayersView;
    @BindView(R.id.map_followImage)
    ImageView mapFollowImage;
    @BindView(R.id.rl_members)
    View rlMembers;
    @BindView(R.id.native_group_chat)
    NativeGroupChatView native_group_chat;

    private AMap aMap;
    private LayerData layerData;
    private boolean locationEnabled;
    /**
     * Holds one marker per drawn dot, so its size is the point count shown in the data view.
     */
    private final List<Marker> recordingDotMarkers = new ArrayList<>();
    private TeamBean myCurrentTeam;

    private final RealTimeLocationData realtimeLocationData = new RealTimeLocationData();

    @Subscribe
    public void onEventMainThread(EventNormalDot ev) {
        // Toggles the dot on the map: a dot that already has a marker is removed, any other dot is
        // drawn. The point count is refreshed even when the event carries no entity.
        if (ev.getRecordingDotEntity() != null) {
            Marker existMarker = null;
            for (Marker recordingDotMarker : recordingDotMarkers) {
                // Matching relies on RecordingDotTable.equals, because each marker stores its dot
                // through setObject in drawDotMarker.
                if (recordingDotMarker.getObject().equals(ev.getRecordingDotEntity())) {
                    existMarker = recordingDotMarker;
                    break;
                }
            }

            if (existMarker == null) {
                drawDotMarker(ev.getRecordingDotEntity(), "add");
            } else {
                existMarker.setVisible(false);
                existMarker.destroy();
                recordingDotMarkers.remove(existMarker);
            }
        }
        // Recounted after both an add and a removal, so the data view matches the markers on the
        // map.
        realtimeLocationData.pointCount = recordingDotMarkers.size();
        updateDataView();
    }

    private void drawDotMarker(RecordingDotTable ev, String... type) {
        // A dot whose lat, lng and asl are all zero is never drawn, never added to
        // recordingDotMarkers and never counted in pointCount.
        if (ev.getLat() == 0 && ev.getLng() == 0 && ev.getAsl() == 0) {
            return;
        }

        // A dot without an image gets the voice icon; a dot with an image gets the mark icon.
        int iconId = TextUtils.isEmpty(ev.getImg()) ? R.drawable.icon_voice : R.drawable.icon_mark;
        // Falls back to the description when the title is empty, and the result is shortened with
        // formatTenCharacters.
        String title = !TextUtils.isEmpty(ev.getTitle()) ? ev.getTitle() : ev.getDes();
        title = StringUtils.formatTenCharacters(title);
        Marker newMarker = aMap.addMarker(MapMarkerBuilder.create(iconId)
                .setText(title)
                .builderOption(ev.getLat(), ev.getLng())
                .infoWindowEnable(false));

        // Stores the dot on the marker so the toggle in onEventMainThread(EventNormalDot) can find
        // and remove it later.
        newMarker.setObject(ev);
        recordingDotMarkers.add(newMarker);
        realtimeLocationData.pointCount = recordingDotMarkers.size();
    }

    /**
     * Swaps the group header and the member list. Only the VISIBLE and GONE states are handled, so
     * an INVISIBLE header leaves both views unchanged.
     */
    private void showGroupLeaderAndMember() {
        int isVisible = fl_group_head.getVisibility();
        if (View.VISIBLE == isVisible) {
            fl_group_head.setVisibility(View.GONE);
            rlMembers.setVisibility(View.VISIBLE);
        } else if (View.GONE == isVisible) {
            fl_group_head.setVisibility(View.VISIBLE);
            rlMembers.setVisibility(View.GONE);
        }
    }


    private void showGroupChat() {
        // GONE:8 Visible:0;
        int isVisible = native_group_chat.getContentVisibility();
        if (View.GONE == isVisible) {
            // Edit mode is off while the chat content is GONE and on while it is VISIBLE.
            native_group_chat.setEditMode(false);
        } else if (View.VISIBLE == isVisible) {
            native_group_chat.setEditMode(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventSingleDotEditFinish ev) {
        String imageUrl = ev.getImageUrl();
        countLocalSingle();
        if (!TextUtils.isEmpty(imageUrl)) {
            // requireNonNull throws if the fragment is no longer attached to an activity. The
            // preview dialog closes itself after 2000 ms.
            DotMashUpDialogFragment dialog = DotMashUpDialogFragment.showDialog(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), imageUrl);
            postDelayed(dialog::dismiss, 2000);
        }
        // Runs whether or not an image came back. The ll_un_upload button calls the same method
        // with false.
        AutoUploadSingleDot.getInstance().uploadSingleDot(true);
    }

    @Subscribe
    public void onEventMainThread(EventTeamSingleDotEditFinish ev) {
        // A team dot is uploaded only when its edit produced an image URL.
        if (!TextUtils.isEmpty(ev.getImageUrl())) {
            AutoUploadSingleDot.getInstance().uploadTeamSingleDot(true, ev.getTeamID());
        }
    }

    @Subscribe()
    public void onEventMainThread(EventSingleDot ev) {
        countLocalSingle();
    }

    @Subscribe
    public void onEventMainThread(EventMapLocate event) {
        // Does the same as the locate button. When no fix exists yet, the event is dropped with no
        // feedback.
        if (locationEnabled) {
            if (aMap.getMyLocation() == null) {
                return;
            }
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ILatLng.toLatLng(aMap.getMyLocation()), 17f));
            myLocationFollowMode();
            // The visibility check keeps repeated taps from scheduling extra hide callbacks while
            // the follow hint is already showing. The hint hides 2000 ms after it appears.
            if (mapFollowImage.getVisibility() != View.VISIBLE) {
                mapFollowImage.setVisibility(View.VISIBLE);
                postDelayed(() -> mapFollowImage.setVisibility(View.GONE), 2000);
            }
        } else {
            ((MainActivity) getActivity()).requestPermission(new OnPermissionListener() {
                @Override
                public void onGranted(String perms) {
                    locationEnabled = true;
                    enableMyLocation.run();
                    // Waits 1000 ms after enableMyLocation runs before moving the camera, so a
                    // first location fix has time to arrive.
                    postDelayed(() -> aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ILatLng.toLatLng(aMap.getMyLocation()), 17f)), 1000);
                    myLocationFollowMode();
                    if (mapFollowImage.getVisibility() != View.VISIBLE) {
                        mapFollowImage.setVisibility(View.VISIBLE);
                        postDelayed(() -> mapFollowImage.setVisibility(View.GONE), 2000);
                    }
                }
            }, 10001);
        }
    }

    /**
     * These raw ids must cover every R.id case in the switch below; a case whose view id is
     * missing from this list is never reached by a click.
     */
    @OnClick({2131296922, 2131298101, 2131298080, 2131296685, 2131298001, 2131297495, 2131297873, 2131297028,
            2131296930, 2131297310, 2131297293, 2131297194, 2131297272, 2131297242, 2131297259, 2131297920, 2131297269,
            2131297268, 2131298174, 2131298070, 2131298034, 2131296438, 2131297156, 2131296914, 2131297494, 2131296700,
            2131297155, 2131296991, 2131296816, 2131296862})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnStart:
                // Exploring starts directly only once this preference is true; until then the
                // dialog is shown and receives the same key.
                if (PandoraBox.getBoolean(getContext(), "location_permission_remember_4.1.3", false)) {
                    realStartExplore();
                } else {
                    showLocationPermissionDialog("location_permission_remember_4.1.3");
                }
                break;
            case R.id.tv_routes:
                // Fast-click guard, so a double tap does not open the screen twice.
                if (ClickUtil.isFastClick()) return;
                RouteActivity.startInstance(getContext());
                break;
            case R.id.tv_zoom:
                if (ClickUtil.isFastClick()) return;
                MapChangerActivity.startInstance(getContext());
                break;
            case R.id.img_vip:
                MemberCenterActivity.startInstance(getContext());
                break;
            case R.id.view_pager_close:
                // Index 0 with no data closes the view pager.
                setViewPager(0, null);
                break;
            case R.id.tv_planRoute:
                PlanRouteActivity.startInstance(getContext());
                break;
            case R.id.tv_light:
                DotMashUpActivity.startInstance(getContext(), GreenDaoManager.getUserInfo().getId());
                break;
            case R.id.tv_teams:
                if (ClickUtil.isFastClick()) return;
                // Teams need a signed-in user; anyone else is sent to the login screen first.
                if (!LoginUtil.isLogin()) {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    handleTeamsAction(view);
                }
                break;
            case R.id.tv_tracking:
                if (ClickUtil.isFastClick()) return;
                TrackListActivity.startInstance(getContext());
                break;
            case R.id.ivHeadingIcon:
                if (aMap != null) {
                    CameraPosition position = aMap.getCameraPosition();
                    // Keeps the target, zoom and tilt and sets the bearing to 0, turning the map
                    // north-up.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(position.target, position.zoom, position.tilt, 0));
                    aMap.animateCamera(cameraUpdate);
                }
                break;

            case R.id.rl_message:
                MyMessageActivity.startInstance(getContext());
                break;
            case R.id.map_search:
                showView(true, mapSearchView);
                // The search starts from the current camera centre, not from the user's location.
                mapSearchView.setTarget(aMap.getCameraPosition().target);
                break;
            case R.id.map_layer:
                showView(true, mapLayersView);
                break;
            case R.id.iv_explore_main_locate://我的位置
                if (locationEnabled) {
                    if (aMap.getMyLocation() == null) {
                        return;
                    }
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ILatLng.toLatLng(aMap.getMyLocation()), 17f));
                    myLocationFollowMode();
                    if (mapFollowImage.getVisibility() != View.VISIBLE) {
                        mapFollowImage.setVisibility(View.VISIBLE);
                        postDelayed(() -> mapFollowImage.setVisibility(View.GONE), 2000);
                    }
                } else {
                    ((MainActivity) getActivity()).requestPermission(new OnPermissionListener() {
                        @Override
                        public void onGranted(String perms) {
                            locationEnabled = true;
                            enableMyLocation.run();
                            // Waits 1000 ms after enabling location. If there is still no fix, a
                            // toast asks the user to wait and the camera is not moved.
                            postDelayed(() -> {
                                if (aMap.getMyLocation() == null) {
                                    ToastUtil.showToast("请稍后，正在获取定位信息中...");
                                    return;
                                }
                                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ILatLng.toLatLng(aMap.getMyLocation()), 17f));
                            }, 1000);
                            myLocationFollowMode();
                            if (mapFollowImage.getVisibility() != View.VISIBLE) {
                                mapFollowImage.setVisibility(View.VISIBLE);
                                postDelayed(() -> mapFollowImage.setVisibility(View.GONE), 2000);
                            }
                        }
                    }, 10001);
                }

                break;
            case R.id.menu_take_photo:
            case R.id.iv_take_photo:
                ((MainActivity) getActivity()).requestPermission(new OnPermissionListener() {
                    @Override
                    public void onGranted(String perms) {
                        //检测文件权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                new FilePermissionDialog(() -> {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    intent.setData(Uri.parse("package:" + ((MainActivity) getActivity()).getPackageName()));
                                    startActivityForResult(intent, 1001);
                                }).show(((MainActivity) getActivity()).getSupportFragmentManager(), "file_permission");
                                return;
                            }
                        }
                        exploreFragmentListener.pointTakePhoto();
                    }
                }, 10002);
                break;
            case R.id.menu_gallery:
            case R.id.iv_gallery:
                ((MainActivity) getActivity()).requestPermission(new OnPermissionListener() {
                    @Override
                    public void onGranted(String perms) {
                        //检测文件权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                new FilePermissionDialog(() -> {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    intent.setData(Uri.parse("package:" + ((MainActivity) getActivity()).getPackageName()));
                                    startActivityForResult(intent, 1001);
                                }).show(((MainActivity) getActivity()).getSupportFragmentManager(), "file_permission");
                                return;
                            }
                        }
                        exploreFragmentListener.pointClickGallery();
                    }
                }, 10006);
                break;
            case R.id.map_signal_close:
                // Clearing the layer also makes a later tap on the title open the fixed help page
                // instead of the layer's page.
                updateLayerData(null);
                break;
            case R.id.tv_explore_main_showbar:
                dataView.setVisibility(View.VISIBLE);
                break;
            case R.id.map_signal_title:
            case R.id.map_title_layout:
                if (layerData != null) {
                    // The layer's des field is passed as the page to load and its title as the
                    // page title.
                    WebViewActivity.startInstance(getActivity(), layerData.des, layerData.title);
                } else {
                    WebViewActivity.startInstance(getActivity(), "http://www.app-help.example/view/questions/questions.html", "常见问题");
                }
                break;
            case R.id.explore_state:
                // If exploring is already running, this opens the explored screen; otherwise it
                // starts exploring. The status is refreshed in both cases.
                if (locationEnabled) {
                    if (ExploreManager.getInstance().isExploring()) {
                        ExploredActivity.startInstance(getContext());
                    } else {
                        ExploreManager.getInstance().start();
                    }
                    updateExploreStatus();
                } else {
                    ((MainActivity) getActivity()).requestPermission(new OnPermissionListener() {
                        @Override
                        public void onGranted(String perms) {
                            locationEnabled = true;
                            enableMyLocation.run();
                            // Delayed 1000 ms after location is enabled, as on the other location
                            // paths.
                            postDelayed(() -> {
                                if (ExploreManager.getInstance().isExploring()) {
                                    ExploredActivity.startInstance(getContext());
                                } else {
                                    ExploreManager.getInstance().start();
                                }
                                updateExploreStatus();
                            }, 1000);
                        }
                    }, 10001);
                }
                break;
            case R.id.ll_un_upload:
                AutoUploadSingleDot.getInstance().uploadSingleDot(false);
                break;
            case R.id.ll_iv_put_away:
                showGroupChat();
                break;
            case R.id.fl_group_head:
            case R.id.iv_down_arrow:
            case R.id.ll_iv_down_arrow:
                showGroupLeaderAndMember();
                break;
            case R.id.iv_quanping:
                // 跳全屏聊天
                FullScreenChatActivity.startGroup(getContext(), "group_chat_" + myCurrentTeam.getId(), myCurrentTeam.getName(), myCurrentTeam.getLeaderUid(), 2);
                break;
        }
    }
}
