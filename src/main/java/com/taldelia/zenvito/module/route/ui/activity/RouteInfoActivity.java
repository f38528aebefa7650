package com.taldelia.zenvito.module.route.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.MapPointDTO;
import com.zenvito.api.frontend.request.FTFavoriteRequest;
import com.zenvito.api.frontend.request.FTGetLocusInfoRequest;
import com.zenvito.api.frontend.response.FTFavoriteResponse;
import com.zenvito.api.frontend.response.FTGetLocusInfoResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.CommentActivity;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database.RecordedDotTableDao;
import com.taldelia.zenvito.database.RecordedPathTableDao;
import com.taldelia.zenvito.database_entity.RecordedDotTable;
import com.taldelia.zenvito.database_entity.RecordedPathTable;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.database_entity.TrackingListTable;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.dialog.TrackAddedDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRefreshCollectRouteData;
import com.taldelia.zenvito.eventbus.EventTrack;
import com.taldelia.zenvito.model.TrackPointMarkBean;
import com.taldelia.zenvito.module.found.activity.MyDetailActivity;
import com.taldelia.zenvito.module.found.activity.PhotoBrowserActivity;
import com.taldelia.zenvito.module.found.widget.DotBreviaryView;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.map.util.AMapLayerUtil;
import com.taldelia.zenvito.module.map.view.activity.MapChangerActivity;
import com.taldelia.zenvito.module.map.widget.MapTileOptionsProvider;
import com.taldelia.zenvito.module.repository.TrackRepository;
import com.taldelia.zenvito.module.route.model.bean.RouteBean;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.AESUtils;
import com.taldelia.zenvito.utils.FileOperation;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.TileEnum;
import com.taldelia.zenvito.utils.TrackUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.LocationUtil;
import com.taldelia.zenvito.widget.SimViewPagerAdapter;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import cn.drasadex.widget.round.RoundImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * A route or track on the map: its line, its points in a pager, kilometre marks, and the author,
 * collect, comment, hand-drawn map, picture-and-text and follow-this-track actions. A synced route
 * comes from the server; a route kept only on this device comes from the recorded tables.
 */
public class RouteInfoActivity extends BaseActivity {
    private static final String SYNC_ID = "sync_id";
    private static final String DB_ID = "db_id";
    private static final String LIVE_STATUS = "live_status";

    TextView toolbarTitle;
    Toolbar toolbar;
    BaseMapView mapView;
    ImageView mapChange;
    ImageView mapHiddenShow;
    CoordinatorLayout container;
    LinearLayout bottomMenu;
    RoundImageView headImage;
    LinearLayout goImageAndTxt;
    ViewPager viewpager;
    ImageView itemRecommend;
    ImageView itemPrivate;
    ImageView mapLiveFresh;
    LinearLayout menu_hand_collect;
    ImageView im_collect;
    TextView tv_collect;
    TextView tex_change;
    LinearLayout liear_ditu;
    ImageView map_locate;
    TextView tv_tracking;
    TextView tv_commentNum;
    TextView tv_storeNum;
    ImageView map_milestone;
    View headLayout;

    private AMap aMap;
    private TileOverlay googleNormal;
    private TileOverlay googleSatellite;
    private Long syncId;
    private Long dbId;
    private int liveStatus;
    private RouteBean routeBean;
    private List<LatLng> path = new ArrayList<>();
    private Polyline polyline;
    private List<Marker> markers = new ArrayList<>();
    private final List<Marker> milestones = new ArrayList<>();
    private int viewpagerVisibility = View.GONE;

