package com.taldelia.zenvito.module.map.view.fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.services.route.RouteSearch;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.AudioInputListener;
import com.taldelia.zenvito.base.BaseTakePhotoFragment;
import com.taldelia.zenvito.base.OnPermissionListener;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.SingleDotTable;
import com.taldelia.zenvito.dialog.FilePermissionDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventNormalDot;
import com.taldelia.zenvito.eventbus.EventSingleDotEditFinish;
import com.taldelia.zenvito.module.found.widget.LongClickAddPointView;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.main.ui.layout.TrackPanelView;
import com.taldelia.zenvito.module.map.adapter.MapGroupMemberListAdapter;
import com.taldelia.zenvito.module.map.adapter.OnGroupSignUpClickListener;
import com.taldelia.zenvito.module.map.bean.LayerData;
import com.taldelia.zenvito.module.map.bean.LayerEntity;
import com.taldelia.zenvito.module.map.bean.RealTimeLocationData;
import com.taldelia.zenvito.module.map.layer.LayerLoader;
import com.taldelia.zenvito.module.map.layer.MapLayersView;
import com.taldelia.zenvito.module.map.manager.RecordingDotManager;
import com.taldelia.zenvito.module.map.view.layout.MapInfoDataView;
import com.taldelia.zenvito.module.map.view.layout.MapSearchView;
import com.taldelia.zenvito.module.map.view.layout.NativeGroupChatView;
import com.taldelia.zenvito.module.map.view.layout.RecordingDotPanelView;
import com.taldelia.zenvito.module.map.view.layout.TrackSaveView;
import com.taldelia.zenvito.module.map.view.model.GroupMarkerBean;
import com.taldelia.zenvito.module.map.widget.ExploreFragmentListener;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.services.ExploreListener;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.util.TimeUtil;
import com.taldelia.zenvito.utils.FileOperation;
import com.taldelia.zenvito.utils.MapUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import cn.drasadex.widget.round.RoundImageView;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This fragment hosts the map. It draws the live track from explore callbacks and turns voice,
 * photo and long-click input into dots at the last fix. It also handles route-search and group
 * sign-up callbacks.
 */
public class MapFragment extends BaseTakePhotoFragment implements RouteSearch.OnRouteSearchListener, OnGroupSignUpClickListener {
    private static final String TAG = "MapFragment";
    private static final int DEFAULT_ZOOM = 14;

    private AMap aMap;
    BaseMapView mMapView;
    @BindView(R.id.tv_routes)
    TextView tv_routes;

    private LayerData layerData;
    private LayerLoader layerLoader;
    private boolean locationEnabled;
    /**
     * This object is final and updated in place on each fix, and the data view reads it through
     * updateDataView.
     */
    private final RealTimeLocationData realtimeLocationData = new RealTimeLocationData();

    private RouteSearch routeSearch;
    private Polyline polyline;
    private LatLng destinationLatLng;

    private Disposable trackDisposable;
    private Disposable recordingPathDisposable;

    private TileOverlay amapTile;
    /**
     * This stays null until markers are first created, so callers must check it first.
     */
    private Map<Long, Marker> markerMap = null;

    // 底图
    private TileOverlay googleNormal;
    private TileOverlay googleSatellite;
    private TileOverlay tmapTile;
    private TileOverlay amapRoadTile;
    private TileOverlay niceRouteLite;

    private Marker destinationMarker;
    private Marker destinationMarkerDesc;
    private Marker startMarker;
    /**
     * 我的名字显示
     */
    private Marker teamMyNameMarker;
    private Marker selectedMarker;
    private Marker trackFocusedMarker;
    private Marker recordingMarker;
    private Marker searchMarker;
    private Marker spaceMarker;
    private Marker longClickMarker;

