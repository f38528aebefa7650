/*
 * Runs the main map screen. One map view is kept across view re-creations, and base tiles, route
 * tiles and several point loaders are layered over it. The recording path, dots and reference
 * tracks are redrawn from the local database. The map's location listener feeds lastLocation, the
 * data panel, the recording arrow, the user's name tag and the team arrival check, while explore
 * callbacks extend the red recording line. Team state comes from getMyTeams and from IM messages:
 * leader tracks and points are stored in the team database and redrawn, member positions move
 * avatar markers, and administrator codes replan the destination or refresh team screens. A
 * repeating countdown timer refreshes avatars while a team is active, and orientation changes
 * rebuild the overlay views through reinflateUI and restoreUIState.
 */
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
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.ButterKnife;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.zenvito.api.frontend.dto.ZenvitoImgDTO;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.dto.PointPOIDTO;
import com.taldelia.zenvito.ZenviToConstants;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.eventbus.EventTeamOfflineRefresh;
import com.taldelia.zenvito.module.map.util.AMapLayerUtil;
import com.taldelia.zenvito.module.map.util.BitmapDescriptorUtil;
import com.taldelia.zenvito.module.map.widget.mapDotLoad.MyPointPOILoader;
import com.taldelia.zenvito.module.map.widget.mapDotLoad.POILoader;
import com.taldelia.zenvito.util.AMapUtil;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.zcc.guideline.lib.GuideGenerator;
import com.zcc.guideline.lib.GuideView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetMyTeamsRequest;
import com.taldelia.zenvito.database_entity.LeaderLocus;
import com.taldelia.zenvito.database_entity.TeamMemberTable;
import com.taldelia.zenvito.module.map.util.MapMarkerUtils;
import com.taldelia.zenvito.module.map.view.model.PointMarkBeanList;
import com.taldelia.zenvito.module.team.model.TeamBeanListFTResponse;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.util.TIMHistoryUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.TrackUtils;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import io.reactivex.ObservableOnSubscribe;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import android.app.Activity;
import android.text.TextUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.taldelia.zenvito.app.ActivityLifecycleManager;
import com.taldelia.zenvito.eventbus.EventTeamRefresh;
import com.taldelia.zenvito.module.team.ui.activity.TeamDetailActivity;
import com.taldelia.zenvito.services.TrackingService;
import com.taldelia.zenvito.util.GlobalDialogUtils;
import com.taldelia.zenvito.util.ImageToMarker;
import com.taldelia.zenvito.widget.ToastUtil;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import java.util.Objects;
import org.json.JSONException;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.TileProjection;
import com.zenvito.api.frontend.request.FTGetTeamInfoRequest;
import com.zenvito.api.frontend.request.FTGetUserInfoRequest;
import com.zenvito.api.frontend.response.FTGetUserInfoResponse;
import com.taldelia.zenvito.module.team.model.Destination;
import com.taldelia.zenvito.module.team.model.Member;
import com.taldelia.zenvito.module.team.model.TeamDetailDto;
import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.view.ViewOutlineProvider;
import androidx.core.content.ContextCompat;
import butterknife.OnLongClick;
import com.zenvito.api.frontend.dto.RoadTypeDTO;
import com.zenvito.api.frontend.dto.TagDTO;
import com.taldelia.zenvito.base.map.MapMarkerBuilder;
import com.taldelia.zenvito.dialog.TrackRemindDialog;
import com.taldelia.zenvito.dialog.TrackSaveSuccessDialog;
import com.taldelia.zenvito.eventbus.EventWifiAutoUpload;
import com.taldelia.zenvito.model.map.ILatLng;
import com.taldelia.zenvito.module.map.widget.MapTileOptionsProvider;
import com.taldelia.zenvito.module.repository.TrackRepository;
import android.view.MotionEvent;
import cn.drasadex.ui.adapter.IAdapter;
import cn.drasadex.ui.adapter.IHolder;
import com.amap.api.maps.AMapUtils;
import com.zenvito.api.frontend.request.FTGetLabelInfoRequest;
import com.zenvito.api.frontend.response.FTGetLabelInfoResponse;
import com.taldelia.zenvito.model.TrackPointMarkBean;
import com.taldelia.zenvito.model.map.PointPOI;
import com.taldelia.zenvito.module.found.widget.DotBreviaryView;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.module.map.activity.DigEditActivity;
import com.taldelia.zenvito.module.map.adapter.DotFragmentAdapter;
import com.taldelia.zenvito.module.map.adapter.LayerFragmentAdapter;
import com.taldelia.zenvito.module.map.util.MapUtil;
import com.taldelia.zenvito.module.map.view.layout.MapRoadbookView;
import com.taldelia.zenvito.module.map.view.model.PointMarkBean;
import com.taldelia.zenvito.module.map.widget.LocusAuthorView;
import com.taldelia.zenvito.module.team.ui.activity.TeamDotDetailActivity;
import com.taldelia.zenvito.util.CommonUtils;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import android.net.NetworkInfo;
import androidx.exifinterface.media.ExifInterface;
import com.fasterxml.jackson.core.type.TypeReference;
import com.zenvito.api.frontend.response.FTGetMapConfigResponse;
import com.jph.takephoto.model.TResult;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.TrackingListTable;
import com.taldelia.zenvito.eventbus.EventExploreStatusChange;
import com.taldelia.zenvito.eventbus.EventNetworkStatus;
import com.taldelia.zenvito.eventbus.EventTrack;
import com.taldelia.zenvito.model.TrackingDataModel;
import com.taldelia.zenvito.module.location.event.EditLocationEvent;
import com.taldelia.zenvito.module.location.event.EditTeamDotEvent;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.utils.ImageUtil;
import com.taldelia.zenvito.widget.ZenviToWatermark;
import io.reactivex.Observer;
import java.text.SimpleDateFormat;
import okhttp3.Call;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import butterknife.OnClick;
import com.taldelia.zenvito.activities.WebViewActivity;
import com.taldelia.zenvito.dialog.DotMashUpDialogFragment;
import com.taldelia.zenvito.eventbus.EventMapLocate;
import com.taldelia.zenvito.eventbus.EventSingleDot;
import com.taldelia.zenvito.eventbus.EventTeamSingleDotEditFinish;
import com.taldelia.zenvito.module.found.activity.PlanRouteActivity;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.map.activity.DotMashUpActivity;
import com.taldelia.zenvito.module.map.activity.ExploredActivity;
import com.taldelia.zenvito.module.map.activity.FullScreenChatActivity;
import com.taldelia.zenvito.module.map.activity.TrackListActivity;
import com.taldelia.zenvito.module.map.view.activity.MapChangerActivity;
import com.taldelia.zenvito.module.message.ui.activity.MyMessageActivity;
import com.taldelia.zenvito.module.mine.activity.MemberCenterActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteActivity;
import com.taldelia.zenvito.util.ClickUtil;
import com.taldelia.zenvito.widget.AutoUploadSingleDot;
import android.app.Dialog;
import android.widget.EditText;
import butterknife.OnTouch;
import com.zenvito.api.frontend.request.FTTeamGroupSignEndRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignInRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignStartRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignViewRequest;
import com.zenvito.api.frontend.response.FTResponse;
import com.taldelia.zenvito.module.map.layer.LayerManager;
import com.taldelia.zenvito.module.team.model.SignInDto;
import com.taldelia.zenvito.module.team.model.SignViewDto;
import com.taldelia.zenvito.module.team.ui.activity.TeamManagerActivity;
import com.taldelia.zenvito.net.Http;
import android.location.Location;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Window;
import android.view.WindowManager;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.WalkRouteResult;
import com.zenvito.api.frontend.request.FTTeamGroupArriveMarkRequest;
import com.taldelia.zenvito.eventbus.EventMapLayerChange;
import com.taldelia.zenvito.eventbus.EventMapSignUp;
import com.taldelia.zenvito.eventbus.EventMapTypeChange;
import com.taldelia.zenvito.eventbus.EventStopRecordding;
import com.taldelia.zenvito.eventbus.EventTeamApplicationRefresh;
import com.taldelia.zenvito.eventbus.EventTeamMemberRemove;
import com.taldelia.zenvito.module.map.model.constant.MapConstant;
import com.amap.api.services.core.AMapException;

/**
 * 地图首页
 * description：主界面地图
 * This fragment hosts the map. It draws the live track from explore callbacks and turns voice,
 * photo and long-click input into dots at the last fix. It also handles route-search and group
 * sign-up callbacks.
 */
public class MapFragment extends BaseTakePhotoFragment implements RouteSearch.OnRouteSearchListener, OnGroupSignUpClickListener {
    private static final String TAG = "MapFragment";
    /**
     * Zoom used twice: by the fixed start camera in initView and by the first location update,
     * which recentres the map on the user at this level.
     */
    private static final int DEFAULT_ZOOM = 14;

    /**
     * Map controller taken once from mMapView in initView(false) and never reset, so every
     * overlay, tile layer and marker in this class is added through the same object, even after a
     * re-inflate on rotation.
     */
    private AMap aMap;
    /**
     * Created only while null in onViewCreated, so a re-created fragment view reuses the same map
     * view and its state. onDestroyView detaches it from its parent and onDestroy destroys it,
     * which ties its life to the fragment rather than to the view.
     */
    BaseMapView mMapView;
    @BindView(R.id.tv_routes)
    TextView tv_routes;

    /**
     * Layer currently opened from a LayerData event, or null when none is shown. updateLayerData
     * writes it, the title click opens its description page, and onClickMarker searches its
     * pointList to start the pager at the tapped point.
     */
    private LayerData layerData;
    /**
     * Draws the points of layerData. It is destroyed and replaced on every updateLayerData call,
     * and while it is non-null setGpsState leaves the signal title alone so the layer title is not
     * overwritten by the GPS text.
     */
    private LayerLoader layerLoader;
    /**
     * Starts from the fine-location permission check in initView and becomes true in every
     * permission-granted callback of this class. Each locate, explore and start action asks the
     * activity for permission while it is false instead of acting on the map.
     */
    private boolean locationEnabled;
    /**
     * One mutable snapshot rendered by dataView. Location updates write altitude and coordinates,
     * explore callbacks write time, speed and mileage, dot handlers write pointCount, and each
     * writer then calls updateDataView to redraw the panel.
     */
    private final RealTimeLocationData realtimeLocationData = new RealTimeLocationData();

    // 驾车路线规划的引擎
    private RouteSearch routeSearch;
    // 轨迹折线对象
    private Polyline polyline;

    /**
     * Destination the current route was planned to. sendTeamInfoRequest compares it with the
     * server's first destination to decide whether to plan again, and every location update
     * measures the straight-line distance to it for the 200 metre arrival check.
     */
    private LatLng destinationLatLng; // 目的地

    /**
     * Subscription of the reference-track loader in drawTrackingPath, captured in onSubscribe
     * because that chain subscribes with an Observer. Disposing it on a new draw or in
     * onDestroyView stops further tracks from being drawn.
     */
    private Disposable trackDisposable;
    /**
     * Pending background read of the recording path rows. It is disposed before each redraw so an
     * older result cannot arrive after the newer one and add a second red line.
     */
    private Disposable recordingPathDisposable;
    /**
     * Pending per-row stream of recording dots started by loadDotMarker; the next load disposes it
     * before starting its own.
     */
    private Disposable dotMarkerDisposable;
    /**
     * Held so the exact instance added in setListenerTencentIm can be removed in onDestroyView; it
     * is set back to null afterwards.
     */
    private V2TIMAdvancedMsgListener advancedMsgListener;

    /**
     * Satellite tile overlay at z-index 1, created hidden in initView and shown only when
     * setMapType finds the stored type amap_satellite.
     */
    private TileOverlay amapTile;
    /**
     * Avatar markers keyed by user id, created lazily by drawAvatar. onGroupSignUpItemClick looks
     * up the selected member here, removeMember removes single entries, and clearTeamMap removes
     * and destroys every marker before clearing the map.
     */
    private Map<Long, Marker> markerMap = null;

    // 底图
    private TileOverlay googleNormal;
    /**
     * Passed together with googleNormal to AMapLayerUtil.updateMapType in setMapType.
     */
    private TileOverlay googleSatellite;
    /**
     * Second satellite tile overlay at z-index 1, visible only for map type tmap_satellite and
     * hidden for every other type.
     */
    private TileOverlay tmapTile;
    /**
     * Road tile overlay at z-index 2. It is shown together with amapTile for amap_satellite, so
     * road lines draw above the satellite imagery at z-index 1.
     */
    private TileOverlay amapRoadTile;
    /**
     * Route tile overlay at z-index 3, rebuilt by every getUserConfig callback from the server's
     * tile url, or from null when the request errors. setIsShowRoute sets its visibility from the
     * explore_is_show_route setting.
     */
    private TileOverlay niceRouteLite;

    /**
     * Target icon that startDrivingRoutePlan places at the destination as soon as a route is
     * requested, before the route result arrives.
     */
    private Marker destinationMarker;
    /**
     * Label marker with the rounded distance and the formatted duration, added by
     * onDriveRouteSearched at the route's target. removeDestinationMarkers clears it together with
     * destinationMarker.
     */
    private Marker destinationMarkerDesc;
    // 起始点Marker和轨迹点Marker列表
    private Marker startMarker;
    /**
     * 我的名字显示
     */
    private Marker teamMyNameMarker;
    /**
     * Avatar marker of the member chosen in the member list. drawAvatar compares each redrawn uid
     * with this marker's GroupMarkerBean so a refreshed icon keeps the selected variant.
     */
    private Marker selectedMarker;
    /**
     * Reference-track point marker currently drawn with the highlighted icon. selectTrackMarker
     * restores its normal icon before focusing another point and takes its track id to find the
     * next one.
     */
    private Marker trackFocusedMarker;
    /**
     * Flat arrow marker at z-index 1000, created hidden in initView. While exploring it follows
     * location updates and carries the explore heading; its rotate angle also drives camera
     * rotation and the heading icon on the track panel.
     */
    private Marker recordingMarker;
    /**
     * Created on the first search result; later results only move it and toggle its visibility, so
     * at most one search marker exists.
     */
    private Marker searchMarker;

    // 地图

    private Marker spaceMarker;
    /**
     * Target marker shown at a long-pressed point. It is created once, moved for later presses,
     * and hidden when the pager closes or the long-press view is dismissed.
     */
    private Marker longClickMarker;

    /**
     * 路线规划绘制路径的 Polyline
     */
    private Polyline drivingPolyline;
    /**
     * Every reference-track segment polyline, solid or dashed. drawTrackingPath removes and
     * refills it, and onResume sets each one's visibility from the stored tracking flag.
     */
    private List<Polyline> trackPolylineList;
    /**
     * Reference-track point markers grouped by tracking list row id, which is also written into
     * each bean's tagLocusId. The pager uses one group to page through that track's points and
     * selectTrackMarker indexes into it.
     */
    private ArrayMap<Long, List<Marker>> trackMarkArrayMap;
    /**
     * Flat list of the same track point markers across all tracks, used to remove them all before
     * a redraw and to toggle their visibility in onResume.
     */
    private List<Marker> trackingPlanMarkerList;
    /**
     * Pending background build of leader polylines. It is disposed before each drawLeaderLocus and
     * in onDestroyView so an old result does not add lines after a newer draw.
     */
    private Disposable leaderLocusDisposable;
    /**
     * Polylines currently drawn for leaders, one per sender; each redraw removes them all before
     * adding the new set.
     */
    private List<Polyline> leaderPolylineList = new ArrayList<>();// 绘制领队路线


    /**
     * Points of the current drive route line. It is cleared whenever that line is removed, so it
     * always describes the drawn route or is empty.
     */
    private List<LatLng> routePoints = new ArrayList<>();

    // 路线轨迹相关

    private RecordingDotManager recordingDotManager;


    /**
     * Markers for recording dots; each marker's object is the RecordingDotTable it was drawn from,
     * and its size is copied into pointCount on each add.
     */
    private final List<Marker> recordingDotMarkers = new ArrayList<>();
    /**
     * Becomes true after the recording arrow is first placed directly at a location. Later updates
     * animate it with moveMarker instead of jumping.
     */
    private boolean recordingMarkerInit = false;

    private boolean isFullScreen;
    /**
     * Set from the track panel's heading toggle. While true, each location update during exploring
     * turns the camera bearing to the negated arrow angle.
     */
    private boolean allowMapRotate = false;
    private boolean isRequestingFilePermission = false;
    /**
     * Set before the leader history search in checkTeamStatus and reset in both of its callbacks,
     * so overlapping checks do not start a second search.
     */
    private boolean isLoadingHistory = false;
    private Long lastCheckTime = 0L;

    /**
     * 计时器是否已启动，用来自动更新组内用户头像信息
     */
    private boolean countDownTimerStart = false;

    // 计时结束时与此时间比较，决定是否重新启动计时器
    private long countDownTimerLastTime = 0;
    /**
     * Backing list of the pager's current adapter. onSelectPage reads the item at the selected
     * index to pan the camera or highlight a track point; it is null until a list adapter is set.
     */
    private List<?> viewPagerList;

    /**
     * Leader avatar header. In portrait it alternates with rlMembers through
     * showGroupLeaderAndMember, and in landscape restoreUIState and showGroupMapUI keep it gone.
     */
    @BindView(R.id.fl_group_head)
    FrameLayout fl_group_head;

    /**
     * View the guide overlays in onResume and realStartExplore point at.
     */
    @BindView(R.id.content)
    FrameLayout content;

    /**
     * Start-recording button; visible when not exploring and hidden by realStartExplore while a
     * track records.
     */
    @BindView(R.id.btnStart)
    ImageView btnStart;
    /**
     * Closes the open layer through updateLayerData(null); it is shown only while a layer is open.
     */
    @BindView(R.id.map_signal_close)
    ImageView signalCloseView;

    @BindView(R.id.iv_take_photo)
    ImageView iv_take_photo;

    /**
     * Shows the zoom with one decimal; onConfigurationChanged saves its text and restoreUIState
     * writes it back to the new view.
     */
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

    /**
     * Chat entry, visible only while showGroupMapUI has found a team in status 1 or 3, and hidden
     * by clearTeamMap.
     */
    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;
    @BindView(R.id.map_gps)
    TextView gpsView;

    // 顶部搜索控件
    @BindView(R.id.map_search_view)
    MapSearchView mapSearchView;
    /**
     * Bound to the explore_is_show_route setting; changing it saves the setting and reapplies
     * route tiles and locus labels.
     */
    @BindView(R.id.cb_show_route)
    CheckBox cb_show_route;
    @BindView(R.id.ll_group_leader_avator)
    LinearLayout ll_group_leader_avator;
    /**
     * GPS strength icon chosen by setGpsState from the accuracy status.
     */
    @BindView(R.id.map_signal)
    ImageView signalView;
    /**
     * Shows GPS, no signal, or the open layer's title cut to six characters plus an ellipsis.
     */
    @BindView(R.id.map_signal_title)
    TextView signalNameView;
    @BindView(R.id.tv_planRoute)
    TextView tvPlanRoute;  // 计划路线标题
    /**
     * Map source label; setMapType chooses its text and colour from the stored map type.
     */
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
    /**
     * Start hint image; showSetOffHint shows it for three seconds when exploring begins.
     */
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
    /**
     * Hidden by initControls whenever exploring is not running.
     */
    @BindView(R.id.tv_pause_toast)
    TextView tvPauseToast;
    /**
     * Overlay controls toggled by map taps, shown by marker and pager actions, and hidden while
     * the track save view is open.
     */
    @BindView(R.id.cl_control)
    ConstraintLayout cl_control;