    /**
     * syncId is the server's route id, dbId the local recorded route's; either may be null. cmid is
     * the chat message that shared the route; the detail request takes only the route id.
     */
    public static void startInstance(Context context, Long syncId, Long dbId, int liveStatus, Long cmid) {
        Intent intent = new Intent(context, RouteInfoActivity.class);
        intent.putExtra(SYNC_ID, syncId);
        intent.putExtra(DB_ID, dbId);
        intent.putExtra(LIVE_STATUS, liveStatus);
        // The push handler starts it from the application context.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        syncId = (Long) getIntent().getSerializableExtra(SYNC_ID);
        dbId = (Long) getIntent().getSerializableExtra(DB_ID);
        liveStatus = getIntent().getIntExtra(LIVE_STATUS, 0);

        toolbar.setTitle("");
        toolbarTitle.setText("路线详情");
        tv_tracking.setText("循迹");
        tv_collect.setText("收藏");
        mapLiveFresh.setVisibility(liveStatus == 1 ? View.VISIBLE : View.GONE);

        aMap = mapView.getMap();
        googleNormal = aMap.addTileOverlay(MapTileOptionsProvider.getGoogleTileOptions(TileEnum.GOOGLE_FLAT));
        googleSatellite = aMap.addTileOverlay(MapTileOptionsProvider.getGoogleTileOptions(TileEnum.GOOGLE_SATE));
        aMap.setOnMarkerClickListener(marker -> {
            if (markers.contains(marker)) viewpager.setCurrentItem(markers.indexOf(marker));
            return markers.contains(marker);
        });

        if (syncId != null) {
            loadRoute();
        } else if (dbId != null) {
            loadLocalRoute();
        } else {
            Toast.makeText(this, "该路线已被删除", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The route's detail from the server, then its line: from the cached file, or downloaded again
     * while the route is live.
     */
    private void loadRoute() {
        FTGetLocusInfoRequest request = new FTGetLocusInfoRequest();
        request.setLid(syncId);
        RequestManager.getLocusInfo(request, new ZenviToCallback<ApiResponse<FTGetLocusInfoResponse>, FTGetLocusInfoResponse>() {
            @Override
            public void onResponse(FTGetLocusInfoResponse response, int id) {
                if (response == null) return;
                TrackUtils.cacheTrackRouteData(syncId, response);
                routeBean = new RouteBean(response);
                showRoute();
                File file = TrackUtils.getTrackFile(syncId, TrackUtils.TrackType.Path);
                if (file.exists() && liveStatus != 1) {
                    drawPath(TrackUtils.analysisRePathText(FileOperation.readTxtFile(file)));
                } else {
                    downloadPath(response.getKey());
                }
            }
        });
    }

    private void downloadPath(String key) {
        if (TextUtils.isEmpty(key)) return;
        OkHttpUtils.get().url(key).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.e(e.getMessage());
                Toast.makeText(RouteInfoActivity.this, "获取轨迹信息失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                String text = AESUtils.base64Decrypt(RequestManager.AES_IV, RequestManager.AES_KEY, response);
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(RouteInfoActivity.this, "无轨迹信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                TrackUtils.cacheRoutePathDate(syncId, text);
                drawPath(TrackUtils.analysisRePathText(text));
            }
        });
    }

    /**
     * A route recorded on this device and not synced: its name, mileage, line and dots.
     */
    private void loadLocalRoute() {
        RecordedRouteTable route = GreenDaoUserManager.getSession().getRecordedRouteTableDao().load(dbId);
        if (route == null) {
            Toast.makeText(this, "该路线已被删除", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        UserTable user = GreenDaoManager.getUserInfo();
        routeBean = new RouteBean();
        routeBean.setDbId(dbId);
        routeBean.setTitle(route.getName());
        routeBean.setDis(route.getMileage());
        routeBean.setPrivate(route.getIsPrivate());
        routeBean.setUid(user.getId());
        routeBean.setUhead(user.getHead());
        List<LocationBean> marks = new ArrayList<>();
        for (RecordedDotTable dot : GreenDaoUserManager.getSession().getRecordedDotTableDao().queryBuilder()
                .where(RecordedDotTableDao.Properties.RId.eq(dbId)).list()) {
            marks.add(new LocationBean(dot));
        }
        routeBean.setMarks(marks);
        // Only the server's routes can be collected and commented on.
        menu_hand_collect.setVisibility(View.GONE);
        showRoute();

        List<LatLng> latLngs = new ArrayList<>();
        for (RecordedPathTable point : GreenDaoUserManager.getSession().getRecordedPathTableDao().queryBuilder()
                .where(RecordedPathTableDao.Properties.RId.eq(dbId)).orderAsc(RecordedPathTableDao.Properties.Id).list()) {
            latLngs.add(new LatLng(point.getLat(), point.getLng()));
        }
        drawPath(latLngs);
    }

    private void showRoute() {
        toolbarTitle.setText(!TextUtils.isEmpty(routeBean.getTitle()) ? routeBean.getTitle() : "未命名");
        ImageLoadUtil.setImageHeadResource(this, routeBean.getUhead(), headImage);
        itemRecommend.setVisibility(routeBean.isRecommend() ? View.VISIBLE : View.GONE);
        itemPrivate.setVisibility(routeBean.isPrivate() ? View.VISIBLE : View.GONE);
        showCollect();

        for (Marker marker : markers) marker.remove();
        List<MarkerOptions> options = new ArrayList<>();
        List<View> pages = new ArrayList<>();
        BitmapDescriptor markIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_mark));
        BitmapDescriptor voiceIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_voice));
        for (LocationBean mark : routeBean.getMarks()) {
            options.add(new MarkerOptions().anchor(0.5f, 1f).position(new LatLng(mark.getLat(), mark.getLng()))
                    .icon(TextUtils.isEmpty(mark.getAudio()) ? markIcon : voiceIcon));
            DotBreviaryView page = new DotBreviaryView(this);
            page.displayView(mark, true, true);
            pages.add(page);
        }
        markers = aMap.addMarkers(new ArrayList<>(options), false);
        viewpagerVisibility = pages.isEmpty() ? View.GONE : View.VISIBLE;
        viewpager.setVisibility(viewpagerVisibility);
        viewpager.setAdapter(new SimViewPagerAdapter(pages));
    }