    private Polyline drivingPolyline;
    private List<Polyline> trackPolylineList;
    private ArrayMap<Long, List<Marker>> trackMarkArrayMap;
    private List<Marker> trackingPlanMarkerList;
    private Disposable leaderLocusDisposable;
    private List<Polyline> leaderPolylineList = new ArrayList<>();
    private List<LatLng> routePoints = new ArrayList<>();

    private RecordingDotManager recordingDotManager;
    private final List<Marker> recordingDotMarkers = new ArrayList<>();
    private boolean recordingMarkerInit = false;

    private boolean isFullScreen;
    private boolean allowMapRotate = false;
    private boolean isRequestingFilePermission = false;
    private boolean isLoadingHistory = false;
    private Long lastCheckTime = 0L;
    private boolean countDownTimerStart = false;
    private long countDownTimerLastTime = 0L;
    private List<?> viewPagerList;

    @BindView(R.id.fl_group_head)
    FrameLayout fl_group_head;

    @BindView(R.id.content)
    FrameLayout content;

    @BindView(R.id.btnStart)
    ImageView btnStart;
    @BindView(R.id.map_signal_close)
    ImageView signalCloseView;

    @BindView(R.id.iv_take_photo)
    ImageView iv_take_photo;

    @BindView(R.id.tv_zoom)
    TextView tv_zoom;

    /**
     * 定位的蓝色点
     */
    @BindView(R.id.ivHeadingIcon)
    ImageView ivHeadingIcon;
    @BindView(R.id.img_vip)
    ImageView img_vip;

    @BindView(R.id.tv_notice)
    TextView tv_notice;

    @BindView(R.id.iv_down_arrow)
    ImageView iv_down_arrow;
    @BindView(R.id.tv_tracking)
    TextView tvTracking;

    /**
     * 轨迹对应的坐标数据
     */
    @BindView(R.id.trackPanelView)
    TrackPanelView trackPanelView;

    /**
     * 保存轨迹的弹窗
     */
    @BindView(R.id.trackSaveView)
    TrackSaveView trackSaveView;

    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;
    @BindView(R.id.map_gps)
    TextView gpsView;

    // 顶部搜索控件
    @BindView(R.id.map_search_view)
    MapSearchView mapSearchView;
    @BindView(R.id.cb_show_route)
    CheckBox cb_show_route;
    @BindView(R.id.ll_group_leader_avator)
    LinearLayout ll_group_leader_avator;
    @BindView(R.id.map_signal)
    ImageView signalView;
    @BindView(R.id.map_signal_title)
    TextView signalNameView;
    @BindView(R.id.tv_planRoute)
    TextView tvPlanRoute;  // 计划路线标题
    @BindView(R.id.tv_map_number)
    TextView mapNumberView;
    /**
     * 我的头像
     */
    @BindView(R.id.ri_map_avatar)
    RoundImageView ri_map_avatar;
    @BindView(R.id.ll_iv_put_away)
    LinearLayout ll_iv_put_away;
    @BindView(R.id.ll_iv_down_arrow)
    RelativeLayout ll_iv_down_arrow;
    @BindView(R.id.iv_put_away)
    ImageView ivPutAway;

    /**
     * 底部按钮状态
     */
    @BindView(R.id.explore_state)
    ToggleButton exploreStatus;
    @BindView(R.id.iv_set_off_hint)
    ImageView ivSetOffHint;

    /**
     * 图层顶部title
     */
    @BindView(R.id.map_layer)
    TextView mapLayerView;
    /**
     *图层panel
     */
    @BindView(R.id.map_layers_view)
    MapLayersView mapLayersView;

    /**
     * 录点按钮
     */
    @BindView(R.id.recording_dot_panel)
    RecordingDotPanelView recordingDotPanelView;
    /**
     * 跟随动画
     */
    @BindView(R.id.map_followImage)
    ImageView mapFollowImage;
    @BindView(R.id.tv_pause_toast)
    TextView tvPauseToast;
    @BindView(R.id.cl_control)
    ConstraintLayout cl_control;