    /******************************************** 群组部分 ✌️ *********************************************************/

    @BindView(R.id.map_title_layout)
    LinearLayout mapTitleLayout;
    /**
     * Member list backed by groupMemberListAdapter; initView clips it to its background outline to
     * drop the box shadow.
     */
    @BindView(R.id.lv_memebers)
    RecyclerView rv_map_memeber_list;
    @BindView(R.id.rl_message)
    FrameLayout rlMessage;
    /**
     * Bottom pager for marker details and the long-press panel; setViewPager swaps its adapter and
     * shows or hides it.
     */
    @BindView(R.id.view_pager)
    ViewPager2 viewPager2;
    /**
     * Unread badge filled by requestBadgeNum.
     */
    @BindView(R.id.tv_unReadPoint)
    TextView tvUnReadPoint;
    /**
     * Panel rendering realtimeLocationData through updateDataView.
     */
    @BindView(R.id.map_data_view)
    MapInfoDataView dataView;
    /**
     * Dot for pending team applications, set from sendTeamInfoRequest and from
     * EventTeamApplicationRefresh.
     */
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
    /**
     * Portrait visibility of the members view. onConfigurationChanged captures it together with
     * portraitGroupHeadV when rotating to landscape, and restoreUIState and showGroupMapUI apply
     * both again in portrait.
     */
    private int portraitMembersV = View.GONE;  // 成员状态

    /**
     * Embedded chat bound to the group named group_chat_ followed by the team id.
     */
    @BindView(R.id.native_group_chat)
    NativeGroupChatView native_group_chat;

    /**
     * 当前建立的 MapGroupMemberListAdapter，避免频繁新建
     */
    private MapGroupMemberListAdapter groupMemberListAdapter;

    /**
     * Last location reported by the map's location listener, also handed to the tracking service.
     * Voice, gallery, camera and long-press dots refuse with the can_not_dot toast while it is
     * null, and takeSuccess copies its values into new dots.
     */
    private AMapLocation lastLocation;

    /**
     * Long-pressed point whose photo is expected; takeSuccess reads it only when isLongClickPic is
     * set.
     */
    private LatLng longClickLatLng;
    /**
     * Marks that the next photo result belongs to the long-pressed point. takeSuccess clears it
     * after use, and takeFail and takeCancel clear it so a later photo is not placed at the old
     * point.
     */
    private boolean isLongClickPic = false;

