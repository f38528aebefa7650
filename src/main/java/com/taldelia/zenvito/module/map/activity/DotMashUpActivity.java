/*
 * Shows one user's points on an AMap view. The server returns clustered points for every whole
 * zoom level plus a list of newest points. getMergePoints stores the per-zoom lists and draws the
 * newest points as image markers, and the camera listener redraws the cluster markers for the
 * current integer zoom whenever that zoom changes. Tapping a multi-point cluster zooms in, tapping
 * a single point highlights it and shows it in a ViewPager, and tapping an image marker opens the
 * location detail screen. Map lifecycle calls are forwarded to the MapView, and edit or upload
 * events reload everything.
 */
package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.MergePointDTO;
import com.zenvito.api.frontend.request.FTGetMergePointsRequest;
import com.zenvito.api.frontend.response.FTGetMergePointsResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.base.map.NewMapMarkerBuilder;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.dialog.DotMashupMapStyleDialog;
import com.taldelia.zenvito.eventbus.EventSingleDot;
import com.taldelia.zenvito.module.found.widget.DotBreviaryView;
import com.taldelia.zenvito.module.location.event.EditLocationEvent;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.FileOperation;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.ValueOfNumberUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.SimViewPagerAdapter;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.umeng.socialize.media.UMImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class DotMashUpActivity extends BaseActivity {

    /**
     * Intent extra key shared by startInstance and onCreate, so both sides must use this same
     * constant.
     */
    private static final String UID = "uId";

    @BindView(R.id.mapView)
    BaseMapView mapView;
    @BindView(R.id.mashUp_dataContent)
    LinearLayout mashUpDataContent;

    /**
     * Upload shortcut, shown only when the map belongs to the logged-in user; both initView and
     * the show/hide toggle apply that check.
     */
    @BindView(R.id.single_dot)
    ImageView singleDot;
    @BindView(R.id.mapView_control)
    LinearLayout mapViewControl;
    @BindView(R.id.iv_explore_main_hiddenShow)
    ImageView ivExploreMainHiddenShow;

    @BindView(R.id.ci_userHead)
    CircleImageView ciUserHead;
    @BindView(R.id.mashUp_totalDotNum)
    TextView mashUpTotalDotNum;
    @BindView(R.id.mashUp_totalDis)
    TextView mashUpTotalDis;
    private AppShareDialog appShareDialog;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private AMap aMap;
    /**
     * Outer index is the whole zoom level and inner list is the clusters to draw at that zoom;
     * null until the first successful response, which makes drawZoomMarkers a no-op.
     */
    private List<List<MergePointDTO>> mergePointDTOList;
    /**
     * Whatever marker with no attached object was last tapped; its info window is hidden on a map
     * click.
     */
    private Marker locationMarker;
    /**
     * Cluster marker currently drawn with the highlighted icon; cleared by resetSelectedDotMarker
     * before markers are replaced.
     */
    private Marker selectedDotMarker;
    /**
     * Null until the first my-location callback; the locate button checks for null first.
     */
    private Location lastLocation;
    /**
     * Cluster markers for the current zoom, each carrying its MergePointDTO as the marker object.
     */
    private List<Marker> markerList;
    /**
     * Image markers for the newest points, each carrying the point's pid as a Long, which the
     * marker click handler uses to tell them apart from clusters.
     */
    private List<Marker> markerTodayList;

    /**
     * Last whole zoom level drawn; starts at 0, so the first response draws the zoom-0 list.
     */
    private int zoomCurrent;
    /**
     * Owner of the displayed points; falls back to the logged-in user's id when the intent carries
     * none.
     */
    private long uid;
    // Incremented on each newest-point draw so image loads from an earlier draw are ignored.
    private int todayDrawGeneration;

    /**
     * Launches the screen for the given user id, which is sent to the server and compared with the
     * logged-in user to decide whether upload is offered.
     */
    public static void startInstance(Context context, long uid) {
        Intent intent = new Intent(context, DotMashUpActivity.class);
        intent.putExtra(DotMashUpActivity.UID, uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        // The MapView must get onCreate before initView calls getMap, and initView must run before
        // the other init steps because they all use aMap.
        mapView.onCreate(savedInstanceState);
        uid = getIntent().getLongExtra(UID, GreenDaoManager.getUserInfo().getId());
        initView();
        initBlackMapStyle();
        initEvent();
        getMergePoints();//获取聚合打点数据
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    private void initView() {
        setTitle("点亮你的世界");
        addMenu(1, "分享");
        setToolbarColor(0);
        UserTable userTable = GreenDaoManager.getUserInfo();
        ImageLoadUtil.setImageHeadCircle(this, userTable.getHead(), ciUserHead);
        aMap = mapView.getMap();
        // Caps zoom at 16, so integer zoom levels run 0 to 16; getMergePoints requests clusters
        // for that same range.
        aMap.setMaxZoomLevel(16);
        aMap.setMyLocationStyle(new MyLocationStyle().myLocationType(6));
        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(3));//设置地图缩放级别
        // Uid comparison decides whether the upload button appears for this map.
        singleDot.setVisibility(uid == userTable.getId() ? View.VISIBLE : View.GONE);
    }

    /**
     * 标题栏菜单按钮点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 1 matches the share menu item added in initView; other items go to the base class.
        switch (item.getItemId()) {
            case 1:
                getShareDialog().show();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void initEvent() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Logger.i(String.valueOf(cameraPosition.zoom));
                // The float zoom is truncated, so moving from 7.2 to 7.8 draws nothing, while 7.8
                // to 8.1 resets the selection and redraws from list index 8.
                if (zoomCurrent != (int) cameraPosition.zoom) {
                    zoomCurrent = (int) cameraPosition.zoom;
                    // Reset comes first because drawZoomMarkers removes the selected marker along
                    // with the rest.
                    resetSelectedDotMarker();
                    drawZoomMarkers(zoomCurrent);
                }
            }
        });

        aMap.setOnMapClickListener(latLng -> {
            if (mashUpDataContent.getVisibility() == View.VISIBLE)
                mashUpDataContent.setVisibility(View.GONE);
            if (locationMarker != null && locationMarker.isInfoWindowShown())
                locationMarker.hideInfoWindow();
            resetSelectedDotMarker();
        });

        // Markers are routed by their attached object: null for any marker without one,
        // MergePointDTO for clusters, Long for newest-point image markers.
        aMap.setOnMarkerClickListener(marker -> {
            try {
                if (marker.getObject() == null) {
                    locationMarker = marker;
                    locationMarker.setTitle("我的位置");
                    // Reads lastLocation directly; if no fix has arrived, the exception lands in
                    // the catch below.
                    locationMarker.setSnippet(String.format(Locale.CHINESE, "坐标:%sN %sE 海拔:%sm",
                            ValueOfNumberUtils.convertToSexagesimal(lastLocation.getLatitude()),
                            ValueOfNumberUtils.convertToSexagesimal(lastLocation.getLongitude()),
                            String.valueOf(lastLocation.getAltitude())));
                    locationMarker.showInfoWindow();
                } else if (marker.getObject() instanceof MergePointDTO) {
                    // Tapping a different cluster first restores the previous one's plain icon and
                    // hides the pager.
                    if (selectedDotMarker != null && selectedDotMarker != marker)
                        resetSelectedDotMarker();
                    selectedDotMarker = marker;
                    Integer selectedCount = ((MergePointDTO) selectedDotMarker.getObject()).getCount();
                    // A multi-point cluster tapped below maximum zoom zooms in rather than
                    // selecting. With max 16, a tap at zoom 5 goes to 8 (half of max), and a tap
                    // at zoom 10 goes straight to 16.
                    if (selectedCount != null && selectedCount > 1 && aMap.getCameraPosition().zoom != aMap.getMaxZoomLevel()) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), aMap.getCameraPosition().zoom < aMap.getMaxZoomLevel() / 2f ? aMap.getMaxZoomLevel() / 2f : aMap.getMaxZoomLevel()));
                    } else {
                        // Single points, or clusters already at max zoom, get the highlighted
                        // icon, are centred, and fill the pager.
                        selectedDotMarker.setIcon(initBitmapDescriptor((MergePointDTO) selectedDotMarker.getObject(), true));
                        aMap.animateCamera(CameraUpdateFactory.changeLatLng(selectedDotMarker.getPosition()));
                        initViewPager((MergePointDTO) selectedDotMarker.getObject());
                    }
                } else if (marker.getObject() instanceof Long) {
                    resetSelectedDotMarker();
                    LocationInfoActivity.startInstance(DotMashUpActivity.this,
                            (Long) marker.getObject(),
                            true, true, false, null);
                }
            } catch (Exception e) {
                // Any failure is logged and false is returned, so the click is left unconsumed
                // rather than handled here.
                Logger.e(e.getMessage());
                return false;
            }
            return true;
        });

        //使用此回调获取当前位置信息
        aMap.setOnMyLocationChangeListener(location -> {
            DotMashUpActivity.this.lastLocation = location;
        });
    }

    private void resetSelectedDotMarker() {
        // Markers with no object never received a selected icon, so for them only the reference is
        // cleared.
        if (selectedDotMarker != null && selectedDotMarker.getObject() != null) {
            selectedDotMarker.setIcon(initBitmapDescriptor((MergePointDTO) selectedDotMarker.getObject(), false));
            viewpager.setVisibility(View.GONE);
        }
        selectedDotMarker = null;
    }

    private void initViewPager(MergePointDTO mergePointDTO) {
        List<View> viewList = new ArrayList<>();
        // The pager shows the cluster's extra points followed by the cluster point itself as the
        // last page.
        List<MergePointDTO> mPoints = new ArrayList<>();
        if (mergePointDTO.getExtPoints() != null)
            mPoints.addAll(mergePointDTO.getExtPoints());
        mPoints.add(mergePointDTO);
        for (MergePointDTO mPoint : mPoints)
            if ((mPoint.getLat().intValue() != 0 || mPoint.getLng().intValue() != 0) && !(mPoint.getRoad() != null && mPoint.getRoad() > 0)) {
                viewList.add(createViewPagerItemView(mPoint));
            }
        SimViewPagerAdapter viewPagerAdapter = new SimViewPagerAdapter(viewList);
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setVisibility(View.VISIBLE);
    }

    private DotBreviaryView createViewPagerItemView(MergePointDTO mPoint) {
        LocationBean locationBean = new LocationBean(mPoint);
        DotBreviaryView view = new DotBreviaryView(this);
        view.displayView(locationBean, true, true);
        return view;
    }

    /**
     * Renders a TextView into a marker bitmap. Clusters with count above 1 show the count on a
     * bubble, single points with audio use the voice icon, and the rest use the plain mark.
     * isClick picks the highlighted variant of each.
     */
    private BitmapDescriptor initBitmapDescriptor(MergePointDTO mergePointDTO, boolean isClick) {
        TextView textView = new TextView(this);
        if (mergePointDTO.getCount() != null && mergePointDTO.getCount() > 1) {
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(14);
            // Bottom padding lifts the count text off the lower part of the bubble background.
            textView.setPadding(0, 0, 0, dp2px(8));
            textView.setText(String.valueOf(mergePointDTO.getCount()));
            textView.setBackgroundResource(isClick ? R.drawable.base_marker_selected : R.drawable.base_marker);
        } else if (!TextUtils.isEmpty(mergePointDTO.getAudio())) {
            textView.setBackgroundResource(isClick ? R.drawable.icon_voice_click : R.drawable.icon_voice);
        } else {
            textView.setBackgroundResource(isClick ? R.drawable.icon_mark_click : R.drawable.icon_mark);
        }
        return BitmapDescriptorFactory.fromView(textView);
    }

    @OnClick({R.id.iv_explore_main_change, R.id.iv_explore_main_hiddenShow, R.id.ll_placeHaveCome,
            R.id.iv_explore_main_showbar, R.id.iv_explore_main_locate, R.id.single_dot, R.id.mapView_control})
    public void onViewClicked(View view) {
        // The mapView_control container is bound here but matches no case, so a click on it does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_explore_main_change:
                //更换地图样式
                new DotMashupMapStyleDialog(this).setListener(map_style -> {
                    switch (map_style) {
                        case BLACK_DEFAULT:
                            initBlackMapStyle();
                            break;
                        case GAODE_NORMAL:
                            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                            break;
                        case GAODE_SATELLITE:
                            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                            break;
                    }
                }).show();
                break;
            case R.id.iv_explore_main_hiddenShow:
                //展示或隐藏地图控件
                mapViewControl.setVisibility(mapViewControl.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                mapViewControl.setClickable(mapViewControl.getVisibility() == View.VISIBLE);
                ivExploreMainHiddenShow.setImageResource(mapViewControl.getVisibility() == View.VISIBLE ? R.mipmap.hidden_controls : R.mipmap.show_controls);
                // Upload stays hidden while the controls are hidden, even for the map's owner.
                singleDot.setVisibility(mapViewControl.getVisibility() == View.VISIBLE && uid == GreenDaoManager.getUserInfo().getId() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_placeHaveCome:
                //已到达地方
                HaveComePlaceActivity.startInstance(this, false);
                break;
            case R.id.iv_explore_main_locate:
                //展示所在位置
                if (lastLocation != null)
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(lastLocation.getLatitude(),
                            lastLocation.getLongitude())));
                break;
            case R.id.iv_explore_main_showbar:
                //打开数据区域
                if (mashUpDataContent.getVisibility() != View.VISIBLE)
                    mashUpDataContent.setVisibility(View.VISIBLE);
                break;
            case R.id.single_dot:
                BatchUploadActivity.startInstance(this);
                break;
        }
    }

    /**
     * Night map type plus a custom style read from two raw resources; also reapplied when the
     * black style is picked from the style dialog.
     */
    private void initBlackMapStyle() {
        aMap.setMapType(AMap.MAP_TYPE_NIGHT);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        aMap.setMyLocationStyle(myLocationStyle);
        // This sets location type 5, replacing the type 6 set in initView because onCreate calls
        // this afterwards.
        aMap.setMyLocationStyle(aMap.getMyLocationStyle().myLocationType(5));

        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        customMapStyleOptions.setStyleData(FileOperation.inputStreamToBytes(getResources().openRawResource(R.raw.mapstyle_dot_mashup)));
        customMapStyleOptions.setStyleExtraData(FileOperation.inputStreamToBytes(getResources().openRawResource(R.raw.mapstyle_dot_mashup_extra)));
        customMapStyleOptions.setEnable(true);
        aMap.setCustomMapStyle(customMapStyleOptions);
    }

    /**
     * Creates the dialog once but rebuilds its parameters from the logged-in user's name, head and
     * id on every call, not from uid.
     */
    private AppShareDialog getShareDialog() {
        if (appShareDialog == null) {
            appShareDialog = new AppShareDialog(this)
                    .setShareType(AppShareDialog.ShareType.WEB);
        }

        UserTable userTable = GreenDaoManager.getUserInfo();
        String title = String.format(Locale.CHINESE, getString(R.string.share_person_center_title), userTable.getName());
        String content = getString(R.string.share_person_center_summary);
        UMImage image = new UMImage(DotMashUpActivity.this, userTable.getHead());
        String url = RequestManager.SHARE_PERSON_CENTER_URL + userTable.getId() +
                (PandoraBox.getBoolean(DotMashUpActivity.this, "explore_map_type", true) ? "" : "&inverse=true");
        appShareDialog.setShareParameter(title, content, image, url);
        return appShareDialog;
    }

    @Subscribe
    public void onEventMainThread(EventSingleDot event) {
        getMergePoints();
    }

    /**
     * Reloads all data: called on create, after a batch upload event, and after a location edit.
     */
    private void getMergePoints() {
        //获得合并点数据
        FTGetMergePointsRequest request = new FTGetMergePointsRequest();
        request.setUid(uid);
        // Requesting clusters from zoom 0 to the map's max is what lets drawZoomMarkers index the
        // result list directly by zoom.
        request.setMaxZoom((int) aMap.getMaxZoomLevel());
        request.setMinZoom(0);
        // Clustering distance is 10dp converted to pixels, so it depends on the device's screen
        // density.
        request.setMaxDis(dp2px(10));
        request.setTileSize(256);
        RequestManager.getMergePoints(request, new ZenviToCallback<ApiResponse<FTGetMergePointsResponse>, FTGetMergePointsResponse>() {
            @Override
            public void onResponse(FTGetMergePointsResponse response, int id) {
                if (response == null) {
                    return;
                }
                try {
                    // Integer division by 1000 drops the remainder: a disNum of 2750 shows as 2.
                    mashUpTotalDis.setText(response.getDisNum() != null ? String.valueOf(response.getDisNum().longValue() / 1000) : "0");
                    mashUpTotalDotNum.setText(String.valueOf(response.getPointCount()));
                    // Must be stored before drawZoomMarkers, which returns early while this list
                    // is null.
                    mergePointDTOList = response.getContent();
                    drawDotMarker(response.getNewPoints(), 2);
                    drawZoomMarkers(zoomCurrent);
                } catch (Exception e) {
                    Logger.e((e.getMessage()));
                }
            }
        });
    }

    /**
     * drawType 1 draws cluster markers for one zoom into markerList. drawType 2 replaces the
     * newest-point image markers in markerTodayList. Any other value draws nothing.
     */
    private void drawDotMarker(List<MergePointDTO> mergePoints, int drawType) {
        if (mergePoints == null)
            return;
        if (drawType == 1) {
            markerList = new ArrayList<>();
            for (MergePointDTO mergePointDTO : mergePoints) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(initBitmapDescriptor(mergePointDTO, false));
                // Anchored at bottom centre, so the icon's lower tip sits on the coordinate.
                markerOptions.anchor(0.5f, 1.0f);
                markerOptions.position(new LatLng(mergePointDTO.getLat(), mergePointDTO.getLng()));
                Marker marker = aMap.addMarker(markerOptions);
                marker.setObject(mergePointDTO);
                markerList.add(marker);
            }
        } else if (drawType == 2) {
            // Old image markers are removed before the new loads start, so each reload leaves one
            // set only.
            if (markerTodayList != null) {
                for (Marker marker : markerTodayList) {
                    marker.remove();
                    marker.destroy();
                }
                markerTodayList.clear();
            } else {
                markerTodayList = new ArrayList<>();
            }
            // Each point gets a z-index one lower than the previous, so three points get 50, 49
            // and 48 and earlier list entries stack on top.
            float zIndex = 50;
            // Image loads finish asynchronously and in any order. Each callback checks its
            // captured generation and drops bitmaps from an older draw, which would otherwise add
            // stale markers.
            final int generation = ++todayDrawGeneration;
            for (MergePointDTO mergePointDTO : mergePoints) {
                // Copied per point because zIndex keeps changing after the load is started and the
                // callback runs later.
                float finalZIndex = zIndex;
                Glide.with(this).asBitmap().load(mergePointDTO.getImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (generation != todayDrawGeneration)
                            return;
                        MarkerOptions options = new NewMapMarkerBuilder().setImage(resource)
                                .builderOption(mergePointDTO.getLat(), mergePointDTO.getLng())
                                .zIndex(finalZIndex);
                        Marker marker = aMap.addMarker(options);
                        // The pid becomes the marker object, which the click handler reads to open
                        // LocationInfoActivity.
                        marker.setObject(mergePointDTO.getPid());
                        markerTodayList.add(marker);
                    }
                });
                zIndex--;
            }
        }
    }

    /**
     * Removes the current cluster markers and draws the list at index zoom. It relies on the
     * response holding one inner list per whole zoom level in the requested range.
     */
    private void drawZoomMarkers(int zoom) {
        if (mergePointDTOList == null)
            return;
        if (markerList != null) {
            for (Marker marker : markerList) {
                marker.remove();
                marker.destroy();
            }
            markerList.clear();
        }
        drawDotMarker(mergePointDTOList.get(zoom), 1);
        Logger.i("打点聚合--完成页面绘制");
    }

    @Subscribe
    public void onEventMainThread(EditLocationEvent event) {
        // The pager may show the edited point, so it is hidden before the data reloads.
        viewpager.setVisibility(View.GONE);
        getMergePoints();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dot_mashup;
    }
}