    /******************************************** 群组部分 ✌️ *********************************************************/

    @BindView(R.id.map_title_layout)
    LinearLayout mapTitleLayout;
    @BindView(R.id.lv_memebers)
    RecyclerView rv_map_memeber_list;
    @BindView(R.id.rl_message)
    FrameLayout rlMessage;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager2;
    @BindView(R.id.tv_unReadPoint)
    TextView tvUnReadPoint;
    @BindView(R.id.map_data_view)
    MapInfoDataView dataView;
    @BindView(R.id.team_unread)
    View team_unread;

    @BindView(R.id.tv_unUpload_count)
    TextView tvUnUploadCount;

    /**
     * 当前群组详细信息
     */
    private TeamBean myCurrentTeam;

    /**
     * 群组的图标
     */
    @BindView(R.id.rl_members)
    View rlMembers;
    // group head portrait visibility setting
    private int portraitGroupHeadV = View.GONE;
    private int portraitMembersV = View.GONE;

    @BindView(R.id.native_group_chat)
    NativeGroupChatView native_group_chat;

    private MapGroupMemberListAdapter groupMemberListAdapter;

    /**
     * This holds the latest fix that dot creation relies on. Every dot entry point refuses to act
     * while it is null.
     */
    private AMapLocation lastLocation;

    private LatLng longClickLatLng;
    private boolean isLongClickPic = false;

    /**
     * A finished voice recording is stored as a dot at the last known fix.
     */
    private final AudioInputListener audioInputListener = new AudioInputListener() {
        @Override
        public void onClick() {

        }

        @Override
        public void onRecordFinish(String path) {
            // A voice dot needs a fix to place it. Without one the recording is not stored and
            // only a toast is shown.
            if (lastLocation == null) {
                showToast(string(R.string.can_not_dot));
                return;
            }

            final ExploreManager m = ExploreManager.getInstance();

            // While exploring, the dot becomes a recording dot that carries the current total
            // mileage. Otherwise it becomes a standalone single dot with empty text fields.
            if (m.isExploring()) {
                RecordingDotTable recordingDotTable = new RecordingDotTable(null,
                        lastLocation.getLongitude(),
                        lastLocation.getLatitude(),
                        lastLocation.getAltitude(),
                        // 使用定位时间定点
                        lastLocation.getTime(),
                        null,
                        path,
                        null,
                        null,
                        null,
                        m.getTotalMileage(),
                        null, null);
                // The row is saved before the event is posted, so subscribers are told only after
                // it is stored.
                GreenDaoUserManager.getSession().getRecordingDotTableDao().save(recordingDotTable);
                EventBus.post(new EventNormalDot(recordingDotTable));
                showToast(string(R.string.savesuccess));
            } else {
                SingleDotTable singleDotTable = new SingleDotTable(null,
                        lastLocation.getLongitude(),
                        lastLocation.getLatitude(),
                        lastLocation.getAltitude(),
                        lastLocation.getTime(),
                        null,
                        path,
                        "",
                        "",
                        null);
                GreenDaoUserManager.getSession().getSingleDotTableDao().save(singleDotTable);
                EventBus.post(new EventSingleDotEditFinish(""));
            }
        }
    };

    /**
     * This handler is bound to the main looper, so anything posted to it runs on the UI thread.
     */
    private final Handler infoWindowHandler = new Handler(Looper.getMainLooper());
    private final AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        private View infoWindowView, groupInfoWindowView;

        @Override
        public View getInfoWindow(Marker marker) {
            Object o = marker.getObject();
            if (o instanceof GroupMarkerBean) {
                // 置顶离线人员的位置
                if (1 == ((GroupMarkerBean) o).getOffline()) {
                    marker.setToTop();
                }
                return getGroupInfoWindowView(((GroupMarkerBean) o));
            }

            return getInfoWindowView();
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Only this callback handles a null marker; it falls back to the mileage window.
            if (marker == null) {
                return getInfoWindowView();
            }
            Object o = marker.getObject();
            if (o instanceof GroupMarkerBean) {

                // 置顶离线人员的位置
                if (1 == ((GroupMarkerBean) o).getOffline()) {
                    marker.setToTop();
                }
                return getGroupInfoWindowView(((GroupMarkerBean) o));
            }
            return getInfoWindowView();
        }