    /**
     * Saves a finished voice recording as a dot at the last location: a RecordingDotTable carrying
     * the current mileage while exploring, otherwise a standalone SingleDotTable.
     */
    private final AudioInputListener audioInputListener = new AudioInputListener() {
        @Override
        public void onClick() {

        }

        @Override
        public void onRecordFinish(String path) {
            // Without any location the dot would have no position, so the recording is not saved
            // and a toast explains why.
            if (lastLocation == null) {
                showToast(string(R.string.can_not_dot));
                return;
            }

            final ExploreManager m = ExploreManager.getInstance();

            // A dot made during exploring belongs to the track: after saving, EventNormalDot makes
            // onEventMainThread(EventNormalDot) draw its marker and update the dot count, and the
            // user sees a saved toast.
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
                GreenDaoUserManager.getSession().getRecordingDotTableDao().save(recordingDotTable);
                EventBus.post(new EventNormalDot(recordingDotTable));
                showToast(string(R.string.savesuccess));
            } else {
                // Outside exploring the dot goes to the single-dot table. The edit-finish event is
                // posted with an empty image url, so its handler recounts single dots and starts
                // an upload without showing the preview dialog.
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
     * Main-thread handler that runs the delayed hide of a tapped avatar's time bubble.
     */
    private final Handler infoWindowHandler = new Handler(Looper.getMainLooper());
    /**
     * Chooses the info window by marker object: member avatars get a freshly inflated time bubble
     * built from their GroupMarkerBean, and every other marker shares the single mileage view.
     */
    private final AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        // infoWindowView is inflated once and reused for mileage; groupInfoWindowView is replaced
        // on every avatar call, so each bubble shows its own time.
        private View infoWindowView, groupInfoWindowView;

        @Override
        public View getInfoWindow(Marker marker) {
            // Avatar markers carry the GroupMarkerBean set in drawAvatar, which also tells whether
            // the member is offline.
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
            // initView calls this with null once so the mileage view and its text view exist
            // before setInfoWindowMileage needs them.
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

        // Builds a 69 by 40 dp bubble with three dp of top padding, showing the member's last
        // report time split on spaces into two lines. It returns null when the fragment has no
        // context.
        private View getGroupInfoWindowView(GroupMarkerBean groupMarkerBean) {
            Context context = getContext();
            if (context == null) {
                return null;
            }
            groupInfoWindowView = View.inflate(context, R.layout.view_group_windowinfo, null);
            // 设置groupInfoWindow的宽高
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(dp2px(69), dp2px(40));
            groupInfoWindowView.setLayoutParams(params);
            groupInfoWindowView.setPadding(0, dp2px(3), 0, 0);

            TextView tv_time = groupInfoWindowView.findViewById(R.id.tv_time);
            if (groupMarkerBean != null) {
                TimeUtil.isToday(groupMarkerBean.getTime());

                String[] timeSecond = TimeUtil.getTimeSecond(groupMarkerBean.getTime()).split(" ");
                tv_time.setText(timeSecond[0] + "\n" + timeSecond[1]);
            }


            return groupInfoWindowView;
        }

        // Inflated once per adapter; the text view is kept in InfoWindowMileageView and starts at
        // 0.0km. Without a context it returns null and the view stays unbuilt.
        private View getInfoWindowView() {
            Context context = getContext();
            if (context == null) {
                return null;
            }
            if (infoWindowView == null) {
                infoWindowView = View.inflate(context, R.layout.infowindow_mileage, null);
                InfoWindowMileageView = infoWindowView.findViewById(R.id.tv_kilometres);
                InfoWindowMileageView.setText("0.0km");
            }
            return infoWindowView;
        }
    };

    /**
     * Text view inside the shared mileage window. It is null until the adapter builds it, and
     * setInfoWindowMileage does nothing while it is null.
     */
    private TextView InfoWindowMileageView;

    /**
     * Photo entry points used by the explore dialog and the camera and gallery buttons; both need
     * a known location first.
     */
    private final ExploreFragmentListener exploreFragmentListener = new ExploreFragmentListener() {
        @Override
        public void pointClickGallery() {
            if (lastLocation == null) {
                showToast(string(R.string.can_not_dot));
                return;
            }
            // The picked image returns through takeSuccess, which decides where the dot goes.
            getTakePhoto().onPickFromGallery();
        }

        @Override
        public void pointTakePhoto() {
            if (lastLocation == null) {
                showToast(string(R.string.can_not_dot));
                return;
            }
            // Capture target named by the current time in milliseconds with a png suffix under the
            // default picture folder. The file is created before the camera is asked to write to
            // it.
            File file = new File(PandoraBox.ZENVITO_DEFAULT_PIC_PATH + String.format(Locale.CHINESE, "%s.png", System.currentTimeMillis()));
            FileOperation.createFile(file, true);
            getTakePhoto().onPickFromCapture(Uri.fromFile(file));
        }
    };

    /*
    初始化 图层
     */
    private List<LayerEntity> layerEntityArrayList = GreenDaoManager.getSession().getLayerEntityDao().loadAll();

    /**
     * Receives explore service callbacks. Status 1 shows the start hint and resets the dot count;
     * each location extends the red line, updates the GPS icon, speed and mileage, and forwards
     * the position to both track panels.
     */
    private final ExploreListener exploreListener = new ExploreListener() {
        @Override
        public void onExploreStatusChange(int status) {
            // Only status 1 is handled; any other status leaves the panel and counts as they are.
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

            // The new point is appended to the line's options, which are then written back. Points
            // at exactly latitude 0 and longitude 0 are removed before drawing, so such entries
            // never become vertices of the line.
            if (polyline != null) {
                final PolylineOptions polylineOptions = polyline.getOptions();
                polylineOptions.add(MapUtils.locationToLatLng(location));

                polylineOptions.getPoints().removeIf(lng -> (lng.latitude == 0 && lng.longitude == 0));

                polyline.setOptions(polylineOptions);
                // drawStartMarker returns at once once a start icon exists, so the icon stays on
                // the first point of the line.
                drawStartMarker();
            } else {
                // With no line yet, for example while drawRecordingPath is still loading, the
                // whole view is reloaded instead of appending.
                refreshView();
            }

            setGpsState(location.getGpsAccuracyStatus());
            realtimeLocationData.time = ExploreManager.getInstance().getTotalTime();
            // Mileage is in metres (it is divided by 1000 for the km label), so speed comes out in
            // metres per hour. Example: 5000 m after 1,800,000 ms gives 1,800,000 / 1000 / 3600 =
            // 0.5 h and a speed of 10000. A time of 0 skips the division.
            if (realtimeLocationData.time > 0) {
                realtimeLocationData.speed = totalMileage / (realtimeLocationData.time / 1000f / 3600f);
            }
            realtimeLocationData.currentMileage = totalMileage;


            // Example: a total of 12345 m is shown as 12.3km in the mileage window.
            setInfoWindowMileage(String.format(Locale.getDefault(), "%.1fkm", totalMileage / 1000));

            updateDataView();

            trackPanelView.updateLocation(location, totalMileage);
            trackSaveView.updateLocation(location, totalMileage);
        }
    };

    /**
     * True until the first reference-track load completes. While true, tracks and their markers
     * are added hidden even when the tracking flag is on; onComplete clears it so later loads
     * follow the flag.
     */
    private boolean isFirstLoadTrack = true;
    /**
     * Long-press photo entry. It needs a known location, remembers the pressed point and raises
     * isLongClickPic so takeSuccess places the photo there, then asks the activity for permission
     * before opening the gallery.
     */
    private final LongClickAddPointView.LongClickGetPicListener picListener = latLng -> {
        if (lastLocation == null) {
            showToast(string(R.string.can_not_dot));
            return;
        }
        longClickLatLng = latLng;
        isLongClickPic = true;
        ((MainActivity) getActivity()).requestPermission(new OnPermissionListener() {
            @Override
            public void onGranted(String permission) {
                // On Android 11 and above without all-files access, the settings page is opened
                // with request code 1001 through a dialog and the gallery is not opened in this
                // call.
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

    /**
     * 位置定位小蓝点样式
     */
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    /**
     * Configures the location dot (icon, centred anchor, 2-second interval, transparent outline,
     * translucent accuracy fill) and turns the location layer on only while the fragment is not
     * hidden. It runs once in initView and again after each location permission grant.
     */
    private final Runnable enableMyLocation = () -> {
        if (aMap == null) {
            return;
        }
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pointer_2));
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

    /**
     * The one pending hide task for an avatar bubble, kept so a new tap or onDestroyView can
     * cancel it.
     */
    private Runnable hideInfoWindowRunnable;

    private Context context() {
        return getContext();
    }

    /**
     * Runs 300 s with a tick every 30 s. Each tick redraws all avatars from the member table,
     * re-sorts the member list and posts EventTeamOfflineRefresh, so offline states and icons stay
     * current while a team is active.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(300 * 1000, 30 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.d("tttt", "check and update avatars on map.");
            drawAvatars();
            if (groupMemberListAdapter != null && myCurrentTeam != null) {
                // Leader id, current location and sorting are handled on the io scheduler; only
                // notifyDataSetChanged comes back to the main thread, after the emitter signals
                // the sort is done.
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
            // The timer restarts only if the last member location message arrived less than 50
            // minutes ago. Example: with a message 10 minutes ago it restarts; with no message yet
            // the stored time is 0, the difference is huge and the timer stays stopped until
            // checkTeamStatus or a new message starts it.
            if (System.currentTimeMillis() - countDownTimerLastTime < 50 * 60 * 1000) {
                Log.d("tttt", "timer restart.");
                countDownTimer.start();
                countDownTimerStart = true;
            }
        }
    };
    /**
     * Offline avatar markers waiting to show their time bubble, one at a time; a marker already
     * queued is not added twice.
     */
    private final Queue<Marker> offlineMarkerQueue = new LinkedList<>(); // 待显示的离线消息队列
    private boolean isShowingOfflineInfo = false; // 是否正在显示离线消息
    /**
     * Schedules the 3-second hide of each offline bubble; releaseOfflineQueue clears all of its
     * callbacks at once.
     */
    private final Handler offlineHandler = new Handler(Looper.getMainLooper());

    // ======== 自由路线 =======
    private final POILoader<LocusLabelDTO> locusLoader = POILoader.createLocusLoader();
    /**
     * Image points shown by loadMapPoint only for the amap_satellite type and cleared for other
     * types.
     */
    private final POILoader<ZenvitoImgDTO> zenvitoImgLoader = POILoader.createZenvitoImgLoader();

    //    地图点位处理
    private final Map<Long, POILoader<PointPOIDTO>> poiLoaderMap = new HashMap<>();
    /**
     * Recommended points, shown by loadMapPoint at zoom 16 and above and cleared below it.
     */
    private final POILoader<PointPOIDTO> recommendedLoader = POILoader.createPointPOILoader(6L);
    /**
     * This loader and myCreateLoader are shown or cleared in loadMapPoint by their layer entity's
     * open flag, at any zoom.
     */
    private final POILoader<PointPOIDTO> myCollectLoader = new MyPointPOILoader(MapConstant.LAYER_LYID_MY_COLLECT_LOCATION);
    private final POILoader<PointPOIDTO> myCreateLoader = new MyPointPOILoader(MapConstant.LAYER_LYID_MY_CREATE_LOCATION);

    /**
     * Whether the location style was last switched to follow type 4. Map drags and member focus
     * clear it, and restoreFollowModeRunnable only acts while it is false.
     */
    private boolean isFollowMode = false; // 是否处于跟随模式

    // 地图恢复跟随模式
    private final Handler followModeHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted 5 seconds after the camera moves to a member to return to follow mode. Any map touch
     * removes it first, so the user's own panning is not interrupted.
     */
    private final Runnable restoreFollowModeRunnable = () -> {
        if (aMap != null && !isFollowMode) {
            myLocationFollowMode(true);
        }
    };

    /**
     * Repeats zoom steps while a zoom button is held.
     */
    private final Handler zoomHandler = new Handler(Looper.getMainLooper());
    /**
     * Id of the held zoom button, or 0 when none is held. zoomRunnable stops rescheduling once it
     * is 0.
     */
    private int activeZoomId = 0;
    /**
     * Zoom the repeated steps build on, so each step adds to the previous target rather than to
     * the camera's zoom in the middle of an animation.
     */
    private float targetZoom = -1;
    /**
     * While a button is held, adds or subtracts one level every 200 ms and animates for 200 ms.
     * Example: holding zoom-in at 14 asks for 15 at once, 16 after 300 ms, then 17 and 18 at 200
     * ms intervals until the button is released.
     */
    private final Runnable zoomRunnable = new Runnable() {
        @Override
        public void run() {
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

    // 出发提示，3秒后自动隐藏
    private final Runnable closeSetOffHint = () -> showView(false, ivSetOffHint);

    /** Removes the destination marker and its label, where they are shown. */
    private void removeDestinationMarkers() {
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

    /**
     * 开始驾车路线规划，并在终点添加 Marker
     **/
    private void startDrivingRoutePlan(double lat, double lng) {
        // Needs the map's current location as the route start; without it nothing is cleared and
        // no route is requested.
        if (mMapView.getMap() == null || mMapView.getMap().getMyLocation() == null) {
            return;
        }

        // The old destination markers and route are removed before the navigation setting is
        // checked, so with navigation off the map ends with no route and no destination icon.
        removeDestinationMarkers();

        if (drivingPolyline != null) {
            drivingPolyline.remove();
            routePoints.clear();
            drivingPolyline = null;
        }
        GreenDaoManager.getUserInfo().getId();

        // 未开启导航设置时不规划路线
        int isSetDaoHang = PandoraBox.getInt("DaoHang", 0);
        if (isSetDaoHang != 1) {
            return;
        }
        // A new destination resets the three arrival flags, so the 200 metre check in the location
        // listener can report arrival again for it.
        PandoraBox.putInt("allow_arrive", 0);
        PandoraBox.putInt("arrived_100", 0);
        PandoraBox.putInt("arrived_200", 0);

        // 开始搜索驾车路线
        LatLonPoint mStartPoint = new LatLonPoint(mMapView.getMap().getMyLocation().getLatitude(), mMapView.getMap().getMyLocation().getLongitude());//起点
        LatLonPoint mEndPoint = new LatLonPoint(lat, lng);//终点
        MarkerOptions options = new MarkerOptions()
                .icon(BitmapDescriptorUtil.fromResource(R.drawable.icon_target))
                .position(new LatLng(lat, lng));
        // The target icon appears at once; the distance and time label waits for
        // onDriveRouteSearched.
        destinationMarker = aMap.addMarker(options);

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        // The result arrives asynchronously in onDriveRouteSearched through the listener set in
        // onViewCreated.
        routeSearch.calculateDriveRouteAsyn(query);
    }


    /**
     * 驾车路径规划结果消息回调
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errCode) {
        // Only the first path is drawn. A successful result with an empty path list adds nothing
        // and shows no error; any other error code shows it in a toast.
        if (errCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null) {
            if (result.getPaths().size() > 0) {
                // 将路线规划结果绘制在地图上
                DrivePath drivePath = result.getPaths().get(0);
                LatLonPoint target = result.getTargetPos();
                // Example: a 12,600 m path gives round(12.6) = 13, so the label reads 13km over
                // the formatted duration. The anchor at 0,0 places the label's top-left corner on
                // the target.
                MarkerOptions options = new MarkerOptions()
                        .icon(AMapUtil.createCustomMarker(getContext(), Math.round(drivePath.getDistance() / 1000.f) + "km\n" + TimeUtil.formatSeconds(drivePath.getDuration()), 1610612736))
                        .position(new LatLng(target.getLatitude(), target.getLongitude())).anchor(0f, 0f).title("title").snippet("snippet");
                // Kept so removeDestinationMarkers can remove it together with the target icon.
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
        // Every step's polyline is flattened in order into routePoints and drawn as one textured
        // line at z-index 90, below leader lines (95), reference tracks (98) and the recording
        // line (100).
        routePoints.clear();
        List<DriveStep> steps = path.getSteps();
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
        // A listener is added on every onViewCreated call and removed in onDestroyView. Without a
        // current team the message goes to the team check; otherwise it updates the group map UI.
        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                Log.e("tttt", "addAdvancedMsgListener text " + msg.toString());
                if (myCurrentTeam == null) {
                    checkTeamStatus(msg);
                } else {
                    showGroupMapUI(msg, myCurrentTeam);
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }

    @Override
    protected void onViewCreated(View rootView, Bundle arguments, Bundle savedInstanceState) {
        // The map view outlives the fragment view: it is created, and its onCreate called, only
        // once; later view creations reuse it.
        if (mMapView == null) {
            mMapView = new BaseMapView(requireContext());
            mMapView.onCreate(savedInstanceState);
        }

        // Re-attached only when detached. onDestroyView removes it from the old container, so a
        // new view finds it without a parent.
        if (mMapView.getParent() == null) {
            FrameLayout mapStableContainer = rootView.findViewById(R.id.map_stable_container);
            mapStableContainer.addView(mMapView);
        }

        // 初始化动态UI
        reinflateUI(rootView);
        // Order matters: reinflateUI must bind the views first, initView(false) creates aMap and
        // the dot manager, and initMapEvent, initGroupView and refreshView then use them.
        registerEventBus();
        initView(false);
        setListenerTencentIm();
        // 设置路线规划监听
        routeSearch = new RouteSearch(getContext());
        routeSearch.setRouteSearchListener(this);
        initMapEvent();
        initGroupView();
        ((MainActivity) requireActivity()).exploreDialog.setListener(exploreFragmentListener);
        refreshView();
        ExploreManager.getInstance().addExploreListener(exploreListener);

        // When the stored tracking flag is on, the user chooses whether the reference track stays
        // shown: the first button clears the flag, the second keeps it, and both redraw the tracks
        // with the chosen visibility.
        if (PandoraBox.getBoolean(ZenviToConstants.IS_TRACKING, false)) {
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
        // ButterKnife has just replaced every bound field with views from the fresh layout, so
        // both panels get the current orientation here and the caller restores other state
        // afterwards.
        if (trackPanelView != null) {
            trackPanelView.setOrientation(configuration.orientation);
        }

        if (trackSaveView != null) {
            trackSaveView.setOrientation(configuration.orientation);
        }
    }

    /**
     * Reattaches the same adapter to the newly inflated list so member data survives a re-inflate;
     * the adapter and its sign-up listener are created only once.
     */
    private void initGroupView() {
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
        // Foreground location interval of 2 s; onPause raises it to 20 s.
        AMapUtil.setInterval(aMap, myLocationStyle, 2000);

        // Reference tracks and their point markers follow the stored tracking flag each time the
        // screen returns.
        if (trackPolylineList != null) {
            for (Polyline polyline : trackPolylineList) {
                polyline.setVisible(PandoraBox.getBoolean(ZenviToConstants.IS_TRACKING, false));
            }
            for (Marker marker : trackingPlanMarkerList) {
                marker.setVisible(PandoraBox.getBoolean(ZenviToConstants.IS_TRACKING, false));
            }
        }
        setIsShowRoute();

        // A visible long-press marker is closed on return, which also clears the pager.
        if (longClickMarker != null && longClickMarker.isVisible())
            showLongClickView(null);

        // Image points are cleared here unless the map type is google; loadMapPoint shows them
        // again for amap_satellite on the next camera stop.
        if (!"google".equals(AMapLayerUtil.getMapType())) {
            zenvitoImgLoader.clear();
        }

        // The map guide is shown after an 800 ms delay, aimed at the content view.
        postDelayed(() -> {
            GuideGenerator.init(getActivity())
                    .setHollowImageRes(R.drawable.guide_one)
                    .setTipViewRes(R.drawable.guide_one, GuideView.Position.TOP, 0, 0, 0, 0)
                    .setTargetVersion("4.1.3","MapFragment")
                    .setTargetView(content).show();
        }, 800);
        // Re-queries the team on every resume, which can start the team features or clear them
        // when the team has ended.
        checkTeamStatus();

        // When not exploring, the track panel is reset and hidden, the bearing returns to north
        // and rotation gestures come back, undoing what realStartExplore set.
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
        int trackPanelStatus = trackPanelView.getVisibility();
        // Visibilities are read from the old views before reinflateUI replaces them; afterwards
        // these fields point at new views with layout defaults.
        int trackSaveViewStatus = trackSaveView.getVisibility();
        int btnStartStatus = btnStart.getVisibility();
        int rlChatStatus = rl_chat.getVisibility();
        int imgVipStatus = img_vip.getVisibility();
        int clControlStatus = cl_control.getVisibility();
        String tvZoomStatus = tv_zoom.getText().toString();

        int headingIconStatus = ivHeadingIcon.getVisibility();
        int teamUnreadStatus = team_unread.getVisibility();
        // A running dot task is saved first, because the panel it uses is about to be replaced.
        recordingDotManager.stopAndSaveCurrentTask();
        // Portrait visibilities are captured only when leaving for landscape, since landscape
        // forces both views gone and capturing then would lose the user's choice.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            portraitGroupHeadV = fl_group_head.getVisibility();
            portraitMembersV = rlMembers.getVisibility();
        }
        // 重新应用新屏幕方向
        super.onConfigurationChanged(newConfig);

        // 重新加载UI
        View rootView = getView();
        if (rootView != null) {
            reinflateUI(rootView);
            restoreUIState(trackPanelStatus, trackSaveViewStatus, btnStartStatus, rlChatStatus, imgVipStatus, newConfig.orientation, tvZoomStatus, clControlStatus, headingIconStatus, teamUnreadStatus);
        }
    }

    /**
     * Applies the saved visibilities to the new views, reruns view setup with initView(true),
     * which skips map and manager creation, and rebuilds the team area for the new orientation.
     */
    private void restoreUIState(
            int trackPanelVisible,
            int trackSaveViewVisible,
            int btnStartVisible,
            int rlChatVisible,
            int img_vipVisible,
            int orientation,
            String zoomText,
            int controlVisible,
            int headingIconVisible,
            int teamUnreadVisible
    ) {
        // In landscape the leader-avatar head and the members view are hidden.
        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        trackPanelView.setVisibility(trackPanelVisible);
        team_unread.setVisibility(teamUnreadVisible);

        ivHeadingIcon.setVisibility(headingIconVisible);
        // recordingMarker comes from initView(false), so it already exists when a configuration
        // change arrives.
        trackPanelView.setMapRotateMode(allowMapRotate, recordingMarker.getRotateAngle());
        btnStart.setVisibility(btnStartVisible);
        img_vip.setVisibility(img_vipVisible);

        tv_zoom.setText(zoomText);
        cl_control.setVisibility(controlVisible);

        initGroupView();
        initView(true);

        if (myCurrentTeam != null) {
            if (isLandscape) {
                fl_group_head.setVisibility(View.GONE);
                rlMembers.setVisibility(View.GONE);
            } else {
                ImageLoadUtil.setImageHeadCircle(getContext(), myCurrentTeam.getLeaderHead(), ri_map_avatar);
                fl_group_head.setVisibility(portraitGroupHeadV);
                rlMembers.setVisibility(portraitMembersV);
            }
            rl_chat.setVisibility(rlChatVisible);
            String groupId = "group_chat_" + myCurrentTeam.getId();
            native_group_chat.setGroupId(groupId, myCurrentTeam.getLeaderUid(), myCurrentTeam.getName());
        } else {
            fl_group_head.setVisibility(View.GONE);
            rlMembers.setVisibility(View.GONE);
            rl_chat.setVisibility(View.GONE);
        }

        // The dot buttons follow the exploring state, not the saved visibilities.
        boolean showMapIcons = ExploreManager.getInstance().isExploring();
        showView(showMapIcons, R.id.add_point_layout);
        showView(!showMapIcons, R.id.menu_add_point_layout);
    }


    /**
     * Requires a logged-in user. Shows or hides the route by the navigation setting, then asks the
     * server for the user's teams and either activates the first usable team or clears all team
     * overlays.
     */
    private void checkTeamStatus() {
        if (!LoginUtil.isLogin()) {
            return;
        }
        // With navigation off, the route and destination markers are hidden rather than removed,
        // so they reappear unchanged when it is switched back to 1.
        int mode = PandoraBox.getInt("DaoHang", 0);
        if (mode != 1) {
            if (drivingPolyline != null) {
                drivingPolyline.setVisible(false);
            }
            if (destinationMarker != null) {
                destinationMarker.setVisible(false);
            }
            if (destinationMarkerDesc != null) {
                destinationMarkerDesc.setVisible(false);
            }
        } else {
            if (drivingPolyline != null && !drivingPolyline.isVisible()) {
                drivingPolyline.setVisible(true);
            }
            if (destinationMarker != null && !destinationMarker.isVisible()) {
                destinationMarker.setVisible(true);
            }
            if (destinationMarkerDesc != null && !destinationMarkerDesc.isVisible()) {
                destinationMarkerDesc.setVisible(true);
            }
        }
        FTGetMyTeamsRequest request = new FTGetMyTeamsRequest();
        request.setType(2);
        RequestManager.getMyTeams(request, new ZenviToCallback<ApiResponse<TeamBeanListFTResponse>,
                TeamBeanListFTResponse>() {
            @Override
            public void onResponse(TeamBeanListFTResponse response, int messageCount) {
                // The first team whose status is not 2 becomes current. A non-empty list made only
                // of status-2 teams leaves myCurrentTeam as it was.
                if (response != null && response.getTeams() != null && !response.getTeams().isEmpty()) {
                    // 取第一个状态不为2的队伍
                    for (TeamBean teamBean : response.getTeams()) {
                        if (teamBean.getStatus().intValue() == 2) {
                            continue;
                        }
                        myCurrentTeam = teamBean;
                        break;
                    }
                } else {
                    // An empty or missing list clears every team overlay and drops the current
                    // team.
                    clearTeamMap();
                    myCurrentTeam = null;
                }

                // With a team: show its UI, bind the chat, start the avatar timer if it is not
                // running, and load leader history when no search is already running.
                if (myCurrentTeam != null) {
                    showGroupMapUI();
                    setupGroupChatFragment();
                    if (!countDownTimerStart) {
                        Log.d("tttt", "timer start");
                        countDownTimer.start();
                        countDownTimerStart = true;
                    }
                    if (!isLoadingHistory) {
                        isLoadingHistory = true;
                        // 加入队伍查询领队的历史消息
                        if ((myCurrentTeam.getStatus() == 3
                                || myCurrentTeam.getStatus() == 1
                        ) && myCurrentTeam.getLeaderUid().longValue() != GreenDaoManager.getUserInfo().getId()) {
                            // History is searched only for non-leaders in teams of status 3 or 1,
                            // starting after the highest locus number stored for this leader.
                            // Example: with numbers up to 41 stored, the search starts at 42.
                            long leaderId = myCurrentTeam.getLeaderUid();
                            long maxNumber = TeamDbManager.getMaxLeadLocusNumber(myCurrentTeam.getId(), leaderId);
                            Log.d("tttt", "max locus number: "+ maxNumber);
                            TIMHistoryUtil.startFindGroupMessage("group_locus_" + myCurrentTeam.getId(), maxNumber + 1, new TIMHistoryUtil.TargetMsgCallback() {
                                // Each history message is parsed. Point payloads are stored as
                                // type 2 with the sender's avatar, nickname and uid added;
                                // waypoint payloads are stored as type 1. Returning true ends the
                                // search, false continues it; a parse error returns false.
                                @Override
                                public boolean isTargetMessage(Long maxNumber, V2TIMMessage message) {
                                    Date messageTime = new Date(message.getTimestamp());
                                    V2TIMCustomElem customElem = message.getCustomElem();
                                    if (customElem != null) {
                                        byte[] data = customElem.getData();
                                        if (data != null) {
                                            String dataStr = new String(data, StandardCharsets.UTF_8);
                                            try {
                                                JSONObject customData = new JSONObject(dataStr);
                                                // Each point is tagged with the sender's avatar,
                                                // nickname and uid so the markers can show who
                                                // placed them; a missing number becomes 0.
                                                if (customData.has("point")) {
                                                    String contentStr = customData.getString("point");
                                                    JSONArray pointList = new JSONArray(contentStr);
                                                    String userId = message.getSender();
                                                    String faceUrl = message.getFaceUrl();
                                                    String nick = message.getNickName();
                                                    for (int i = 0; i < pointList.length(); i++) {
                                                        JSONObject pointObj = pointList.getJSONObject(i);
                                                        pointObj.put("avatarUrl", faceUrl);
                                                        pointObj.put("nickName", nick);
                                                        pointObj.put("senderUid", userId);
                                                    }
                                                    LeaderLocus leaderPoint = new LeaderLocus();
                                                    leaderPoint.setTeamId(myCurrentTeam.getId());
                                                    leaderPoint.setUserId(Long.parseLong(userId));
                                                    leaderPoint.setType(2);
                                                    leaderPoint.setContent(pointList.toString());
                                                    leaderPoint.setNumber(customData.optInt("number", 0));
                                                    // exists checks team, user, number and type, so
                                                    // history read again does not insert duplicate rows.
                                                    if (!TeamDbManager.exists(myCurrentTeam.getId(), Long.parseLong(userId),
                                                            leaderPoint.getNumber(), 2)) {
                                                        TeamDbManager.insertLeaderLocus(leaderPoint);
                                                    }
                                                }
                                                if (customData.has("waypoints")) {
                                                    // 转成长整数类型
                                                    Long userId = Long.parseLong(message.getSender());
                                                    LeaderLocus leaderLocus = StringUtils.parseWaypoints(dataStr);
                                                    leaderLocus.setTeamId(myCurrentTeam.getId());
                                                    leaderLocus.setUserId(userId);
                                                    leaderLocus.setType(1);
                                                    // Waypoints numbered at or above the number passed
                                                    // in are new: they are stored and the search
                                                    // continues. A lower number means stored history has
                                                    // been reached and the search stops. Example: with
                                                    // 42 passed in, 45 and 42 are kept and 41 ends the
                                                    // search.
                                                    if (leaderLocus.getNumber() >= maxNumber) { // 历史轨迹大于这个值
                                                        if (!TeamDbManager.exists(myCurrentTeam.getId(), leaderLocus.getUserId(),
                                                                leaderLocus.getNumber(), 1)) {
                                                            TeamDbManager.insertLeaderLocus(leaderLocus);
                                                        }
                                                        return false;
                                                    }
                                                    return true; // 已经加载过的轨迹停止搜索
                                                }
                                            } catch (Exception e) {
                                                // ignore
                                            }
                                        }
                                    }
                                    return false;
                                }
                            }, new TIMHistoryUtil.FindMsgCallback() {
                                @Override
                                public void finish(Long filterCount) {
                                    drawLeaderLocus();
                                    drawLeaderPoint();
                                    isLoadingHistory = false;
                                }

                                @Override
                                public void onError() {
                                    isLoadingHistory = false;
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception exception, int failCode) {
                super.onFail(exception, failCode);
            }
        });
    }

    /**
     * Binds the embedded chat to the team's chat group, except for teams in status 2.
     */
    private void setupGroupChatFragment() {
        // 状态为2的队伍不设置chat界面
        if (2 == myCurrentTeam.getStatus()) {
            return;
        }
        String groupId = "group_chat_" + myCurrentTeam.getId();
        native_group_chat.setGroupId(groupId, myCurrentTeam.getLeaderUid(), myCurrentTeam.getName());
    }

    /**
     * 判断是否离线
     */
    private int isOffline(long updateTime) {
        // Returns 1 when the last update is more than 3 minutes old, else 0, the form the avatar
        // url takes. Example: an update 200 s old gives 1, one 150 s old gives 0.
        long currentTime = System.currentTimeMillis();
        long gap = currentTime - updateTime;
        if (gap > 1000 * 60 * 3) {
            // 离线
            return 1;
        } else {
            // 在线
            return 0;
        }
    }

    /**
     * 绘制成员头像
     */
    private void drawAvatars() {
        // Redraws every stored member of the current team that has a usable position, marking the
        // leader and the offline state; nothing happens without a team.
        if (myCurrentTeam == null) {
            return;
        }
        List<TeamMemberTable> members = TeamDbManager.getMembersByTeamId(myCurrentTeam.getId());
        if (members != null && members.size() > 0) {
            long uid;
            for (TeamMemberTable member : members) {
                if (!isValid(member.getLat(), member.getLng())) {
                    continue;
                }
                uid = member.getUid();
                int isLeader = 0;
                if (myCurrentTeam.getLeaderUid().longValue() == uid) {
                    isLeader = 1;
                }
                drawAvatar(uid, isLeader, isOffline(member.getUpdateTime()), member.getLat(), member.getLng(),
                        member.getUpdateTime());
            }
        }
    }

    /**
     * Treats a latitude or longitude within 0.0001 of zero as unset. Example: (0.00005, 120.5) is
     * rejected and (30.1, 120.5) accepted; a point near the equator or the prime meridian is
     * rejected as well.
     */
    private boolean isValid(double lat, double lng) {
        boolean isInvalid = Math.abs(lat) <= 0.0001 || Math.abs(lng) <= 0.0001;
        return !isInvalid;
    }

    /**
     * Removes drawn leader lines, then on the io scheduler joins each sender's stored locus texts,
     * in the order returned and skipping repeated numbers, into one line per sender; the main
     * thread adds them at z-index 95.
     */
    private void drawLeaderLocus() {
        for (Polyline leaderPolyline : leaderPolylineList) {
            leaderPolyline.remove();
        }
        leaderPolylineList.clear();
        if (myCurrentTeam == null) {
            return;
        }
        if (leaderLocusDisposable != null && !leaderLocusDisposable.isDisposed()) {
            leaderLocusDisposable.dispose();
        }

        // The team id is read before the background work starts, because myCurrentTeam can change
        // while it runs.
        final long teamId = myCurrentTeam.getId();

        leaderLocusDisposable = Observable.create((ObservableOnSubscribe<List<PolylineOptions>>) emitter -> {
            Map<Long, List<LeaderLocus>> leaderLocusMap = TeamDbManager.getLeaderLocusGrouped(teamId);
            List<PolylineOptions> polylineOptions = new ArrayList<>();
            for (Map.Entry<Long, List<LeaderLocus>> entry : leaderLocusMap.entrySet()) {
                List<LatLng> polylines = new ArrayList<>();
                List<LeaderLocus> list = entry.getValue();
                Set<Long> locusNumberSet = new HashSet<>();
                for (LeaderLocus locus : list) {
                    // A locus number already used for this sender is skipped, so duplicate rows do
                    // not draw the same segment twice.
                    if (locusNumberSet.contains(locus.getNumber())) {
                        continue;
                    }
                    locusNumberSet.add(locus.getNumber());
                    List<LatLng> latLngList = TrackUtils.analysisRePathText(locus.getContent());
                    if (latLngList != null && !latLngList.isEmpty()) {
                        polylines.addAll(latLngList);
                    }
                }
                if (!polylines.isEmpty()) {
                    polylineOptions.add(new PolylineOptions()
                            .zIndex(95.0F)
                            .addAll(polylines)
                            .width(PandoraBox.POLYLINE_DIRECTION_WIDTH)
                            .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.line_texture_blue)));
                }
            }
            emitter.onNext(polylineOptions);
            emitter.onComplete();
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(polylineOptions -> {
                // The map may be gone by the time the background work finishes, in which case
                // nothing is added.
                if (aMap != null) {
                    for (PolylineOptions po : polylineOptions) {
                        leaderPolylineList.add(aMap.addPolyline(po));
                    }
                }
            }, e -> {
                Log.e("MapFragment", "绘制领队轨迹异常: " + e.getMessage());
            });
    }

    /**
     * Clears all point markers, then adds one batch per distinct sender and number from the stored
     * point rows; a row whose content fails to parse is skipped.
     */
    private void drawLeaderPoint() {
        MapMarkerUtils.clearMarkers();
        if (myCurrentTeam == null) {
            return;
        }
        List<LeaderLocus> points = TeamDbManager
                .getLeaderPoint(myCurrentTeam.getId());
        Set<String> pointSet = new HashSet<>();
        for (LeaderLocus locus : points) {
            // 去重检查
            String key = locus.getUserId() + "_" + locus.getNumber();
            if (pointSet.contains(key)) {
                continue;
            }
            pointSet.add(key);
            try {
                JSONArray pointArray = new JSONArray(locus.getContent());
                PointMarkBeanList markBeanList = new PointMarkBeanList();
                markBeanList.getPointMarkBeanList().addAll(StringUtils
                        .parseJsonPoints(pointArray, Long.valueOf(locus.getNumber())));
                MapMarkerUtils.addMarkers(aMap, markBeanList);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Used when a message arrives while no team is known: re-queries the teams and then handles
     * the message against the result.
     */
    private void checkTeamStatus(V2TIMMessage message) {
        FTGetMyTeamsRequest request = new FTGetMyTeamsRequest();
        request.setType(2);
        RequestManager.getMyTeams(request, new ZenviToCallback<ApiResponse<TeamBeanListFTResponse>,
                TeamBeanListFTResponse>() {
            @Override
            public void onResponse(TeamBeanListFTResponse response, int messageCount) {
                if (response != null && response.getTeams() != null && !response.getTeams().isEmpty()) {
                    // 取第一个状态不为2的队伍
                    for (TeamBean teamBean : response.getTeams()) {
                        if (teamBean.getStatus().intValue() == 2) {
                            continue;
                        }
                        myCurrentTeam = teamBean;
                        break;
                    }
                } else {
                    myCurrentTeam = null;
                    clearTeamMap();
                    // An empty response still passes a null team to showGroupMapUI.
                    showGroupMapUI(message, myCurrentTeam);
                }
                // Reached when the list yields a team; a list of only status-2 teams leaves the
                // message unhandled.
                if (myCurrentTeam != null) {
                    showGroupMapUI();
                    showGroupMapUI(message, myCurrentTeam);
                }
            }
        });
    }


    /**
     * Dispatches by element type. Custom messages are either leader data on the team's group_locus
     * group or commands from the administrator account; location messages on the team's
     * group_location group move member avatars. Other groups and types are ignored.
     */
    private void showGroupMapUI(V2TIMMessage message, TeamBean currentTeam) {
        if (V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM == message.getElemType()) {
            String groupID = message.getGroupID();
            // Messages from this team's locus group are marked read first, even when the team has
            // status 2.
            if (currentTeam != null && ("group_locus_" + currentTeam.getId()).equals(groupID)) {
                // 设为已读
                V2TIMManager.getMessageManager().markGroupMessageAsRead(groupID, null);
                // Status-2 teams stop here, after the message has been marked read.
                if (2 == currentTeam.getStatus()) {
                    return;
                }

                // 更新领队路线（过滤掉本人）
                if (currentTeam.getLeaderUid().longValue() != GreenDaoManager.getUserInfo().getId()) {
                    V2TIMCustomElem customElem = message.getCustomElem();
                    if (customElem != null) {
                        byte[] data = customElem.getData();
                        // An empty payload carries nothing to draw and is skipped.
                        if (data == null || data.length == 0) {
                            return;
                        }
                        String json = new String(data, StandardCharsets.UTF_8);
                        try {
                            JSONObject jsonObject = new JSONObject(json);

                            // 1. 处理 Polyline 数据
                            if (jsonObject.has("waypoints")) {
                                long senderId = Long.parseLong(message.getSender());
                                LeaderLocus polylineInfo = StringUtils.parseWaypoints(json);
                                polylineInfo.setTeamId(currentTeam.getId());
                                polylineInfo.setUserId(senderId);
                                polylineInfo.setType(1);

                                // 如果不存在 才新增
                                if (!TeamDbManager.exists(currentTeam.getId(), senderId, polylineInfo.getNumber(), 1)) {
                                    TeamDbManager.insertLeaderLocus(polylineInfo);
                                    // The whole leader layer is rebuilt from the database after
                                    // each new insert.
                                    drawLeaderLocus();
                                }
                            }

                            // 2. 处理 MarkerOptions 数据
                            if (jsonObject.has("point")) {
                                String senderUid = message.getSender();
                                String faceUrl = message.getFaceUrl();
                                String nickName = message.getNickName();
                                String pointJson = jsonObject.getString("point");
                                JSONArray pointArray = new JSONArray(pointJson);
                                for (int i = 0; i < pointArray.length(); i++) {
                                    JSONObject item = pointArray.getJSONObject(i);
                                    item.put("avatarUrl", faceUrl);
                                    item.put("nickName", nickName);
                                    item.put("senderUid", senderUid);
                                }

                                LeaderLocus leaderSignInfo = new LeaderLocus();
                                leaderSignInfo.setTeamId(currentTeam.getId());
                                leaderSignInfo.setUserId(Long.parseLong(senderUid));
                                leaderSignInfo.setType(2);
                                // getInt makes number required here; a payload without it throws
                                // and the empty catch below drops the message.
                                leaderSignInfo.setNumber(jsonObject.getInt("number"));
                                leaderSignInfo.setContent(pointArray.toString());
                                // Markers are added only for rows not already stored, so a
                                // repeated message does not draw them twice.
                                if (!TeamDbManager.exists(currentTeam.getId(), Long.parseLong(senderUid), leaderSignInfo.getNumber(), 2)) {
                                    TeamDbManager.insertLeaderLocus(leaderSignInfo);
                                    PointMarkBeanList pointMarkBeanList = new PointMarkBeanList();
                                    pointMarkBeanList.getPointMarkBeanList().addAll(StringUtils.parseJsonPoints(pointArray, Long.valueOf(leaderSignInfo.getNumber())));
                                    MapMarkerUtils.addMarkers(aMap, pointMarkBeanList);
                                }
                            }
                        } catch (Exception e) {
                        }

                    }
                }
            } else if ("administrator".equals(message.getSender())) {
                // 设为已读
                V2TIMManager.getMessageManager().markC2CMessageAsRead("administrator", null);
                // Administrator commands are marked read. The payload is JSON with an integer code
                // and, for some codes, an other field.
                byte[] data = message.getCustomElem().getData();
                if (data == null) {
                    return;
                }
                // Messages more than 300 s old only reset the arrival flags for codes 1010, 1011,
                // 1005, 1007 and 1009, with no dialog or route change. Example: a command 400 s
                // old is handled this way.
                if ((System.currentTimeMillis() / 1000 - message.getTimestamp()) > 300) {
                    String json = new String(data, StandardCharsets.UTF_8);
                    // 过期消息只同步到达状态
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int code = jsonObject.getInt("code");
                        if (1010 == code
                                || 1011 == code
                                || 1005 == code
                                || 1007 == code
                                || 1009 == code) {
                            syncArrivalState();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }


                // 指令信息
                String json = new String(data, StandardCharsets.UTF_8);

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");

                    // Code 1011 carries a new destination as lat and lng inside other: the arrival
                    // flags are reset and a route is planned to it.
                    if (1011 == code) {
                        String other = jsonObject.getString("other");
                        JSONObject lngLatObj = new JSONObject(other);
                        double lat = lngLatObj.getDouble("lat");
                        double lng = lngLatObj.getDouble("lng");
                        ToastUtil.showToast("目的地已更改");
                        syncArrivalState();
                        startDrivingRoutePlan(lat, lng);
                        // Stored after planning, so sendTeamInfoRequest sees the same point and
                        // does not plan again.
                        destinationLatLng = new LatLng(lat, lng);
                        Long myUid = GreenDaoManager.getUserInfo().getId();
                        Activity topActivity = ActivityLifecycleManager.getInstance().getTopActivity();
                        // If a team detail screen is on top and this user is not the leader, that
                        // screen is refreshed and handling ends here.
                        if (topActivity instanceof TeamDetailActivity && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                            if (currentTeam != null) {
                                if (!Objects.equals(currentTeam.getLeaderUid(), myUid)) {
                                    EventBus.post(new EventTeamRefresh());
                                    return;
                                }
                            }
                        }
                    } else if (1021 == code || 1030 == code) {
                        // 不处理
                    } else if (1012 == code) {
                        // Code 1012: other holds the uid that left; for anyone but this user, the
                        // member's row, marker and list entry are removed and an open detail
                        // screen is refreshed for non-leaders.
                        String uid = jsonObject.getString("other");
                        Long exitUid = Long.parseLong(uid);
                        Long myUid = GreenDaoManager.getUserInfo().getId();
                        if (currentTeam != null && !Objects.equals(exitUid, myUid)) {
                            removeMember(exitUid);

                            Activity topActivity = ActivityLifecycleManager.getInstance().getTopActivity();
                            if (topActivity instanceof TeamDetailActivity && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                                if (!Objects.equals(currentTeam.getLeaderUid(), myUid)) {
                                    EventBus.post(new EventTeamRefresh());
                                }
                            }
                        }
                    } else if (1013 == code) {
                        // Code 1013: a member joined; an open detail screen is refreshed and team
                        // info is fetched again so the list and avatars update.
                        jsonObject.getString("other");

                        Activity topActivity = ActivityLifecycleManager.getInstance().getTopActivity();
                        if (topActivity instanceof TeamDetailActivity && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                            EventBus.post(new EventTeamRefresh());
                        }
                        Log.d("1013", "用户加入");
                        if (currentTeam != null) {
                            sendTeamInfoRequest();
                        }
                    } else if (1014 == code) {
                        // Code 1014: other holds a uid. Unless it is the leader's, this user's
                        // name tag is rebuilt when this user leads or the uid is this user's own,
                        // and the teams are queried again.
                        Long otherUid = jsonObject.optLong("other");
                        Long myUid = GreenDaoManager.getUserInfo().getId();
                        Activity topActivity = ActivityLifecycleManager.getInstance().getTopActivity();
                        if (topActivity instanceof TeamDetailActivity && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                            if (currentTeam != null) {
                                if (!Objects.equals(currentTeam.getLeaderUid(), myUid)) {
                                    EventBus.post(new EventTeamRefresh());
                                }
                            }
                        }
                        if (currentTeam == null) {
                            return;
                        }
                        if (currentTeam.getLeaderUid().equals(otherUid)) {
                            return;
                        }
                        if (aMap.getMyLocation() != null) {
                            drawTeamMyNameMarker(aMap.getMyLocation(), otherUid, Objects.equals(currentTeam.getLeaderUid(), myUid) || otherUid.equals(myUid));
                        }
                        checkTeamStatus();
                    } else {
                        // Any other fresh code shows the global dialog with the raw JSON; code
                        // 1010 naming another user also refreshes team info first.
                        if (1010 == code && jsonObject.optLong("other") != GreenDaoManager.getUserInfo().getId()) {
                            sendTeamInfoRequest();
                        }
                        GlobalDialogUtils.show(json);
                    }
                } catch (Exception e) {
                    Log.e("test", "MapFragment showGroupMapUI1 " + e.toString());
                }
            }
        } else if (V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION == message.getElemType()) {
            if (currentTeam == null || currentTeam.getStatus() == 2) return; // 停止位置更新

            String groupID = message.getGroupID();
            // Only this team's location group counts; this user's own location messages are
            // ignored.
            if (("group_location_" + currentTeam.getId()).equals(groupID)) {
                V2TIMManager.getMessageManager().markGroupMessageAsRead(groupID, null);
                // 获取位置元素
                Log.e("test", "==============================================");
                V2TIMLocationElem locationElem = message.getLocationElem();
                if (locationElem == null) {
                    Log.e("MapFragment", "Location element is null");
                    return;
                }

                long uId = GreenDaoManager.getUserInfo().getId();
                String sender = message.getSender();
                Log.e("test", "message receiver uId " + uId);
                Log.e("test", "message receiver sender " + message.getSender());
                if (String.valueOf(uId).equals(sender)) {
                    // 是自己的发出的消息，不处理
                    return;
                }

                // 获取位置信息
                String desc = locationElem.getDesc();
                double longitude = locationElem.getLongitude();
                double latitude = locationElem.getLatitude();
                String faceUrl = message.getFaceUrl();
                long timestamp = message.getTimestamp();
                // 创建用户对象并更新数据库
                TeamMemberTable teamMemberTable = new TeamMemberTable();
                teamMemberTable.setLat(message.getLocationElem().getLatitude());
                teamMemberTable.setLng(message.getLocationElem().getLongitude());
                teamMemberTable.setHead(faceUrl);
                teamMemberTable.setUpdateTime(System.currentTimeMillis());
                teamMemberTable.setTeamId(currentTeam.getId());
                if (!TextUtils.isEmpty(message.getSender())) {
                    teamMemberTable.setUid(Long.parseLong(message.getSender()));
                }

                TeamDbManager.saveOrUpdateMember(teamMemberTable);
                // Drawn as online, since the member has just reported.
                boolean isLeader = sender.equals(currentTeam.getLeaderUid().toString());

                drawAvatar(Long.parseLong(sender), isLeader ? 1 : 0, 0, teamMemberTable.getLat(), teamMemberTable.getLng(), teamMemberTable.getUpdateTime());
                // 刷新列表数据
                if (groupMemberListAdapter != null && isLeader) {
                    // Only the leader's moves notify the member list.
                    groupMemberListAdapter.notifyMemberLocationChanged(Long.parseLong(sender));
                }

                if (!countDownTimerStart) {
                    Log.d("tttt", "timer start");
                    countDownTimer.start();
                    countDownTimerStart = true;
                }
                // Records the last report time that onFinish uses to decide whether to restart the
                // timer.
                countDownTimerLastTime = teamMemberTable.getUpdateTime();

            }
        }


    }

    /**
     * Loads a server-rendered avatar icon for the uid with leader, offline and selected flags. In
     * the callback it moves and re-icons an existing marker or adds one at z-index 999 anchored at
     * its bottom centre, queues offline markers for their bubble, and stores a new GroupMarkerBean
     * on the marker.
     */
    private void drawAvatar(Long uid, int leader, int offline, double lat, double lng, long time) {
        if (!isValid(lat, lng)) return;
        if (markerMap == null) {
            markerMap = new HashMap<>();
        }

        // The selected flag comes from selectedMarker, so a periodic redraw keeps the chosen
        // member highlighted.
        int selected = 0;
        if (selectedMarker != null) {
            Object object = selectedMarker.getObject();
            if (object instanceof GroupMarkerBean) {
                if (uid.equals(((GroupMarkerBean) object).getUid())) {
                    selected = 1;
                }
            }
        }

        // 可以修改为根据uid获取自定义头像
        String imageUrl = RequestManager.baseUrl() + "resource/user/teamAvatar?uid=" + uid + "&leader=" + leader + "&offline=" + offline + "&selected=" + selected;
        ImageToMarker.loadTeamAvatarAsMarkerIcon(context(), imageUrl, new ImageToMarker.OnIconLoadedCallback() {
            @Override
            public void onSuccess(BitmapDescriptor bitmapDescriptor) {
                // 判断是否已经存在
                Marker marker = markerMap.get(uid);
                if (marker != null) {

                    marker.setPosition(new LatLng(lat, lng));

                    marker.setIcon(bitmapDescriptor);
                    Object object = marker.getObject();
                    if (object instanceof GroupMarkerBean) {
                        ((GroupMarkerBean) object).setTime(time);
                    }
                } else {
                    marker = aMap.addMarker(new MarkerOptions()
                            .zIndex(999) // 避免被规划路线覆盖
                            .position(new LatLng(lat, lng)) // 设置标记的位置
                            .infoWindowEnable(true)
                            .icon(bitmapDescriptor)
                            .anchor(0.5f, 1.0f));
                }

                // 如果是离线状态的用户，将其添加到队列中
                if (offline == 1 && marker != null) {
                    addMarkerToOfflineQueue(marker);
                }

                GroupMarkerBean groupMarkerBean = new GroupMarkerBean();
                groupMarkerBean.setUid(uid);
                groupMarkerBean.setLeader(leader);
                groupMarkerBean.setOffline(offline);
                groupMarkerBean.setTime(time);
                marker.setObject(groupMarkerBean);

                // 将标记添加到 Map 中
                markerMap.put(uid, marker);
            }

            @Override
            public void onFail() {
                Log.e("test", "onFail ");
            }
        });
    }


    /**
     * A marker already waiting is not queued again; showing is attempted at once.
     */
    private void addMarkerToOfflineQueue(Marker marker) {
        // 如果队列中没有这个 marker，则添加
        if (!offlineMarkerQueue.contains(marker)) {
            offlineMarkerQueue.offer(marker);
        }

        // 尝试显示离线信息
        checkAndShowNextOfflineInfo();
    }

    /**
     * Shows one queued offline bubble at a time for 3 seconds, then moves to the next. Hidden
     * markers, and markers whose showInfoWindow throws, are skipped straight to the next; without
     * a context the queue waits.
     */
    private void checkAndShowNextOfflineInfo() {
        if (isShowingOfflineInfo || offlineMarkerQueue.isEmpty() || getContext() == null) {
            return;
        }

        Marker marker = offlineMarkerQueue.poll();
        if (marker != null && marker.isVisible()) {
            isShowingOfflineInfo = true;
            // 显示信息窗口
            try {
                marker.showInfoWindow();
            } catch (Exception e) {
                // 防止视图不可用导致的异常
                isShowingOfflineInfo = false;
                checkAndShowNextOfflineInfo();
                return;
            }

            // 3秒后隐藏信息窗口
            offlineHandler.postDelayed(() -> {
                // 页面仍然存在时才隐藏窗口
                if (getContext() != null) {
                    // 检查窗口是否依然存在
                    if (marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                    }

                }

                // 设置为false并检查下一个
                isShowingOfflineInfo = false;
                checkAndShowNextOfflineInfo();

            }, 3000);
        } else {
            // 如果 marker 无效，继续检查下一个
            checkAndShowNextOfflineInfo();
        }
    }

    /**
     * Drops pending hide tasks and queued markers and clears the showing flag, so a later queue
     * starts fresh.
     */
    private void releaseOfflineQueue() {
        offlineHandler.removeCallbacksAndMessages(null);
        offlineMarkerQueue.clear();
        isShowingOfflineInfo = false;
    }

    /**
     * Starts the location reporting service, as a foreground service on Android O and later;
     * clearTeamMap stops it.
     */
    private void startScheduler() {
        Context context = getContext();
        if (context == null) return;
        Intent intent = new Intent(context, TrackingService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Needs myCurrentTeam. Teams not in status 3 or 1 get all team overlays cleared; active ones
     * get header and member views set by orientation, the leader avatar, the chat entry, the
     * reporting service and a team info request.
     */
    private void showGroupMapUI() {
        if (!isAdded()) return;

        if (3 != myCurrentTeam.getStatus() && 1 != myCurrentTeam.getStatus()) {
            clearTeamMap();
        } else {
            // 如果是横屏则直接显示横屏布局
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                fl_group_head.setVisibility(View.GONE);
                rlMembers.setVisibility(View.GONE);
            } else {
                // 如果是竖屏则按照记录来
                if (portraitGroupHeadV == View.GONE && portraitMembersV == View.GONE) {
                    // The first portrait show, with both recorded as gone, opens the leader header
                    // and records that choice for later rotations.
                    fl_group_head.setVisibility(View.VISIBLE);
                    portraitGroupHeadV = View.VISIBLE;
                    rlMembers.setVisibility(View.GONE);
                    portraitMembersV = View.GONE;
                } else {
                    fl_group_head.setVisibility(portraitGroupHeadV);
                    rlMembers.setVisibility(portraitMembersV);
                }
            }

            ImageLoadUtil.setImageHeadCircle(getContext(), myCurrentTeam.getLeaderHead(), ri_map_avatar);
            groupMemberListAdapter.setTeamId(myCurrentTeam.getId());
            groupMemberListAdapter.setLeaderId(myCurrentTeam.getLeaderUid());
            rl_chat.setVisibility(View.VISIBLE);

            startScheduler();
            // 请求一次服务器数据
            sendTeamInfoRequest();
        }

    }

    /**
     * Tears down everything team-related: reporting service, header, chat and member views,
     * offline queue, point markers, drive route and destination, leader lines, avatar markers,
     * arrival and navigation flags, the timer and the name tag.
     */
    private void clearTeamMap() {

        // 取消上报位置
        TrackingService.stop(getContext());
        fl_group_head.setVisibility(View.GONE);
        rl_chat.setVisibility(View.GONE);// 关闭聊天图标
        rlMembers.setVisibility(View.GONE);
        if (groupMemberListAdapter != null) {
            groupMemberListAdapter.setDataList(new ArrayList<>(), null);
        }
        team_unread.setVisibility(View.GONE);

        releaseOfflineQueue();

        // 清理所有Marker
        MapMarkerUtils.clearMarkers();

        // 清除规划路线
        if (drivingPolyline != null) {
            drivingPolyline.remove();
            drivingPolyline = null;
            routePoints.clear();
        }
        removeDestinationMarkers();

        // 清除领队路线
        if (leaderPolylineList != null) {
            for (Polyline polyline : leaderPolylineList) {
                polyline.remove();
            }
            leaderPolylineList.clear();
        }

        // 删除所有的头像Marker
        if (markerMap != null) {
            for (Map.Entry<Long, Marker> entry : markerMap.entrySet()) {
                Marker marker = entry.getValue();
                if (marker != null) {
                    try {
                        // 移除Marker
                        marker.remove();
                        // 销毁Marker资源
                        marker.destroy();
                    } catch (Exception e) {
                        Log.e("test", "移除Marker失败: " + entry.getKey(), e);
                    }
                }
            }
            // 清空Map引用
            markerMap.clear();
        }

        if (destinationLatLng != null) {
            destinationLatLng = null;
        }

        PandoraBox.putInt("allow_arrive", 0);
        PandoraBox.putInt("arrived_100", 0);
        PandoraBox.putInt("arrived_200", 0);
        // The navigation setting is switched off too, so a later team plans no route until it is
        // set to 1 again.
        PandoraBox.putInt("DaoHang", 0);

        if (countDownTimerStart) {
            countDownTimer.cancel();
            countDownTimerStart = false;
        }

        if (teamMyNameMarker != null) {
            teamMyNameMarker.remove();
            teamMyNameMarker.destroy();
            teamMyNameMarker = null;
        }

    }


    /**
     * Zoom from which recommended points show; below it the per-layer loaders are released.
     */
    private static final int ZOOM_LEVEL_POI = 16;

    /**
     * Requires myCurrentTeam. Removes local members missing from the server list, redraws avatars,
     * sets the application dot and the member list, and for status-3 teams plans a route to the
     * first destination when it is new or no route line exists.
     */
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
                    TeamDbManager.removeMemberByExistUid(currentUid, myCurrentTeam.getId());
                    drawAvatars();

                    if (response.getPendingApplicationCount() != null && response.getPendingApplicationCount() > 0) {
                        team_unread.setVisibility(View.VISIBLE);
                    } else {
                        team_unread.setVisibility(View.GONE);
                    }

                    if (members != null && !members.isEmpty()) {
                        //设置团队成员列表
                        groupMemberListAdapter.setDataList(response.getMembers(), aMap.getMyLocation());
                    }


                    // Only status 3 plans routes; an empty destination list returns and leaves the
                    // current route in place.
                    if (response.getTeam().getStatus() == 3) {
                        List<Destination> destinationList = response.getDestinations();
                        if (destinationList == null || destinationList.size() == 0) {
                            return;
                        }
                        if (destinationLatLng == null) {
                            startDrivingRoutePlan(destinationList.get(0).getLat(), destinationList.get(0).getLng());
                            destinationLatLng = new LatLng(destinationList.get(0).getLat(), destinationList.get(0).getLng());

                        } else {
                            // Plans again when the team id differs, either coordinate of the first
                            // destination changed, or no route line exists, for example because
                            // the navigation setting was off when it was last requested.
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

    @Override
    public void onDestroyView() {
        // The map view is detached so the next onViewCreated can add it to the new container.
        if (mMapView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mMapView.getParent()).removeView(mMapView);
        }
        // Removed so a destroyed view receives no more messages; the next view creation adds a new
        // listener.
        if (advancedMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
            advancedMsgListener = null;
        }
        releaseOfflineQueue();
        cancelHideInfoWindowTimer();
        if (ivSetOffHint != null) {
            ivSetOffHint.removeCallbacks(closeSetOffHint);
        }
        if (recordingDotManager != null) {
            recordingDotManager.release();
        }
        followModeHandler.removeCallbacks(restoreFollowModeRunnable);
        super.onDestroyView();

        if (trackDisposable != null && !trackDisposable.isDisposed()) {
            trackDisposable.dispose();
        }

        cancelPointPOILoader();

        // Cancelled and flagged off so the next checkTeamStatus starts it again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimerStart = false;
        }

        if (leaderPolylineList != null) {
            for (Polyline p : leaderPolylineList) {
                p.remove();
            }
            leaderPolylineList.clear();
        }

        if (leaderLocusDisposable != null && !leaderLocusDisposable.isDisposed()) {
            leaderLocusDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed only with the fragment, not with its view.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the unread message count: 1 to 9 as digits, above 9 as an ellipsis, while 0 or null
     * makes the badge invisible but keeps its space.
     */
    private void requestBadgeNum() {
        FTGetUserInfoRequest request = new FTGetUserInfoRequest();
        request.setScale(1.0);
        RequestManager.getUserInfo(request, new ZenviToCallback<ApiResponse<FTGetUserInfoResponse>, FTGetUserInfoResponse>() {

            @Override
            public void onResponse(FTGetUserInfoResponse response, int i) {
                if (response != null && tvUnReadPoint != null) {
                    try {
                        if (response.getUnread() != null && response.getUnread() != 0) {
                            tvUnReadPoint.setVisibility(View.VISIBLE);
                            if (response.getUnread() > 9) {
                                tvUnReadPoint.setText("...");
                            } else {
                                tvUnReadPoint.setText(String.valueOf(response.getUnread()));
                            }
                        } else {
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

        // Runs when the camera stops. Turns the visible bounds at the truncated zoom into a tile
        // projection, then shows or clears each loader: image points for amap_satellite, route
        // labels per the show-route setting, recommended points at zoom 16 and above, and the two
        // personal layers by their open flag.
        Logger.d("MapFragment", "loadMapPoint");
        int zoom = (int) cameraPosition.zoom;
        Projection projection = aMap.getProjection();
        LatLngBounds bounds = projection.getMapBounds(cameraPosition.target, cameraPosition.zoom);
        TileProjection tileProjection = projection.fromBoundsToTile(bounds, zoom, 1024);
        // A null tile projection ends the pass without touching any loader.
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
            recommendedLoader.showPoint(getContext(), aMap, zoom, tileProjection);

            // 电子眼图层清理
            for (POILoader<PointPOIDTO> loader : poiLoaderMap.values()) {
                loader.clear();
            }

        } else {
            // Below zoom 16 the per-layer loaders are released and the map emptied; putAll of the
            // empty map adds nothing back. Example: zoom 15.7 truncates to 15, so recommended
            // points clear.
            recommendedLoader.clear();
            Map<Long, POILoader<PointPOIDTO>> removeMap = new HashMap<>();

            // 电子眼图层清理
            for (POILoader<PointPOIDTO> loader : poiLoaderMap.values()) {
                loader.release();
            }
            poiLoaderMap.clear();
            poiLoaderMap.putAll(removeMap);
        }
        // 我的打点(101)与收藏(102)，按图层开关显示
        for (LayerEntity layer : layerEntityArrayList) {
            // Only the my-create and my-collect layer ids map to a loader; any other layer id gets
            // none and is ignored.
            POILoader<PointPOIDTO> loader = layer.getLyid() == MapConstant.LAYER_LYID_MY_CREATE_LOCATION ? myCreateLoader : layer.getLyid() == MapConstant.LAYER_LYID_MY_COLLECT_LOCATION ? myCollectLoader : null;
            if (loader != null && layer.getOpen()) {
                loader.showPoint(getContext(), aMap, zoom, tileProjection);
            } else if (loader != null) {
                loader.clear();
            }
        }
    }

    /**
     * Clears every loader's markers and empties the per-layer map, used when the view is
     * destroyed.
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

    /**
     * While exploring, copies total time and mileage into the data panel; otherwise clears the
     * recording flag, hides the pause toast and empties the mileage bubble.
     */
    private void initControls() {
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

    /**
     * Shows the stored single-dot count; a count of zero leaves the previous value in place.
     */
    private void countLocalSingle() {
        final long count = GreenDaoUserManager.getSession().getSingleDotTableDao().count();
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
        // Shows the mileage bubble on spaceMarker, which follows each location update. The offset
        // is recomputed when the text width changed or the bubble is closed, and an empty string
        // hides the bubble.
        Logger.d("MapFragment", "setInfoWindowMileage: " + mileage);
        if (InfoWindowMileageView != null) {
            if (!TextUtils.isEmpty(mileage)) {
                int oldWidth = InfoWindowMileageView.getMeasuredWidth();
                InfoWindowMileageView.setText(mileage);
                int width = InfoWindowMileageView.getMeasuredWidth();
                Log.d("MapFragment", "setInfoWindowMileage: old=" + oldWidth + " new=" + width);
                // The text view reports width 0 before its first layout, so 40 dp is assumed.
                if (width == 0) width = dp2px(40.0F);

                if (oldWidth != width || !spaceMarker.isInfoWindowShown()) {
                    // 使 infowindow 显示在屏幕居中位置
                    MarkerOptions options = spaceMarker.getOptions()
                            .infoWindowEnable(true)
                            .setInfoWindowOffset(width / 2 + dp2px(15.0F), dp2px(18.0F) / 2 + dp2px(25.0F) / 2);
                    // Centres the bubble over the marker. Example at density 3: a 60 px text gives
                    // an x offset of 30 + 45 = 75 and a y offset of 54 / 2 + 75 / 2 = 27 + 37 =
                    // 64.
                    spaceMarker.setMarkerOptions(options);
                }
                if (!spaceMarker.isInfoWindowShown()) {
                    spaceMarker.showInfoWindow();
                }
            } else {
                spaceMarker.hideInfoWindow();
            }
        }
    }

    /**
     * With false this is the first setup: map controller, default camera, mileage marker, tile
     * overlays, recording arrow, location and the dot manager. With true, after a re-inflate, only
     * the view wiring runs and those objects are reused.
     */
    private void initView(boolean isSaveInstance) {
        // 初始化显示路线开关
        cb_show_route.setChecked(PandoraBox.getBoolean("explore_is_show_route", true));
        // A change saves the setting and reapplies route tile and label visibility.
        cb_show_route.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PandoraBox.putBoolean(getActivity(), "explore_is_show_route", isChecked);
            setIsShowRoute();
        });

        // Starts with state 1 until the first explore location reports real accuracy.
        setGpsState(1);
        if (!isSaveInstance) {
            // The controller and the zoom limits of 3 to 20 are set once.
            if (aMap == null) {
                aMap = mMapView.getMap();
                aMap.setMaxZoomLevel(20f);
                aMap.setMinZoomLevel(3f);
            }
            aMap.setInfoWindowAdapter(infoWindowAdapter);
            // Called with null only to build the mileage view early.
            infoWindowAdapter.getInfoContents(null);
            // Fixed start point at zoom 14 until the first location update moves the camera.
            LatLng startLatLng = new LatLng(31.239666, 121.499809);
            CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(startLatLng, DEFAULT_ZOOM);
            aMap.moveCamera(mCameraUpdate);
            // spaceMarker carries the mileage bubble at the user's position.
            MarkerOptions markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pointer_space))
                    .anchor(0.5f, 0.5f)
                    .infoWindowEnable(true)
                    .setInfoWindowOffset(0, 0);
            spaceMarker = aMap.addMarker(markerOption);
            amapTile = aMap.addTileOverlay(MapTileOptionsProvider.getAmapTileOptions());
            amapTile.setVisible(false);
            // Satellite tiles at 1, roads at 2 and route tiles at 3 keep road and route lines
            // above the imagery.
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
            // Hidden until exploring; z-index 1000 keeps it above every polyline.
            recordingMarker = aMap.addMarker(markerOptionRecording);

            tmapTile = aMap.addTileOverlay(MapTileOptionsProvider.getTMapTileOptions());
            tmapTile.setVisible(false);
            tmapTile.setZIndex(1);
            setMapType();

            // Location turns on only with fine-location permission; otherwise it waits until a
            // button asks for it.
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
        rv_map_memeber_list.setClipToOutline(true);

        // 初始化页面切换
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each page change pans the map or highlights the track point through
                // onSelectPage.
                onSelectPage(position);
            }
        });

        mapLayersView.setFragmentManager(getChildFragmentManager());

        // 绑定MapSearchView事件
        mapSearchView.setOnSearchListener(new MapSearchView.OnSearchListener() {
            @Override
            public void onSelectItem(LocusLabelDTO item) {
                // Keeps the current zoom, closes the search view and stops following so the camera
                // stays on the result.
                LatLng latLng = new LatLng(item.getLat().doubleValue(), item.getLng().doubleValue());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, aMap.getCameraPosition().zoom));
                showView(false, mapSearchView);
                myLocationFollowMode(false);
                showSearchMark(latLng);
            }

            @Override
            public void onSearchLocation(double lng, double lat) {
                // A raw coordinate search zooms to 16.
                LatLng latLng = ILatLng.toLatLng(lat, lng);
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
        // The track panel is bound to the fragment's lifecycle.
        trackPanelView.bindLifecycle(this);
        // 如果正在探索，则提前初始化定位
        if (ExploreManager.getInstance().isExploring()) {
            trackPanelView.setVisibility(View.VISIBLE);  // 显示轨迹面板
            btnStart.setVisibility(View.GONE);  // 隐藏开始记录按钮
            trackPanelView.initLocation();  // 提前初始化定位组件
        }

        trackPanelView.setOnActionClickListener(new TrackPanelView.OnActionClickListener() {
            @Override
            public void onStop() {
                // Stopping opens the save view through stopTrack; exploring is not stopped here.
                stopTrack();
            }

            @Override
            public void onDelete() {
                // 放弃轨迹
                DialogFactory.createBuilder(requireActivity(), R.style.AlertDialogCustom)
                        .setTitle("确认放弃")
                        .setMessage("放弃后将不保存当前轨迹")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            // Confirming stops exploring with true, resets the panel, turns the
                            // map north, removes the red line, start icon and dot markers, and
                            // deletes the recorded dots through the manager.
                            ExploreManager.getInstance().stop(true);
                            trackPanelView.resetTrackStats(false);
                            trackPanelView.setVisibility(View.GONE);
                            CameraPosition cameraPosition = aMap.getCameraPosition();
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(cameraPosition.target, cameraPosition.zoom, cameraPosition.tilt, 0f));
                            aMap.animateCamera(cameraUpdate);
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
                // Stored so later location updates keep rotating the camera.
                MapFragment.this.allowMapRotate = allowMapRotate;
                CameraPosition cameraPosition = aMap.getCameraPosition();
                aMap.getMyLocationStyle();
                if (allowMapRotate) {
                    // The bearing is the negated arrow angle. Example: an arrow at 30 degrees sets
                    // bearing -30 and the panel's heading icon to 30.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(cameraPosition.target, cameraPosition.zoom, cameraPosition.tilt, -recordingMarker.getRotateAngle()));
                    aMap.animateCamera(cameraUpdate);
                    trackPanelView.setHeadingIconRotation(recordingMarker.getRotateAngle());
                } else {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(cameraPosition.target, cameraPosition.zoom, cameraPosition.tilt, 0f));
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
                                    // After a successful save the UI is reset with false, so
                                    // ExploreManager.stop is not called from this path.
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
                // Discarding stops exploring through resetExploreAndUIState(true).
                resetExploreAndUIState(true);
                // 同步触发自动上传检测
                EventBus.post(new EventWifiAutoUpload(-1L));
            }

            @SuppressLint("CheckResult")
            @Override
            public void onMapTrack(String trackName, boolean isPublic, List<TagDTO> tags, RoadTypeDTO roadType) {
                // Saves the track and starts following it; on success the UI resets and a reminder
                // dialog follows.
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
                // Returns to the map controls without saving; exploring continues.
                showView(true, cl_control);
                ((MainActivity) requireActivity()).showTab(true);
                trackSaveView.setVisibility(View.GONE);
            }
        });
    }

    // 显示搜索定位点
    private void showSearchMark(LatLng latLng) {
        // Null hides the marker; the first non-null position creates it and later ones move it.
        if (latLng == null) {
            if (searchMarker != null) {
                searchMarker.setVisible(false);
            }
            return;
        }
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
        // Linear interpolation over 1 s from the marker's current position. Example: at fraction
        // 0.5 from (30.0, 120.0) to (30.2, 120.4) the marker sits at (30.1, 120.2). No animation
        // starts when either end is null.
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
                double lng = fromPosition.longitude + (toPosition.longitude - fromPosition.longitude) * value;
                double lat = fromPosition.latitude + (toPosition.latitude - fromPosition.latitude) * value;
                LatLng newPos = new LatLng(lat, lng);
                marker.setPosition(newPos);
            }
        });
        valueAnimator.start();
    }

    /**
     * Long press on the locate button: recentres on the current location at the present zoom and
     * re-enters follow mode, or asks for location permission.
     */
    @OnLongClick(R.id.iv_explore_main_locate)
    public boolean onBtnLongClick() {
        AMap aMap = this.aMap;
        // Returns true to consume the long press even when there is no location yet.
        if (aMap.getMyLocation() == null) {
            return true;
        }
        if (locationEnabled) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(ILatLng.toLatLng(aMap.getMyLocation())));
            myLocationFollowMode();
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

    /**
     * Wires the map listeners for location change, touch, long click, click, camera change and
     * marker click; the location listener is this class's main handler of new positions.
     */
    private void initMapEvent() {
        // Makes only the first location recentre at zoom 14; it lives in this closure, so a new
        // view starts it again.
        final AtomicBoolean firstFix = new AtomicBoolean(true);
        aMap.setOnMyLocationChangeListener(location -> {
            if (firstFix.get()) {
                firstFix.set(false);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), DEFAULT_ZOOM));
            }
            // Both lastLocation and the tracking service receive a copy of each location.
            TrackingService.setLastLocation(lastLocation = new AMapLocation(location));
            spaceMarker.setPosition(ILatLng.toLatLng(location));

            realtimeLocationData.altitude = location.getAltitude();
            realtimeLocationData.lat = location.getLatitude();
            realtimeLocationData.lng = location.getLongitude();
            updateDataView();

            if (ExploreManager.getInstance().isExploring()) {
                // The first position while exploring places the arrow directly; later ones animate
                // it with moveMarker.
                if (!recordingMarkerInit) {
                    recordingMarker.setPosition(ILatLng.toLatLng(location));
                    recordingMarkerInit = true;
                }
                recordingMarker.setVisible(true);
                float rotateAngle = ExploreManager.getInstance().rotateAngle;
                recordingMarker.setRotateAngle(rotateAngle);
                moveMarker(recordingMarker, ILatLng.toLatLng(location));

                // Rotating mode keeps the heading up by setting the bearing to minus the arrow
                // angle on every update.
                if (allowMapRotate) {
                    CameraPosition mapStatus = aMap.getCameraPosition();
                    CameraUpdate mapStatusUpdate = CameraUpdateFactory.newCameraPosition(
                            new CameraPosition(mapStatus.target, mapStatus.zoom, mapStatus.tilt,
                                    0 - recordingMarker.getRotateAngle()));
                    aMap.animateCamera(mapStatusUpdate);
                    trackPanelView.setHeadingIconRotation(recordingMarker.getRotateAngle());
                }
            } else {
                recordingMarker.setVisible(false);
            }
            // Arrival check: within 200 m of the destination and with a team, the arrival request
            // is sent while arrived_200 is 0; a successful response sets it to 1. Example: 150 m
            // away with the flag at 0 sends the request.
            if(destinationLatLng!=null){
                float distance = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(),location.getLongitude()), destinationLatLng);
                if(myCurrentTeam!=null && distance<200){
                    int isDealWith = PandoraBox.getInt("arrived_200", 0);
                    Log.e("test","=====100=====isDealWith======"+isDealWith);
                    if(isDealWith==0)sendTeamGroupArriveMarkRequest(myCurrentTeam.getId());
                }
            }

            // The user's name tag follows the location while a team is active and is removed
            // otherwise.
            if (myCurrentTeam != null) {
                drawTeamMyNameMarker(location, myCurrentTeam.getLeaderUid(),false);
            } else if (teamMyNameMarker != null) {
                teamMyNameMarker.remove();
                teamMyNameMarker.destroy();
                teamMyNameMarker = null;
            }
        });

        // Any touch cancels a pending return to follow mode; a drag also switches the style to
        // type 5 and clears isFollowMode.
        aMap.setOnMapTouchListener(event -> {

            followModeHandler.removeCallbacks(restoreFollowModeRunnable);

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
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
        // A tap toggles the overlay controls and tabs; hiding them also hides the keyboard.
        aMap.setOnMapClickListener(latLng -> {
            boolean show = cl_control.getVisibility() != View.VISIBLE;
            if (!show) {
                CommonUtils.hideInputManager(getActivity());
            }
            showView(show, cl_control);
            ((MainActivity) requireActivity()).showTab(show);
        });
        boolean exploring = ExploreManager.getInstance().isExploring();
        // Rotation gestures are off while exploring.
        aMap.getUiSettings().setRotateGesturesEnabled(!exploring);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Example: zoom 15.26 is shown as 15.3 in the label.
                tv_zoom.setText(String.format(Locale.CHINESE, "底图\n(%s级)", new DecimalFormat("0.0").format(cameraPosition.zoom)));
                // The heading icon appears only outside exploring and while the map is rotated,
                // turned to 360 minus the bearing. Example: bearing 90 gives a rotation of 270.
                if (ExploreManager.getInstance().isExploring()) {
                    ivHeadingIcon.setVisibility(View.GONE);
                } else {
                    float bearing = cameraPosition.bearing;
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
                // Points are not reloaded at zoom 19 or above.
                if (cameraPosition.zoom >= 19) {
                    return;
                }
                loadMapPoint(cameraPosition);
            }
        });
        aMap.setOnMarkerClickListener(this::onClickMarker);
    }


    /**
     * Dispatches on the marker's object type to open a detail pager, an editor or a time bubble;
     * other types consume the tap with nothing shown. Tapping anything but the focused track point
     * first restores that point's normal icon.
     */
    private boolean onClickMarker(Marker marker) {
        if (trackFocusedMarker != marker) {
            //跟新轨迹marker
            selectTrackMarker(-1);
        }
        Object object = marker.getObject();
        if (object instanceof PointPOI) {
            // Finds the tapped point in the open layer's list by identity so the pager opens on
            // it.
            int find = CommonUtils.find(layerData.pointList, poi -> poi == object);
            setViewPager(new LayerFragmentAdapter(this, layerData), find);
        } else if (object instanceof PointPOIDTO) {
            DotBreviaryView breviaryView = new DotBreviaryView(getContext());
            breviaryView.displayView(((PointPOIDTO) object), true, true, ExploreManager.getInstance().isExploring());
            setViewPager(new DotFragmentAdapter(this, breviaryView).list(Collections.singletonList(object)), 0);
        } else if (object instanceof RecordingDotTable) {
            // Reloaded from the database for current fields. Dots with a pick id cannot be edited;
            // others save the running dot task before the editor opens, and the tap returns
            // without showing the controls.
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
            // Image points without a roadbook id are ignored.
            if (imgDTO.getRbid() == null) {
                return true;
            }
            MapRoadbookView mapRoadbookView = new MapRoadbookView(getContext());
            mapRoadbookView.displayView(imgDTO);
            setViewPager(object, mapRoadbookView);
        } else if (object instanceof TrackPointMarkBean) {
            trackFocusedMarker = marker;
            // The pager covers every point of that track, starting at the tapped one, with each
            // page's view created on demand.
            List<Marker> list = trackMarkArrayMap.get(((TrackPointMarkBean) object).getTagLocusId());
            int find = CommonUtils.find(list, marker1 -> marker1.getObject() == object);
            setViewPager(new DotFragmentAdapter(this, list.size(), index -> {
                DotBreviaryView breviaryView = new DotBreviaryView(getContext());
                breviaryView.displayView(((TrackPointMarkBean) list.get(index).getObject()));
                return breviaryView;
            }).list(list), find);
        } else if (object instanceof PointMarkBean){
            PointMarkBean pointMarkBean = (PointMarkBean) object;
            // Picked points with a positive id open location info; others open team dot detail,
            // only while a team exists.
            if(pointMarkBean.getPickediId()!=null && pointMarkBean.getPickediId() > 0){
                LocationInfoActivity.startInstance(getContext(),pointMarkBean, true, myCurrentTeam.getId());
            }else{
                if(myCurrentTeam != null) {
                    TeamDotDetailActivity.start(getContext(), pointMarkBean, myCurrentTeam.getId());
                }
            }
        } else if (object instanceof GroupMarkerBean) {
            // Avatar taps toggle the time bubble; an opened one closes itself after 3 seconds.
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

    /**
     * Only one hide is pending at a time; the previous one is cancelled first.
     */
    private void startHideInfoWindowTimer(Marker marker) {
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
     * Pans to items with coordinates and highlights track points; other types are only logged.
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
     * Restores the focused point's normal icon, then with an index of 0 or more highlights that
     * point of the same track and pans to it. A negative index, or no previous focus, only clears;
     * onClickMarker sets the focus before opening the pager so paging can find the track.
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
     * Records the adapter's list for onSelectPage, sets the dark background for layer and dot
     * adapters, and shows or hides the pager and its close button. A null adapter clears track
     * focus and hides the long-press marker; a non-null one shows the controls.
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
        // A negative index keeps the pager's default page.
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
     * Wraps one view in a one-item adapter whose item is the given object. A null view closes the
     * pager, and an item that is a DotBreviaryView plays its audio when bound.
     */
    private void setViewPager(Object object, View view) {
        if (view == null) {
            setViewPager(null, -1);
            return;
        } else if (view instanceof LongClickAddPointView) {
            // The long-press panel gets its own background.
            viewPager2.setBackgroundResource(R.drawable.map_long_click_dark);
        } else {
            viewPager2.setBackgroundResource(R.color.color_e61a1a1a);
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setViewPager((RecyclerView.Adapter) IAdapter.builder((group, integer) -> new IHolder<Object>(view))
                .list(Collections.singletonList(object)).clickItemEnable(false)
                .bindViewHolder(holder -> {
                    if (holder.bean() instanceof DotBreviaryView) {
                        ((DotBreviaryView) holder.bean()).playAudio();
                    }
                }).build(), 0);
    }

    /**
     * Reloads everything from storage and the server: red path, dots, counters, explore toggle,
     * map config, reference tracks and the single-dot count.
     */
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
     * Maps accuracy status to an icon: -1 and 0 weak, 1 strong, any other value none. Example:
     * status 2 shows the no-signal icon and, with no layer open, the no-signal text.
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


    /**
     * Null closes the pager and hides the marker. Otherwise places the target marker and opens the
     * add-point panel with 1L as its item and picListener for photos.
     */
    private void showLongClickView(ILatLng latLng) {
        if (latLng == null) {
            setViewPager(0, null);
            if (longClickMarker != null) {
                longClickMarker.setVisible(false);
            }
            return;
        }
        if (longClickMarker == null) {
            longClickMarker = aMap.addMarker(MapMarkerBuilder.create(R.drawable.icon_target).builderOption(latLng).infoWindowEnable(false));
        }
        longClickMarker.setPosition(latLng.toLatLng());
        longClickMarker.setVisible(true);
        setViewPager(1L, new LongClickAddPointView(getContext()).setLatLng(latLng.toLatLng(), picListener));
    }

    /**
     * Fetches the label details and shows the author view; a null response shows nothing.
     */
    private void showLocusLabelInfo(LocusLabelDTO labelDTO) {
        FTGetLabelInfoRequest request = new FTGetLabelInfoRequest();
        request.setId(labelDTO.getId());
        RequestManager.getLabelInfo(request, new ZenviToCallback<ApiResponse<FTGetLabelInfoResponse>, FTGetLabelInfoResponse>() {
            @Override
            public void onResponse(FTGetLabelInfoResponse response, int code) {
                if (response == null) {
                    return;
                }
                setViewPager(labelDTO, new LocusAuthorView(getContext(), labelDTO.getName(), response));
            }
        });
    }

    /**
     * Removes the red line and start icon, then reads every recording path row on the io scheduler
     * and draws them as one red line at z-index 100. The start icon returns with the next explore
     * callback through drawStartMarker.
     */
    private void drawRecordingPath() {
        if (this.recordingPathDisposable != null && !recordingPathDisposable.isDisposed()) {
            recordingPathDisposable.dispose();
        }
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        if (startMarker != null) {
            startMarker.remove();
            startMarker.destroy();
            startMarker = null;
        }

        recordingPathDisposable = Observable.create((ObservableOnSubscribe<List<com.amap.api.maps.model.LatLng>>) emitter -> {

            List<com.amap.api.maps.model.LatLng> latLngList = new ArrayList<>();

            for (RecordingPathTable table : GreenDaoUserManager.getSession().getRecordingPathTableDao().loadAll()) {
                latLngList.add(new com.amap.api.maps.model.LatLng(table.getLat(), table.getLng()));
            }

            emitter.onNext(latLngList);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latLngList -> {
                    // A line drawn in the meantime is replaced by this one.
                    if (polyline != null) {
                        polyline.remove();
                        polyline = null;
                    }
                    polyline = aMap.addPolyline(new PolylineOptions().zIndex(100f)
                            .addAll(latLngList)
                            .width(PandoraBox.POLYLINE_DIRECTION_WIDTH)
                            .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.line_texture_red)));
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }



    /**
     * Stamps a watermark with the user's name and the current altitude and position, saves it and
     * uses the saved path. Then: a long-press photo goes to the pressed point with altitude 0; a
     * photo outside exploring uses its EXIF position, altitude and time with the last location as
     * fallback; an exploring photo uses the last location, with team type 5 for an active team.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        ZenviToWatermark watermark = new ZenviToWatermark(getContext(),
                GreenDaoManager.getUserInfo().getName(),
                (int) aMap.getMyLocation().getAltitude(),
                new com.amap.api.maps.model.LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude()),
                result.getImage().getOriginalPath());
        result.getImage().setOriginalPath(ImageUtil.saveImageToGallery(getContext(), watermark.getWaterMarkerBitmap(), false));


        MainActivity mainActivity = (MainActivity) requireActivity();

        // Closes the explore dialog if it is showing and switches back to the map.
        if (mainActivity.exploreDialog.getDialog() != null && mainActivity.exploreDialog.getDialog().isShowing()) {

            mainActivity.exploreDialog.dismiss();
        }

        mainActivity.showMap();

        boolean isExploring = ExploreManager.getInstance().isExploring();

        if (isLongClickPic) {
            isLongClickPic = false;

            AMapLocation longClickPicLocation = new AMapLocation("");
            longClickPicLocation.setLatitude(longClickLatLng.latitude);
            longClickPicLocation.setLongitude(longClickLatLng.longitude);
            longClickPicLocation.setAltitude(0);
            longClickPicLocation.setTime(System.currentTimeMillis());

            recordingDotManager.startRecordingFlow(1, result.getImage().getOriginalPath(),
                    longClickPicLocation, ExploreManager.getInstance().getTotalMileage(), -1L);
        } else if (!isExploring) {

            Double recordingAltitude = null;
            Date recordingDate = null;

            //拍照后经度纬度
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.CHINA);

            boolean isValidateLatLng = false;
            double[] latLong = null;

            try {
                ExifInterface exifInterface = new ExifInterface(result.getImage().getOriginalPath());

                latLong = exifInterface.getLatLong();
                isValidateLatLng = latLong != null;

                recordingAltitude = exifInterface.getAltitude(0);
                String theTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);

                recordingDate = sdf.parse(theTime);
            } catch (Exception e) {
                Logger.w(e.getMessage(), e);
            }

            // The zero array is only a placeholder; isValidateLatLng stays false, so the last
            // location supplies the coordinates.
            if (latLong == null) {
                latLong = new double[] { 0, 0};
            }

            AMapLocation recordingLocation = new AMapLocation("");
            recordingLocation.setLatitude(isValidateLatLng ? (float) latLong[0] : lastLocation.getLatitude());
            recordingLocation.setLongitude((isValidateLatLng ? (float) latLong[1] : lastLocation.getLongitude()));
            recordingLocation.setAltitude(recordingAltitude != null ? recordingAltitude : lastLocation.getAltitude());
            recordingLocation.setTime(recordingDate != null ? recordingDate.getTime() : lastLocation.getTime());

            recordingDotManager.startRecordingFlow(1, result.getImage().getOriginalPath(),
                    recordingLocation, ExploreManager.getInstance().getTotalMileage(), -1L);
        } else {

            AMapLocation dotLocation = new AMapLocation("");
            dotLocation.setLatitude(lastLocation.getLatitude());
            dotLocation.setLongitude(lastLocation.getLongitude());
            dotLocation.setAltitude(lastLocation.getAltitude());
            dotLocation.setTime(lastLocation.getTime());

            if (myCurrentTeam == null || 2 == myCurrentTeam.getStatus()) {

                recordingDotManager.startRecordingFlow(0, result.getImage().getOriginalPath(), dotLocation,
                        ExploreManager.getInstance().getTotalMileage(), -1L);
            } else {
                recordingDotManager.startRecordingFlow(5, result.getImage().getOriginalPath(), dotLocation,
                        ExploreManager.getInstance().getTotalMileage(), myCurrentTeam.getId());
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // Failure clears the long-press flag so the next photo is not placed at the old point.
        isLongClickPic = false;
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        isLongClickPic = false;
    }

    /**
     * Any dot edit redraws all dot markers.
     */
    @Subscribe
    public void onEventMainThread(EditLocationEvent event) {
        loadDotMarker();
    }

    /**
     * Type 1 updates the team point marker found by sender and number with the edited bean; type 2
     * restores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EditTeamDotEvent event) {
        if (1 == event.getType()) {

            PointMarkBean pointMarkBean = event.getPointMarkBean();

            MapMarkerUtils.updateMarkerStatus(pointMarkBean.getSenderUid(), pointMarkBean.getNumber(),
                    event.getPid(), pointMarkBean);
        } else if (2 == event.getType()) {

            PointMarkBean pointMarkBean = event.getPointMarkBean();

            MapMarkerUtils.restoreMarkerStatus(pointMarkBean.getSenderUid(), pointMarkBean.getNumber(), event.getPid());
        }
    }

    /**
     * Removes all dot markers, then emits each stored recording dot on the io scheduler and draws
     * it on the main thread. No completion is emitted; the next load's dispose ends the
     * subscription.
     */
    private void loadDotMarker() {

        for (Marker recordingDotMarker : recordingDotMarkers) {
            recordingDotMarker.remove();
            recordingDotMarker.destroy();
        }
        recordingDotMarkers.clear();

        if (dotMarkerDisposable != null && !dotMarkerDisposable.isDisposed()) {
            dotMarkerDisposable.dispose();
        }
        dotMarkerDisposable = Observable.create((ObservableOnSubscribe<RecordingDotTable>) emitter -> {
            for (RecordingDotTable table : GreenDaoUserManager.getSession().getRecordingDotTableDao().loadAll()) {
                emitter.onNext(table);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::drawDotMarker);
    }

    /**
     * Adds the start icon at the line's first point once; later calls return at once. It needs a
     * line with at least one point.
     */
    private void drawStartMarker() {

        if (startMarker != null) {
            return;
        }

        // 起点，添加marker
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorUtil.fromResource(R.drawable.icon_start))
                .anchor(0.5f, 0.5f)
                .position(polyline.getPoints().get(0).clone())
                .infoWindowEnable(false);
        startMarker = aMap.addMarker(markerOptions);
    }

    /**
     * Track list changes redraw the reference tracks.
     */
    @Subscribe
    public void onEventMainThread(EventTrack trackingTree) {
        drawTrackingPath();
    }

    /**
     * Splits a track where consecutive points are further apart than locusSplitLimit metres, 5000
     * by default. Solid runs are drawn and each gap becomes a dashed two-point segment. Example: A
     * to B 100 m, B to C 7000 m, then D gives solid A–B, dashed B–C and solid C–D.
     */
    private void drawTrackingPathPolyline(List<com.amap.api.maps.model.LatLng> latLngList, boolean isVisible) {
        if (latLngList == null || latLngList.isEmpty()) return;

        List<com.amap.api.maps.model.LatLng> dashedLinePoint;

        int locusSplitLimit = PandoraBox.getInt("locusSplitLimit", 5000);
        List<com.amap.api.maps.model.LatLng> theLatLngList = new ArrayList<>();
        theLatLngList.add(latLngList.get(0));
        for (int i = 1; i < latLngList.size(); i++) {
            com.amap.api.maps.model.LatLng prevLatLng = latLngList.get(i - 1);
            com.amap.api.maps.model.LatLng latLng = latLngList.get(i);
            if (AMapUtils.calculateLineDistance(prevLatLng, latLng) > locusSplitLimit) {
                //超过分段距离，用虚线连接
                addTrackSegment(theLatLngList, false, isVisible);
                dashedLinePoint = new ArrayList<>();
                dashedLinePoint.add(prevLatLng);
                dashedLinePoint.add(latLng);
                addTrackSegment(dashedLinePoint, true, isVisible);
                theLatLngList = new ArrayList<>();
            }
            theLatLngList.add(latLng);
        }
        addTrackSegment(theLatLngList, false, isVisible);
    }

    /**
     * Runs of fewer than 2 points draw nothing; a lone point between two gaps shows only through
     * its dashed links.
     */
    private void addTrackSegment(List<com.amap.api.maps.model.LatLng> latLngList,
                                 boolean isDashedLine, boolean isVisible) {
        if (latLngList == null || latLngList.size() < 2) {
            return;
        }
        PolylineOptions polylineOption = new PolylineOptions()
                .addAll(latLngList)
                .zIndex(98);
        polylineOption.width(PandoraBox.POLYLINE_DIRECTION_WIDTH);
        if (isDashedLine) {
            polylineOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.dash_line_texture_bule));
        } else {
            polylineOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.line_texture_blue));
        }
        Polyline polyline = aMap.addPolyline(polylineOption);
        polyline.setVisible(isVisible);
        trackPolylineList.add(polyline);

    }

    /**
     * Removes all reference lines and markers, then reads each tracking list row's path file on
     * the computation scheduler and draws its segments and point markers on the main thread.
     * Visibility follows the tracking flag, except during the first load, when everything is added
     * hidden.
     */
    private void drawTrackingPath() {
        if (trackDisposable != null && !trackDisposable.isDisposed()) {
            trackDisposable.dispose();
        }

        if (this.trackPolylineList == null) {
            this.trackPolylineList = new ArrayList<>();
        }
        for (Polyline polyline : this.trackPolylineList) {
            polyline.remove();
        }
        this.trackPolylineList.clear();

        if (this.trackMarkArrayMap == null) {
            this.trackMarkArrayMap = new ArrayMap<>();
        }
        this.trackMarkArrayMap.clear();

        if (this.trackingPlanMarkerList == null) {
            this.trackingPlanMarkerList = new ArrayList<>();
        }

        for (Marker marker : this.trackingPlanMarkerList) {
            marker.remove();
            marker.destroy();
        }
        this.trackingPlanMarkerList.clear();

        Observable.create((ObservableOnSubscribe<TrackingDataModel>) emitter -> {
            for (TrackingListTable table : GreenDaoUserManager.getSession().getTrackingListTableDao().loadAll()) {

                File file = new File(table.getPathFileData());
                // A path missing its separator after files/path is retried with one inserted.
                // Example: .../files/pathabc becomes .../files/path/abc.
                if (!file.exists() && !file.getAbsolutePath().contains("path/")) {
                    String absolutePath = file.getAbsolutePath();
                    absolutePath = absolutePath.replace("files/path", "files/path/");
                    file = new File(absolutePath);
                }
                // Rows whose file is still missing are skipped.
                if (file.exists() && file.isFile()) {
                    TrackingDataModel model = new TrackingDataModel();

                    String content = FileOperation.readTxtFile(file);
                    model.setTrackListTableId(table.getId());
                    // 1.1 原始轨迹数据
                    model.setLatLngs(new ArrayList<>(TrackUtils.analysisRePathText(content)));
                    // 1.2 是否为规划作业
                    model.setPlanRoute(table.getIsPlanRoute());
                    // 1.3 标记点数据
                    if (null != table.getPointMarkBeanListJsonStr()) {
                        // Marker data is stored as JSON on the row; a parse error ends the stream
                        // through onError.
                        model.setPointMarkBeanList(ObjectMapperManager.getInstance().getObjectMapper().readValue(table.getPointMarkBeanListJsonStr(), new TypeReference<List<TrackPointMarkBean>>() { }));
                    }
                    emitter.onNext(model);
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TrackingDataModel>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        trackDisposable = disposable;
                    }

                    @Override
                    public void onNext(TrackingDataModel model) {
                        PolylineOptions singleLineOption = new PolylineOptions()
                                .addAll(model.getLatLngs())
                                .zIndex(98);

                        boolean isTracking = PandoraBox.getBoolean(ZenviToConstants.IS_TRACKING, false);

                        boolean isVisible = !(isFirstLoadTrack) && isTracking;

                        if (!model.isPlanRoute()) {
                            drawTrackingPathPolyline(model.getLatLngs(), isVisible);
                        } else {
                            drawTrackingPathPolyline(model.getLatLngs(), isVisible);
                        }

                        // 绘制标记点 Marker
                        if (trackMarkArrayMap.get(model.getTrackListTableId()) == null) {
                            trackMarkArrayMap.put(model.getTrackListTableId(), new ArrayList<>());
                        }

                        for (TrackPointMarkBean pointMarkBean : model.getPointMarkBeanList()) {
                            pointMarkBean.setTagLocusId(model.getTrackListTableId());

                            MarkerOptions markerOptions = new MarkerOptions()
                                    .infoWindowEnable(false)
                                    .visible(!(isFirstLoadTrack) && isTracking)
                                    .anchor(0.5f, 1.0f)
                                    .position(pointMarkBean.toLatLng())
                                    .icon(MapUtil.createTrackMarker(pointMarkBean, false));

                            Marker marker = aMap.addMarker(markerOptions);
                            marker.setObject(pointMarkBean);

                            trackMarkArrayMap.get(model.getTrackListTableId()).add(marker);
                            trackingPlanMarkerList.add(marker);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.w(e.getMessage(), e);
                    }

                    @Override
                    public void onComplete() {
                        // After the first complete load, later loads follow the tracking flag.
                        isFirstLoadTrack = false;
                    }
                });
    }

    /**
     * Syncs the toggle, dot buttons and data panel; a non-null status with a known location also
     * zooms to 17 and follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventExploreStatusChange event) {

        updateExploreStatus();
        boolean status = ExploreManager.getInstance().isExploring();

        showView(status, R.id.add_point_layout);
        showView(!status, R.id.menu_add_point_layout);

        initControls();
        if (event.getStatus() == null || aMap.getMyLocation() == null) return;

        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ILatLng.toLatLng(aMap.getMyLocation()), 17f));
        myLocationFollowMode();
    }
    /**
     * true marks follow mode and switches the style to type 4 after a 1 s delay; false switches to
     * type 5 at once.
     */
    private void myLocationFollowMode(boolean followMode) {

        if (aMap == null || aMap.getMyLocationStyle() == null) {
            return;
        }

        if (followMode) {

            isFollowMode = true;
            postDelayed(() -> {
                aMap.setMyLocationStyle(aMap.getMyLocationStyle().myLocationType(4));
            }, 1000);

        } else {
            isFollowMode = false;
            aMap.setMyLocationStyle(aMap.getMyLocationStyle().myLocationType(5));
        }
    }

    private void myLocationFollowMode() {
        myLocationFollowMode(true);

    }



    /**
     * A reconnection reloads the map config.
     */
    @Subscribe
    public void onEventMainThread(EventNetworkStatus eventNetworkStatus) {
        if (eventNetworkStatus.getState() == NetworkInfo.State.CONNECTED) {
            getUserConfig();
        }
    }

    /**
     * On error, route tiles are rebuilt with a null url and the split limit reset to 5000. On
     * success, the split limit is stored, the layer table rewritten, route tiles rebuilt from the
     * returned url and the text after its last comma kept as offroad_version.
     */
    private void getUserConfig() {
        RequestManager.getConfig(new ZenviToCallback<ApiResponse<FTGetMapConfigResponse>, FTGetMapConfigResponse>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                if (niceRouteLite != null) {
                    niceRouteLite.remove();
                }
                niceRouteLite = aMap.addTileOverlay(MapTileOptionsProvider.getNiceRouteTileOptions(null));
                niceRouteLite.setZIndex(3);

                setIsShowRoute();

                PandoraBox.putInt("locusSplitLimit", 5000);
            }

            @Override
            public void onFail(Exception exception, int id) {
                super.onFail(exception, id);
            }

            @Override
            public void onResponse(FTGetMapConfigResponse mapConfigResponse, int id) {
                if (mapConfigResponse == null) {
                    return;
                }

                PandoraBox.putInt("locusSplitLimit", mapConfigResponse.getLocusSplitLimit());

                updateDataView();

                List<LayerEntity> layerEntityList = new ArrayList<>();
                LayerEntity myCreateLayerEntity = new LayerEntity(MapConstant.LAYER_LYID_MY_CREATE_LOCATION);
                LayerEntity myCollectLayerEntity = new LayerEntity(MapConstant.LAYER_LYID_MY_COLLECT_LOCATION);
                // The layer table is rewritten with exactly the two entries 101 and 102. deleteAll
                // runs first, so no older rows remain; each entry keeps its stored on/off choice.
                for (LayerEntity stored : GreenDaoManager.getSession().getLayerEntityDao().loadAll()) {
                    if (myCreateLayerEntity.getLyid().equals(stored.getLyid())) myCreateLayerEntity.setOpen(stored.getOpen());
                    if (myCollectLayerEntity.getLyid().equals(stored.getLyid())) myCollectLayerEntity.setOpen(stored.getOpen());
                }
                GreenDaoManager.getSession().getLayerEntityDao().deleteAll();
                layerEntityList.add(myCreateLayerEntity);
                layerEntityList.add(myCollectLayerEntity);
                GreenDaoManager.getSession().getLayerEntityDao().insertOrReplaceInTx(layerEntityList);
                // The in-memory list is replaced too, so loadMapPoint uses the new entities at
                // once.
                layerEntityArrayList = layerEntityList;

                if (niceRouteLite != null) {
                    niceRouteLite.remove();
                }

                // 记录当前的fileName
                if (!cn.drasadex.util.StringUtils.isBlank(mapConfigResponse.getLocusTileUrl())) {
                    // Example: a url ending in ,abc stores abc; a url without a comma is stored
                    // whole.
                    String offroadVersion = mapConfigResponse.getLocusTileUrl().substring(mapConfigResponse.getLocusTileUrl().lastIndexOf(",") + 1);
                    PandoraBox.putString("offroad_version", offroadVersion);
                }

                niceRouteLite = aMap.addTileOverlay(MapTileOptionsProvider.getNiceRouteTileOptions(mapConfigResponse.getLocusTileUrl()));
                niceRouteLite.setZIndex(3);

                setIsShowRoute();

                MapUtils.setNiceRouteTileUrl(mapConfigResponse.getLocusTileUrl());
            }
        });
    }

    /**
     * Toggles a dot: an entity with no marker is drawn, one equal to an existing marker's object
     * removes that marker; then pointCount follows the marker count.
     */
    @Subscribe
    public void onEventMainThread(EventNormalDot ev) {
        if (ev.getRecordingDotEntity() != null) {
            Marker existMarker = null;
            for (Marker recordingDotMarker : recordingDotMarkers) {
                if (recordingDotMarker.getObject().equals(ev.getRecordingDotEntity())) {
                    existMarker = recordingDotMarker;
                    break;
                }
            }

            if (existMarker == null) {
                drawDotMarker(ev.getRecordingDotEntity(), "add");
            } else {
                // The matched marker is hidden, destroyed and dropped from the list.
                existMarker.setVisible(false);
                existMarker.destroy();
                recordingDotMarkers.remove(existMarker);
            }
        }
        realtimeLocationData.pointCount = recordingDotMarkers.size();
        updateDataView();
    }

    /**
     * Skips dots at 0,0 with altitude 0. The voice icon marks dots without an image, the mark icon
     * the rest; the label is the title or, when empty, the description, passed through
     * formatTenCharacters.
     */
    private void drawDotMarker(RecordingDotTable ev, String... type) {
        if (ev.getLat() == 0 && ev.getLng() == 0 && ev.getAsl() == 0) {
            return;
        }

        int iconId = TextUtils.isEmpty(ev.getImg()) ? R.drawable.icon_voice : R.drawable.icon_mark;
        String title = !TextUtils.isEmpty(ev.getTitle()) ? ev.getTitle() : ev.getDes();
        title = StringUtils.formatTenCharacters(title);
        Marker newMarker = aMap.addMarker(MapMarkerBuilder.create(iconId)
                .setText(title)
                .builderOption(ev.getLat(), ev.getLng())
                .infoWindowEnable(false));

        newMarker.setObject(ev);
        recordingDotMarkers.add(newMarker);
        realtimeLocationData.pointCount = recordingDotMarkers.size();
    }

    /**
     * Swaps the header and the member list; an INVISIBLE header changes nothing.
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


    /**
     * Chooses edit mode from the chat content's visibility: GONE sets false, VISIBLE true,
     * INVISIBLE nothing.
     */
    private void showGroupChat() {
        // GONE:8 Visible:0;
        int isVisible = native_group_chat.getContentVisibility();
        if (View.GONE == isVisible) {
            native_group_chat.setEditMode(false);
        } else if (View.VISIBLE == isVisible) {
            native_group_chat.setEditMode(true);
        }
    }

    /**
     * Recounts single dots, shows a 2-second preview when an image url is given, then uploads the
     * single dots.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventSingleDotEditFinish ev) {
        String imageUrl = ev.getImageUrl();
        countLocalSingle();
        if (!TextUtils.isEmpty(imageUrl)) {
            DotMashUpDialogFragment dialog = DotMashUpDialogFragment.showDialog(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), imageUrl);
            postDelayed(dialog::dismiss, 2000);
        }
        AutoUploadSingleDot.getInstance().uploadSingleDot(true);
    }

    /**
     * Team dots upload only when an image url is set.
     */
    @Subscribe
    public void onEventMainThread(EventTeamSingleDotEditFinish ev) {
        if (!TextUtils.isEmpty(ev.getImageUrl())) {
            AutoUploadSingleDot.getInstance().uploadTeamSingleDot(true, ev.getTeamID());
        }
    }

    @Subscribe()
    public void onEventMainThread(EventSingleDot ev) {
        countLocalSingle();
    }

    /**
     * Same steps as the locate button: zoom 17 on the current location and follow, or ask for
     * permission first.
     */
    @Subscribe
    public void onEventMainThread(EventMapLocate event) {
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
     * These ids must cover every R.id case in the switch below; a case whose view id is
     * missing from this list is never reached by a click.
     */
    @OnClick({R.id.iv_explore_main_locate, R.id.tv_zoom, R.id.tv_tracking, R.id.explore_state, R.id.tv_planRoute, R.id.rl_message, R.id.tv_explore_main_showbar, R.id.iv_take_photo,
            R.id.iv_gallery, R.id.menu_take_photo, R.id.menu_gallery, R.id.ll_un_upload, R.id.map_title_layout, R.id.map_layer, R.id.map_search, R.id.tv_light, R.id.map_signal_title,
            R.id.map_signal_close, R.id.view_pager_close, R.id.tv_teams, R.id.tv_routes, R.id.btnStart, R.id.ll_iv_put_away, R.id.iv_down_arrow, R.id.rl_members, R.id.fl_group_head,
            R.id.ll_iv_down_arrow, R.id.iv_quanping, R.id.img_vip, R.id.ivHeadingIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnStart:
                // The explanation dialog appears until its confirm button stores the remember key;
                // after that the button starts exploring directly.
                if (PandoraBox.getBoolean(getContext(), "location_permission_remember_4.1.3", false)) {
                    realStartExplore();
                } else {
                    showLocationPermissionDialog("location_permission_remember_4.1.3");
                }
                break;
            case R.id.tv_routes:
                // Fast repeated taps are ignored for actions that open screens.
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
                // 0 is only a placeholder item; the null view closes the pager.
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
                    // Resets the bearing to north, keeping target, zoom and tilt.
                    CameraPosition position = aMap.getCameraPosition();
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(position.target, position.zoom, position.tilt, 0));
                    aMap.animateCamera(cameraUpdate);
                }
                break;

            case R.id.rl_message:
                MyMessageActivity.startInstance(getContext());
                break;
            case R.id.map_search:
                showView(true, mapSearchView);
                // Search starts from the camera centre.
                mapSearchView.setTarget(aMap.getCameraPosition().target);
                break;
            case R.id.map_layer:
                showView(true, mapLayersView);
                break;
            case R.id.iv_explore_main_locate://我的位置
                // With permission and a location: zoom 17 on it and follow. Without permission:
                // ask, then after 1 s zoom if a location exists, otherwise toast.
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
                            // Without all-files access the settings page opens and no photo is
                            // taken.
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
                // Closes the open layer.
                updateLayerData(null);
                break;
            case R.id.tv_explore_main_showbar:
                dataView.setVisibility(View.VISIBLE);
                break;
            case R.id.map_signal_title:
            case R.id.map_title_layout:
                // Opens the layer description page, or a help page when no layer is open.
                if (layerData != null) {
                    WebViewActivity.startInstance(getActivity(), layerData.des, layerData.title);
                } else {
                    WebViewActivity.startInstance(getActivity(), "http://www.app-help.example/view/questions/questions.html", "常见问题");
                }
                break;
            case R.id.explore_state:
                // While exploring, the toggle opens the explored screen; otherwise it starts
                // exploring.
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
                FullScreenChatActivity.startGroup(getContext(), "group_chat_" + myCurrentTeam.getId(), myCurrentTeam.getName(), myCurrentTeam.getLeaderUid(), FullScreenChatActivity.INPUT_TYPE_AUDIO);
                break;
        }
    }

    /**
     * Disables the button, queries teams, and hands the first team not in status 2, or null, to
     * startTeamTab.
     */
    private void handleTeamsAction(View view) { // 队伍按钮处理
        // Disabled to block repeat taps until the result or a failure re-enables it.
        view.setEnabled(false);

        Observable.create((ObservableOnSubscribe<TeamBean>) emitter -> {
            FTGetMyTeamsRequest request = new FTGetMyTeamsRequest();
            request.setType(2);
            RequestManager.getMyTeams(request, new ZenviToCallback<ApiResponse<TeamBeanListFTResponse>, TeamBeanListFTResponse>() {
                @Override
                public void onResponse(TeamBeanListFTResponse response, int id) {
                    TeamBean teamBean = null;
                    if (null != response && null != response.getTeams() && !response.getTeams().isEmpty()) {
                        for (TeamBean o : response.getTeams()) {
                            if (o.getStatus() != 2) {
                                teamBean = o;
                                break;
                            }
                        }
                    }
                    if (null != teamBean) {
                        emitter.onNext(teamBean);
                    }
                    emitter.onComplete();
                }

                @Override
                public void onFail(Exception e, int id) {
                    Toast.makeText(getActivity(), "获取我的组队信息失败", Toast.LENGTH_SHORT).show();
                    view.setEnabled(true);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(getActivity(), "获取我的组队信息失败", Toast.LENGTH_SHORT).show();
                    view.setEnabled(true);
                }
            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toList()
                .subscribe(teamBeans -> startTeamTab(teamBeans.isEmpty() ? null : teamBeans.get(0), view),
                        throwable -> view.setEnabled(true));
    }

    // 启动组队
    private void startTeamTab(TeamBean teamBean, View view) {
        // No team or status 2 opens team management; status 1 or 3 opens the team detail; any
        // other status only re-enables the button.
        view.setEnabled(true);
        if (null == teamBean || teamBean.getStatus() == 2) {
            TeamManagerActivity.startInstance(getContext());
        } else if (teamBean.getStatus() == 1) {
            TeamDetailActivity.start(getContext(), teamBean.getId());
        } else if (teamBean.getStatus() == 3) {
            TeamDetailActivity.start(getContext(), teamBean.getId()); // 队伍详情
        }
    }

    /**
     * Down zooms one step at once and schedules repeats after 300 ms; up or cancel stops them.
     * Returns true so the button receives the whole gesture.
     */
    @OnTouch({R.id.iv_zoom_large, R.id.iv_zoom_small})
    public boolean onZoomTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activeZoomId = view.getId();
                float zoom = aMap.getCameraPosition().zoom;
                targetZoom = zoom;
                if (activeZoomId == R.id.iv_zoom_large) {
                    targetZoom = zoom + 1;
                } else {
                    targetZoom = zoom - 1;
                }
                aMap.animateCamera(CameraUpdateFactory.zoomTo(targetZoom), 200, null);
                zoomHandler.removeCallbacks(zoomRunnable);
                zoomHandler.postDelayed(zoomRunnable, 300);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activeZoomId = 0;
                zoomHandler.removeCallbacks(zoomRunnable);
                break;
        }
        return true;
    }

    // ========= 图层 =========
    @Subscribe
    public void onEventMainThread(LayerData layerData) {
        // Uses the layer cached by LayerManager, or fetches it from the mine or view endpoint
        // depending on isMine, showing errors as toasts.
        LayerManager.getInstance().get(layerData.mapId, cachedLayerData -> {
            if (cachedLayerData != null) {
                updateLayerData(cachedLayerData);
            } else {
                Http.get().layerInfo(layerData.isMine ? "mine" : "view", layerData.mapId)
                        .observe(this).result(this::updateLayerData)
                        .error(res -> showToast(res.getMessage()));
            }
        });
    }

    /**
     * Destroys the old loader. Null resets titles and hides layer UI; otherwise centres on the
     * layer at its zoom, closes the layer panel, draws points with a new loader and shows the
     * title. Example: a 9-character title shows its first 6 followed by an ellipsis.
     */
    private void updateLayerData(LayerData layerData) {
        if (layerLoader != null) {
            layerLoader.destroy();
        }
        MapFragment.this.layerData = layerData;
        MapFragment.this.layerLoader = null;

        if (layerData == null) {
            mapLayerView.setSelected(false);
            showView(false, signalCloseView);
            signalNameView.setText("GPS");
            mapTitleLayout.setVisibility(View.GONE);
            return;
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(layerData.toLatLng(), (float) layerData.zoom));

        showView(false, mapLayersView);
        mapLayerView.setSelected(true);
        MapFragment.this.layerData = layerData;
        MapFragment.this.layerLoader = new LayerLoader();
        MapFragment.this.layerLoader.showPoint(aMap, layerData);

        showView(true, signalCloseView);
        signalNameView.setText(MapFragment.this.layerData.title.length() > 6 ? MapFragment.this.layerData.title.substring(0, 6) + "..." : MapFragment.this.layerData.title);
        mapTitleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the show-route setting to route tiles and, when on, loads locus labels for the
     * visible area; off clears them.
     */
    private void setIsShowRoute() {
        boolean isShowRoute = PandoraBox.getBoolean("explore_is_show_route", true);
        if (niceRouteLite != null) {
            niceRouteLite.setVisible(isShowRoute);
        }

        if (isShowRoute) {
            CameraPosition cameraPosition = aMap.getCameraPosition();
            int zoom = (int) cameraPosition.zoom;
            Projection proj = aMap.getProjection();
            LatLngBounds latLngBounds = proj.getMapBounds(cameraPosition.target, cameraPosition.zoom);
            TileProjection tileProjection = proj.fromBoundsToTile(latLngBounds, zoom, 1024);
            locusLoader.showPoint(getContext(), aMap, zoom, tileProjection);
        } else {
            locusLoader.clear();
        }
    }

    /**
     * Restarts the 3-second hint; a pending close is removed so a repeated start is not cut short.
     */
    private void showSetOffHint() {
        if (ivSetOffHint != null) {
            ivSetOffHint.removeCallbacks(closeSetOffHint);
            showView(true, ivSetOffHint);
            ivSetOffHint.postDelayed(closeSetOffHint, 3000);
        }
    }

    /**
     * Flag 0 opens the start dialog, 1 the summary; other flags are ignored.
     */
    @Override
    public void showGroupSignUpInterface(int flag) { // 显示组队签到
        if (0 == flag) {
            showGroupSignUpOrganize();
        } else if (1 == flag) {
            showGroupSignUpSummarize();
        }
    }

    /**
     * Null deselects the current avatar. Otherwise the previous avatar is reverted and the new one
     * highlighted, then the camera moves to the member. Tapping the same member again does
     * nothing, except for oneself, which recentres.
     */
    @Override
    public void onGroupSignUpItemClick(Member member) {
        if (null == member) { // 取消选中
            if (selectedMarker != null) {
                updateMarkerIcon(selectedMarker, 0).subscribe();
                selectedMarker = null;
            }
            return;
        }

        long userId = GreenDaoManager.getUserInfo().getId();
        boolean isMyLocationMode = member.getUid().equals(userId);
        Marker newSelectedMarker = markerMap != null ? markerMap.get(member.getUid()) : null;
        if (newSelectedMarker == selectedMarker && !isMyLocationMode) { // 重复点击同一队员时不处理
            return;
        }

        Observable<?> obs1 = selectedMarker != null ? updateMarkerIcon(selectedMarker, 0) : Observable.empty();
        Observable<?> obs2 = newSelectedMarker != null ? updateMarkerIcon(newSelectedMarker, 1) : Observable.empty();
        // concat runs the revert before the highlight.
        Observable.concat(obs1, obs2).subscribe();

        selectedMarker = newSelectedMarker;
        moveCameraToMember(member);

        if (isMyLocationMode) {
            if (null != teamMyNameMarker) {
                teamMyNameMarker.setToTop();
            }
        }
    }

    // 移动到队员位置
    private void moveCameraToMember(Member member) {
        // Own uid uses the current location; others use their stored row. After moving, follow
        // mode pauses and returns in 5 s unless the map is touched.
        long userId = GreenDaoManager.getUserInfo().getId();
        LatLng targetLatLng = null; // 目标位置
        if (member.getUid() == userId) { // 移动到自己的位置
            if (aMap.getMyLocation() != null) {
                targetLatLng = new LatLng(aMap.getMyLocation().getLatitude(),
                        aMap.getMyLocation().getLongitude());
            }
        } else { // 移动到队员位置
            TeamMemberTable teamMemberTable = TeamDbManager.getMemberByUid(member.getUid(), member.getTeamId());
            if (teamMemberTable != null) {
                targetLatLng = new LatLng(teamMemberTable.getLat(), teamMemberTable.getLng());
            }
        }

        if (targetLatLng != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(targetLatLng));
            // 停止跟随定位模式并设置5秒后恢复
            myLocationFollowMode(false);
            followModeHandler.removeCallbacks(restoreFollowModeRunnable);
            followModeHandler.postDelayed(restoreFollowModeRunnable, 5000);
        }
    }

    /**
     * Cold observable: loads the avatar icon with the given selected flag when subscribed.
     * Non-member markers emit false. Selected markers go on top, and an offline one has its bubble
     * queued after pending hides are cleared.
     */
    private Observable<Boolean> updateMarkerIcon(Marker marker, int selected) {
        return Observable.create((ObservableOnSubscribe<Boolean>) observableEmitter -> {
            Object obj = marker.getObject();
            if (!(obj instanceof GroupMarkerBean)) {
                observableEmitter.onNext(false);
                observableEmitter.onComplete();
                return;
            }

            GroupMarkerBean groupMarkerBean = (GroupMarkerBean) obj;
            String iconUrl = String.format(Locale.ENGLISH,
                    RequestManager.baseUrl() + "resource/user/teamAvatar?uid=%d&leader=%d&offline=%d&selected=%d",
                    groupMarkerBean.getUid(), groupMarkerBean.getLeader(),
                    groupMarkerBean.getOffline(), selected);
            ImageToMarker.loadTeamAvatarAsMarkerIcon(context(), iconUrl, new ImageToMarker.OnIconLoadedCallback() {
                @Override
                public void onSuccess(BitmapDescriptor descriptor) {
                    if (marker != null && descriptor != null) {
                        marker.setIcon(descriptor);
                        // 如果是选中状态，将 marker 推到最顶层
                        if (selected == 1) {
                            marker.setToTop();

                            // 处理队员头像下线信息显示
                            if (groupMarkerBean.getOffline() == 1) {
                                offlineHandler.removeCallbacksAndMessages(null); // 移除之前的任务
                                isShowingOfflineInfo = false; // 重置状态
                                addMarkerToOfflineQueue(marker);
                            }
                        }
                    }
                    observableEmitter.onNext(true);
                    observableEmitter.onComplete();
                }

                @Override
                public void onFail() {
                    observableEmitter.onNext(false);
                    observableEmitter.onComplete();
                }
            });
        });
    }

    @Override
    public void onGroupSignIn() {
        if (null != myCurrentTeam) {
            sendTeamGroupSignInRequest(myCurrentTeam.getId());
        }
    }

    // 发起签到
    private void showGroupSignUpOrganize() {
        // Start dialog: optional note, server start request, then a refresh of the sign-in count.
        final Dialog dialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).
                inflate(R.layout.dialog_group_sign_in, null);
        dialog.setContentView(view);

        EditText etNote = view.findViewById(R.id.et_note);
        view.findViewById(R.id.btn_negative).setOnClickListener(v -> dialog.dismiss());

        view.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            if (null == myCurrentTeam) return;
            String strSignUpMessage = etNote.getText().toString();
            FTTeamGroupSignStartRequest requestStart = new FTTeamGroupSignStartRequest();
            requestStart.setTeamId(myCurrentTeam.getId());
            if (!TextUtils.isEmpty(strSignUpMessage)) {
                requestStart.setMessage(strSignUpMessage);
            }
            RequestManager.groupSignStart(requestStart, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
                @Override
                public void onResponse(FTResponse response, int id) {
                    dialog.dismiss();
                    sendTeamGroupSignView(myCurrentTeam.getId());
                }
            });
        });
        dialog.show();
        setDialogSize(dialog.getWindow(), null, null);
    }

    // 签到汇总
    private void showGroupSignUpSummarize() {
        // Summary dialog: the negative button ends sign-in and resets the count to 0; the positive
        // button also sends an end request and only dismisses.
        final Dialog dialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).
                inflate(R.layout.dialog_group_sign_in_summarize, null);
        dialog.setContentView(view);

        view.findViewById(R.id.btn_negative).setOnClickListener(v -> {
            if (null == myCurrentTeam) return;
            // 结束签到
            sendTeamGroupSignEnd(myCurrentTeam.getId(), dialog);
        });

        view.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            if (null == myCurrentTeam) return;
            // 通知签到
            sendTeamGroupSignNotify(myCurrentTeam.getId(), dialog);
        });
        dialog.show();
        setDialogSize(dialog.getWindow(), null, null);
    }

    /**
     * Sends the end request for the team; a non-null response closes the dialog.
     */
    private void sendTeamGroupSignNotify(long teamId, Dialog dialog) {
        FTTeamGroupSignEndRequest requestEnd = new FTTeamGroupSignEndRequest();
        requestEnd.setTeamId(teamId);
        RequestManager.groupSignEnd(requestEnd, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
            @Override
            public void onResponse(FTResponse response, int id) {
                if (null != response && null != dialog) {
                    dialog.dismiss();
                }
            }
        });
    }

    // 获取队伍签到信息
    private void sendTeamGroupSignView(long teamId) {
        // Pushes the server's signed count into the list adapter.
        FTTeamGroupSignViewRequest request = new FTTeamGroupSignViewRequest();
        request.setTeamId(teamId);
        RequestManager.groupSignView(request, new ZenviToCallback<ApiResponse<SignViewDto>, SignViewDto>() {
            @Override
            public void onResponse(SignViewDto response, int id) {
                if (null != response) {
                    int signUpNum = response.getSigned(); //已签到数量
                    if (null != groupMemberListAdapter) {
                        groupMemberListAdapter.updateGroupSignUp(signUpNum);
                    }
                }
            }
        });
    }

    // 签到
    private void sendTeamGroupSignInRequest(long teamId) {
        // A successful sign-in refreshes the count; failures show their message.
        FTTeamGroupSignInRequest requestJoin = new FTTeamGroupSignInRequest();
        requestJoin.setTeamId(teamId);
        RequestManager.groupSignIn(requestJoin, new ZenviToCallback<ApiResponse<SignInDto>, SignInDto>() {
            @Override
            public void onResponse(SignInDto response, int id) {
                if (null != response) {
                    sendTeamGroupSignView(teamId);
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                super.onFail(e, id);
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    // 结束签到
    private void sendTeamGroupSignEnd(long teamId, Dialog dialog) {
        FTTeamGroupSignEndRequest requestEnd = new FTTeamGroupSignEndRequest();
        requestEnd.setTeamId(teamId);
        RequestManager.groupSignEnd(requestEnd, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
            @Override
            public void onResponse(FTResponse response, int id) {
                if (null != response && null != dialog) {
                    dialog.dismiss();
                    groupMemberListAdapter.updateGroupSignUp(0);
                }
            }
        });
    }


    /**
     * Reports arrival. Success sets arrived_200 and allow_arrive to 1, refreshes team screens,
     * shows a toast and removes the route and destination when a route exists. A failure with
     * status 600 sets arrived_100 and arrived_200 to 1, which also stops the 200 m check from
     * sending again.
     */
    private void sendTeamGroupArriveMarkRequest(long id) {
        FTTeamGroupArriveMarkRequest request = new FTTeamGroupArriveMarkRequest();
        request.setTeamId(id);
        RequestManager.groupArriveMark(request, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
            @Override
            public void onResponse(FTResponse response, int statusCode) {
                if (myCurrentTeam != null) {
                    myCurrentTeam.getId().longValue();
                    GreenDaoManager.getUserInfo().getId();
                    PandoraBox.putInt("arrived_200", 1);
                    PandoraBox.putInt("allow_arrive", 1);
                    ActivityLifecycleManager.getInstance().getTopActivity();
                    EventBus.post(new EventTeamRefresh());
                    ToastUtil.showToast("您已到达目的地");
                    if (drivingPolyline != null) {
                        drivingPolyline.remove();
                        drivingPolyline = null;
                        routePoints.clear();
                        removeDestinationMarkers();
                    }
                }

            }

            @Override
            public void onFail(Exception e, int statusCode) {
                Log.e("test", "statusCode " + statusCode);
                Log.e("test", "Exception " + e.toString());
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
     * Sets the dialog background and size in dp; null height or width default to 200 and 345.
     * Example: showLocationPermissionDialog passes 445 by 320.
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

    /**
     * Cancel passes -100 to the adapter; an already-signed state passes the signed count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMapSignUp eventMapSignUp) {
        if (eventMapSignUp != null) {
            if (EventMapSignUp.CANCEL_SIGN_UP == eventMapSignUp.getState()) {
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
     * Deletes the member row, removes and drops the avatar and removes the list entry; nothing
     * happens without a team or avatar map.
     */
    private void removeMember(Long uid) {
        Log.d("tttt", "remove member: " + uid);
        if (myCurrentTeam == null ||
                markerMap == null) {
            return;
        }
        TeamDbManager.removeMemberByUid(uid, myCurrentTeam.getId());
        Marker marker = markerMap.remove(uid);
        if (marker != null) {
            marker.remove();
        }
        groupMemberListAdapter.removeMember(uid);
    }


    /**
     * Returns to the non-recording state: optional explore stop, panels reset and hidden, controls
     * and tabs shown, bearing north with rotation allowed, start button back, red line, start icon
     * and dots removed and the manager's dots deleted.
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
     * Only while exploring: saves any running dot task, hides the controls and tabs and opens the
     * initialised save view; exploring is not stopped here.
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


    @Subscribe
    public void onEventMainThread(EventMapTypeChange eventMapTypeChange) {
        setMapType();
    }

    /**
     * Reloads layer entities from the database and reapplies points for the current camera.
     */
    @Subscribe
    public void onEventMainThread(EventMapLayerChange eventMapLayerChange) {
        layerEntityArrayList = GreenDaoManager.getSession().getLayerEntityDao().loadAll();
        if (aMap != null) {
            loadMapPoint(aMap.getCameraPosition());
        }
    }

    /**
     * Applies the stored map type, amap by default: amap_satellite shows satellite and road tiles,
     * tmap_satellite the other satellite tiles, anything else none. The label is white for the
     * satellite and dark types and black otherwise.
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
        // isFirst forces the tag to be rebuilt; otherwise an existing tag just glides to the new
        // location. The icon url adds leader=1 when this user leads.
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
            String url = RequestManager.baseUrl() + "resource/user/teamName?mine=1&uid=" + GreenDaoManager.getUserInfo().getId();
            if (teamLeaderId.longValue() == loginUserId) {
                url += "&leader=1";
            }
            ImageToMarker.loadTeamAvatarAsMarkerIcon(context(), url, new ImageToMarker.OnIconLoadedCallback() {
                @Override
                public void onSuccess(BitmapDescriptor nameTagIcon) {
                    // Checked again in the callback, since several loads may be in flight and the
                    // first to finish creates the marker.
                    if (teamMyNameMarker == null) {
                        teamMyNameMarker = aMap.addMarker(new MarkerOptions()
                                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                                .icon(nameTagIcon)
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
     * Resets all three arrival flags to 0 so arrival can be reported again.
     */
    private void syncArrivalState() {
        PandoraBox.putInt("allow_arrive", 0);
        PandoraBox.putInt("arrived_100", 0);
        PandoraBox.putInt("arrived_200", 0);
    }


    /**
     * Shows the guide, then with permission starts exploring, swaps the start button for the timed
     * panel, locks rotation, zooms to 17 on the current location and triggers the auto-upload
     * check. Without permission it asks and runs the same steps after 1 s; a call while already
     * exploring only shows the guide.
     */
    private void realStartExplore() {
        GuideGenerator.init(getActivity()).setHollowImageRes(R.drawable.guide_two).
                setTipViewRes(R.drawable.guide_two, GuideView.Position.TOP, 0, 0, 0, 0).setTargetVersion("4.1.3", "MapFragment2").
                setTargetView(content).
                show();
        if (locationEnabled) {

            if (!ExploreManager.getInstance().isExploring()) {
                ExploreManager.getInstance().start();

                btnStart.setVisibility(View.GONE);
                trackPanelView.setVisibility(View.VISIBLE);
                trackPanelView.startTimer();
                if (aMap != null) {
                    aMap.getUiSettings().setRotateGesturesEnabled(false);
                    CameraPosition cameraPosition = aMap.getCameraPosition();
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
        if (exploreStatus != null) {
            exploreStatus.setChecked(ExploreManager.getInstance().isExploring());
        }
    }

    private void updateDataView() {
        if (dataView != null) {
            dataView.showExploreData(realtimeLocationData);
        }
    }

    /**
     * Colours a fixed phrase in the body text and underlines the cancel text; confirm stores the
     * given key as true and starts exploring.
     */
    private void showLocationPermissionDialog(String version) {
        Dialog dialog = new Dialog(getContext());
        View dialog_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_location_permissions, null);
        dialog.setContentView(dialog_view);

        TextView tv_content_body = dialog_view.findViewById(R.id.tv_content_body);
        String str = tv_content_body.getText().toString();
        SpannableString ss = new SpannableString(str);
        String key = "后台运行";
        int start = str.indexOf(key);
        if (start != -1) {
            int color = Color.parseColor("#F4A93B");
            ss.setSpan(new ForegroundColorSpan(color), start, start + key.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_content_body.setText(ss);

        TextView tv_cancel = dialog_view.findViewById(R.id.tv_cancel);
        String str_cancel = tv_cancel.getText().toString();
        SpannableString ss_cancel = new SpannableString(str_cancel);

        UnderlineSpan ul = new UnderlineSpan();
        ss_cancel.setSpan(ul, 0, str_cancel.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_cancel.setText(ss_cancel);
        View tv_send = dialog_view.findViewById(R.id.tv_send);
        tv_send.setOnClickListener((v) -> {
            PandoraBox.putBoolean(getContext(), version, true);
            dialog.dismiss();
            realStartExplore();
        });

        tv_cancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        dialog.show();
        setDialogSize(dialog.getWindow(), 445, 320);
    }

    /**
     * Any new application shows the unread dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventTeamApplicationRefresh eventTeamApplicationRefresh) {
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