    private void showCollect() {
        boolean store = routeBean.getStore() != null && routeBean.getStore();
        im_collect.setImageResource(store ? R.drawable.btn_collected : R.drawable.btn_uncollect);
        tv_collect.setText(store ? "已收藏" : "收藏");
        tv_storeNum.setText(String.valueOf(routeBean.getStoreNum() != null ? routeBean.getStoreNum() : 0));
    }

    private void drawPath(List<LatLng> latLngs) {
        if (polyline != null) polyline.remove();
        for (Marker marker : milestones) marker.remove();
        milestones.clear();
        map_milestone.setImageResource(R.drawable.milestone_off);
        path = latLngs;
        if (latLngs.isEmpty()) return;
        polyline = aMap.addPolyline(new PolylineOptions().zIndex(100).addAll(latLngs)
                .width(PandoraBox.POLYLINE_DIRECTION_WIDTH)
                .setCustomTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.line_texture_red))));
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng latLng : latLngs) bounds.include(latLng);
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 150));
    }

    /**
     * A mark at each whole kilometre along the line, e.g. "3km" once 3000 m have been covered.
     */
    private void toggleMilestones() {
        if (!milestones.isEmpty()) {
            for (Marker marker : milestones) marker.remove();
            milestones.clear();
            map_milestone.setImageResource(R.drawable.milestone_off);
            return;
        }
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.milestone_triangle));
        float distance = 0;
        int next = 1;
        for (int i = 1; i < path.size(); i++) {
            distance += AMapUtils.calculateLineDistance(path.get(i - 1), path.get(i));
            if (distance >= next * 1000) {
                milestones.add(aMap.addMarker(new MarkerOptions().position(path.get(i)).title(next + "km").icon(icon)));
                next = (int) (distance / 1000) + 1;
            }
        }
        map_milestone.setImageResource(R.drawable.milestone_on);
    }

    private void collect() {
        if (routeBean == null) return;
        FTFavoriteRequest request = new FTFavoriteRequest();
        request.setRefId(syncId);
        request.setType(2);
        RequestManager.favorite(request, new ZenviToCallback<ApiResponse<FTFavoriteResponse>, FTFavoriteResponse>() {
            @Override
            public void onResponse(FTFavoriteResponse response, int id) {
                if (response == null) return;
                int storeNum = routeBean.getStoreNum() != null ? routeBean.getStoreNum() : 0;
                routeBean.setStoreNum(Math.max(0, storeNum + (response.isResult() ? 1 : -1)));
                routeBean.setStore(response.isResult());
                showCollect();
                Toast.makeText(RouteInfoActivity.this, response.isResult() ? "收藏成功" : "取消收藏", Toast.LENGTH_SHORT).show();
                EventBus.post(new EventRefreshCollectRouteData());
            }
        });
    }

    /**
     * Adds a route to the tracks followed on the home map: a local route through the recorded
     * tables, a synced one from its cached detail, line file and points.
     */
    public static void addToTracking(Context context, Long syncId, Long dbId, String title, double mileage) {
        if (syncId == null) {
            TrackRepository.startTrackingLocal(dbId, title, (float) mileage);
            new TrackAddedDialog(context).show();
            return;
        }
        FTGetLocusInfoResponse info = TrackUtils.getCacheTrackRouteData(syncId);
        File file = TrackUtils.getTrackFile(syncId, TrackUtils.TrackType.Path);
        try {
            List<TrackPointMarkBean> marks = new ArrayList<>();
            for (MapPointDTO dto : info.getMarks()) {
                marks.add(new TrackPointMarkBean(dto.getPid(), null, dto.getImg(), dto.getAudio(), dto.getVrUrl(),
                        dto.getLng(), dto.getLat(), dto.getName(), dto.getDes()));
            }
            if (!file.exists()) throw new IllegalStateException("no line file for " + syncId);
            String marksJson = ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(marks);
            TrackUtils.addToTrackingList(new TrackingListTable(null, syncId, info.getUid(), info.getTitle(),
                    info.getDisNum() != null ? info.getDisNum() : 0, info.getBgImg(), info.getUhead(),
                    info.getUname(), file.getPath(), marksJson, info.getType() != null && info.getType() == 2));
            EventBus.post(new EventTrack());
            new TrackAddedDialog(context).show();
        } catch (Exception e) {
            // Also a route whose detail or line was never fetched.
            Logger.e(e.getMessage());
            Toast.makeText(context, "添加循迹失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_change:
                MapChangerActivity.startInstance(this);
                break;
            case R.id.map_hiddenShow:
                boolean hide = mapChange.getVisibility() == View.VISIBLE;
                mapHiddenShow.setImageResource(hide ? R.mipmap.show_controls : R.mipmap.hidden_controls);
                viewpager.setVisibility(hide ? View.GONE : viewpagerVisibility);
                for (View control : new View[]{mapChange, map_locate, map_milestone}) {
                    control.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
                    control.setClickable(!hide);
                }
                break;
            case R.id.goImageAndTxt:
                MyDetailActivity.startInstance(this, dbId, syncId, liveStatus, false);
                break;
            case R.id.map_liveFresh:
                loadRoute();
                break;
            case R.id.menu_hand_collect:
                collect();
                break;
            case R.id.map_locate:
                LocationUtil.getLastLocation(location -> aMap.animateCamera(
                        CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()))));
                break;
            case R.id.map_milestone:
                toggleMilestones();
                break;
            case R.id.menu_hand_painted:
                String painted = routeBean != null ? routeBean.getPartnerImg() : null;
                if (TextUtils.isEmpty(painted)) {
                    Toast.makeText(this, "暂无手绘地图", Toast.LENGTH_SHORT).show();
                } else {
                    PhotoBrowserActivity.startInstance(this, new String[]{painted}, painted);
                }
                break;
            case R.id.menu_tracking:
                if (routeBean != null) addToTracking(this, syncId, dbId, routeBean.getTitle(), routeBean.getDis());
                break;
            case R.id.menu_comment:
                if (syncId != null) CommentActivity.startInstance(this, 1, syncId, routeBean != null ? routeBean.getTitle() : "", false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        AMapLayerUtil.updateMapType(aMap, googleNormal, googleSatellite);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mydetail_track;
    }
}