        private View getGroupInfoWindowView(GroupMarkerBean groupMarkerBean) {
            // With no context the fragment is detached, and no window is built.
            Context context = getContext();
            if (context == null) {
                return null;
            }
            // The group window is inflated again on every call and never reused, so this field
            // only holds the most recently built one.
            groupInfoWindowView = View.inflate(context, R.layout.view_group_windowinfo, null);
            // 设置groupInfoWindow的宽高
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(dp2px(69), dp2px(40));
            groupInfoWindowView.setLayoutParams(params);
            groupInfoWindowView.setPadding(0, dp2px(3), 0, 0);

            TextView tv_time = groupInfoWindowView.findViewById(R.id.tv_time);
            if (groupMarkerBean != null) {
                TimeUtil.isToday(groupMarkerBean.getTime());

                // The formatted time must contain a space. Its first two parts become the two
                // lines of the label, and a string without a space leaves no second element.
                String[] timeSecond = TimeUtil.getTimeSecond(groupMarkerBean.getTime()).split(" ");
                tv_time.setText(timeSecond[0] + "\n" + timeSecond[1]);
            }


            return groupInfoWindowView;
        }

        private View getInfoWindowView() {
            Context context = getContext();
            if (context == null) {
                return null;
            }
            // The mileage window is inflated only once and shared by every non-group marker.
            // InfoWindowMileageView stays null until this first runs.
            if (infoWindowView == null) {
                infoWindowView = View.inflate(context, R.layout.infowindow_mileage, null);
                InfoWindowMileageView = infoWindowView.findViewById(R.id.tv_kilometres);
                InfoWindowMileageView.setText("0.0km");
            }
            return infoWindowView;
        }
    };

    private TextView InfoWindowMileageView;

    /**
     * Picking from the gallery and taking a photo both need a known location. Without one they
     * stop with the same toast as voice dots.
     */
    private final ExploreFragmentListener exploreFragmentListener = new ExploreFragmentListener() {
        @Override
        public void pointClickGallery() {
            if (lastLocation == null) {
                showToast(string(R.string.can_not_dot));
                return;
            }
            getTakePhoto().onPickFromGallery();
        }

        @Override
        public void pointTakePhoto() {
            if (lastLocation == null) {
                showToast(string(R.string.can_not_dot));
                return;
            }
            // The file is named by the current time in milliseconds, so two captures in the same
            // millisecond share one path. It is created before the camera gets its Uri.
            File file = new File(PandoraBox.ZENVITO_DEFAULT_PIC_PATH + String.format(Locale.CHINESE, "%s.png", System.currentTimeMillis()));
            FileOperation.createFile(file, true);
            getTakePhoto().onPickFromCapture(Uri.fromFile(file));
        }
    };

    /*
    初始化 图层
     */
    private List<LayerEntity> layerEntityArrayList = GreenDaoManager.getSession().getLayerEntityDao().loadAll();

    private final ExploreListener exploreListener = new ExploreListener() {
        @Override
        public void onExploreStatusChange(int status) {
            // Only status 1 resets the point count and shows the set-off hint. Other statuses are
            // ignored here.
            if (status == 1) {
                showSetOffHint();

                realtimeLocationData.pointCount = 0L;
                updateDataView();
            }
        }

        @Override
        public void onExploreLocation(AMapLocation location, float totalMileage) {
            Logger.i(TAG, "定位成功\n" +
                            "定位的经度位置是：{}\n" +
                            "定位的维度位置是：{}\n" +
                            "定位的海拔位置是：{}\n" +
                            "GPS信号：{}\n" +
                            "定位精度：{}",
                    location.getLatitude(),
                    location.getLongitude(),
                    location.getAltitude(),
                    location.getGpsAccuracyStatus(),
                    location.getAccuracy());

            if (polyline != null) {
                final PolylineOptions polylineOptions = polyline.getOptions();
                polylineOptions.add(MapUtils.locationToLatLng(location));

                // This runs after the new fix is appended. Every point at exactly latitude 0 and
                // longitude 0 is dropped, including the new one if the fix reported 0,0.
                polylineOptions.getPoints().removeIf(lng -> (lng.latitude == 0 && lng.longitude == 0));

                // The edited options are written back with setOptions so the drawn line matches
                // the point list. drawStartMarker then redraws the start marker for every fix.
                polyline.setOptions(polylineOptions);
                drawStartMarker();
            } else {
                // There is no line to extend yet, so the whole view is rebuilt instead.
                refreshView();
            }

            setGpsState(location.getGpsAccuracyStatus());
            realtimeLocationData.time = ExploreManager.getInstance().getTotalTime();
            if (realtimeLocationData.time > 0) {
                // The guard above keeps this from dividing by zero. Time is in milliseconds, so
                // time / 1000 / 3600 gives hours, and the speed comes out in mileage units per
                // hour. For example, 5000 over 1,800,000 ms (0.5 h) gives 10000.
                realtimeLocationData.speed = totalMileage / (realtimeLocationData.time / 1000f / 3600f);
            }
            realtimeLocationData.currentMileage = totalMileage;


            // Mileage is treated as metres and shown with one decimal, so 12345 becomes "12.3km".
            // Both operands are float, so this is not integer division.
            setInfoWindowMileage(String.format(Locale.getDefault(), "%.1fkm", totalMileage / 1000));

            updateDataView();

            trackPanelView.updateLocation(location, totalMileage);
            trackSaveView.updateLocation(location, totalMileage);
        }
    };

    private boolean isFirstLoadTrack = true;
    private final LongClickAddPointView.LongClickGetPicListener picListener = latLng -> {
        // The long-click position and flag are stored before asking permission, because the grant
        // and the later pick complete after this lambda returns.
        longClickLatLng = latLng;
        isLongClickPic = true;
        ((MainActivity) getActivity()).requestPermission(new OnPermissionListener() {
            @Override
            public void onGranted(String permission) {
                // On Android 11 and above, without all-files access, the gallery is not opened.
                // Instead a dialog offers the system settings page, using request code 1001.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    FilePermissionDialog filePermissionDialog = new FilePermissionDialog(() -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + ((MainActivity) getActivity()).getPackageName()));
                        startActivityForResult(intent, 1001);
                    });
                    filePermissionDialog.show(((MainActivity) getActivity()).getSupportFragmentManager(), "file_permission");
                } else {
                    getTakePhoto().onPickFromGallery();
                }
            }
        }, 10006);
    };

    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    /**
     * This does nothing until the map exists. The pointer icon is anchored at its centre, and the
     * location layer is enabled only while the fragment is not hidden.
     */
    private final Runnable enableMyLocation = () -> {
        if (aMap == null) {
            return;
        }
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pointer_2));
        // An anchor of 0.5, 0.5 centres the icon on the fix.
        myLocationStyle.anchor(0.5f, 0.5f);
        //定位模式
        myLocationStyle.myLocationType(5);
        //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(2000);
        //透明
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //定位精度范围
        myLocationStyle.radiusFillColor(Color.argb(70, 0xf8, 0xb3, 0x00));
        //设置定位图标的样式
        aMap.setMyLocationStyle((myLocationStyle));
        //实现定位图标的显示，并可以控制定位图标跟随设备移动或旋转。
        aMap.setMyLocationEnabled(!isHidden());
    };

    private Runnable hideInfoWindowRunnable;
}
