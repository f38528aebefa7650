/*
 * Lets the user plan a route by placing numbered, draggable points at the map's centre, then saves
 * them as a named route in the local database. initView sets up the map, tile overlays and a
 * pulsing centre indicator, and initEvent wires camera, location and drag listeners.
 * planMarkerList holds the points in route order, and drawLineWithPoints redraws a dotted line
 * from them to the current camera target whenever the camera moves, a point is dragged or the last
 * point is undone. The save button only reveals the name panel; savePlanRoute then writes the
 * route row, one path row per point with cumulative distance, and the total mileage.
 */
package com.taldelia.zenvito.module.found.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvito.api.frontend.dto.PointPOIDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.base.map.NewMapMarkerBuilder;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.database.RecordedDotTableDao;
import com.taldelia.zenvito.database.RecordedPathTableDao;
import com.taldelia.zenvito.database_entity.RecordedPathTable;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.module.found.widget.PlanRoutePointMarkerView;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.util.AMapLayerUtil;
import com.taldelia.zenvito.module.map.view.activity.MapChangerActivity;
import com.taldelia.zenvito.module.map.widget.MapTileOptionsProvider;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.StatusBarUtils;
import com.taldelia.zenvito.utils.TileEnum;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class PlanRouteActivity extends BaseActivity {

    /**
     * Zoom used both for the initial camera and when the locate button re-centres on the user.
     */
    private final int DEFAULT_ZOOM = 14;

    @BindView(R.id.baseMapView)
    BaseMapView mMapView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.tv_kilometres)
    TextView tvKilometres;
    @BindView(R.id.iv_mapChange)
    ImageView ivMapChange;
    @BindView(R.id.ll_bottomMenu)
    LinearLayout llBottomMenu;
    @BindView(R.id.tv_backout)
    TextView tvBackout;
    @BindView(R.id.tv_addPoint)
    TextView tvAddPoint;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_mapCenter)
    Button ivMapCenter;
    @BindView(R.id.iv_locate)
    ImageView ivLocate;
    @BindView(R.id.view_mapCenter)
    View viewMapCenter;

    /**
     * Toggled by iv_hiddenShow; while true, the map-changer and bubble-toggle buttons are hidden.
     */
    private boolean isFullScreen;
    @BindView(R.id.iv_hiddenShow)
    ImageView ivHiddenShow;
    @BindView(R.id.ll_setName)
    LinearLayout llSetName;
    @BindView(R.id.et_routeName)
    EditText etRouteName;
    private AMap aMap;
    /**
     * Integer part of the zoom at the last finished camera change below 19; starts at 0.
     * requestDotBubble compares against it to drop results that arrive after the zoom level has
     * changed.
     */
    private int zoomIndexCurrent;
    /**
     * Handles to the two Google overlays, kept so onResume can pass them to
     * AMapLayerUtil.updateMapType.
     */
    private TileOverlay googleNormal;
    private TileOverlay googleSatellite;
    private TileOverlayOptions googleNormalOptions = MapTileOptionsProvider.getGoogleTileOptions(TileEnum.GOOGLE_FLAT);
    private TileOverlayOptions googleSatelliteOptions = MapTileOptionsProvider.getGoogleTileOptions(TileEnum.GOOGLE_SATE);
    /**
     * Point-of-interest bubble markers; each is tagged with its POI id through setObject so the
     * same POI is not added twice.
     */
    private List<Marker> bobbleMarkers = new ArrayList<>();
    private boolean isBubbleShow = true;
    @BindView(R.id.iv_hiddenBubble)
    ImageView ivHiddenBubble;
    private TileOverlayOptions dotBubbleOptions = MapTileOptionsProvider.getNiceRouteTileOptions(null);
    /**
     * Route points in order; a marker's position in this list plus one is the number drawn on its
     * icon.
     */
    private List<Marker> planMarkerList;
    /**
     * Created lazily on the first drawLineWithPoints call and reused, so only one dotted polyline
     * is ever added to the map and later calls just replace its points.
     */
    private PolylineOptions pointsLinePolylineOptions;
    private Polyline pointsLinePolyline;
    /**
     * Latest camera target, null until the first camera change; when set it becomes the final
     * vertex of the dotted line.
     */
    private LatLng cameraLatLng;
    private AnimatorSet animatorSet;

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, PlanRouteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view gets the saved state so the AMap instance exists before initView calls
        // getMap.
        mMapView.onCreate(savedInstanceState);
        StatusBarUtils.with(this).init();
        initView();
        initEvent();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mMapView.onResume();
        // Runs on every resume, including the return from the map-changer screen opened by
        // iv_mapChange, with the two Google overlays that initView created.
        AMapLayerUtil.updateMapType(aMap, googleNormal, googleSatellite);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // While the name panel is open, the toolbar back arrow only closes the panel instead
            // of leaving the screen.
            if (llSetName.getVisibility() == View.VISIBLE) {
                llSetName.setVisibility(View.GONE);
                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_route;
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.trans_back_icon);
        toolbar.setTitle("");
        toolbar.setBackgroundColor(Common.getColor(this, R.color.transparent));
        toolbarTitle.setText("规划轨迹");
        toolbarTitle.setTextColor(Common.getColor(this, R.color.black));
        setSupportActionBar(toolbar);

        // Order matters: the bubble overlay is added first and its handle is not kept; the two
        // Google overlays are added after it and their handles are stored for updateMapType.
        aMap = mMapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pointer_2));
        myLocationStyle.myLocationType(4);
        myLocationStyle.interval(2000);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        aMap.setMapCustomEnable(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
        aMap.addTileOverlay(dotBubbleOptions);
        googleNormal = aMap.addTileOverlay(googleNormalOptions);
        googleSatellite = aMap.addTileOverlay(googleSatelliteOptions);
        planMarkerList = new ArrayList<>();
        animatorSet = new AnimatorSet();

        // Pulse for the centre indicator: it grows from 0 to full size while fading from opaque to
        // transparent over 2000 ms, repeated, until onDestroy cancels the set.
        ObjectAnimator scaleXObjectAnimator = ObjectAnimator.ofFloat(viewMapCenter, "scaleX", 0F, 1F);
        ObjectAnimator scaleYObjectAnimator = ObjectAnimator.ofFloat(viewMapCenter, "scaleY", 0F, 1F);
        ObjectAnimator alphaObjectAnimator = ObjectAnimator.ofFloat(viewMapCenter, "alpha", 1F, 0F);
        scaleXObjectAnimator.setRepeatCount(100000);
        scaleYObjectAnimator.setRepeatCount(100000);
        alphaObjectAnimator.setRepeatCount(100000);
        animatorSet.setDuration(2000);
        animatorSet.play(scaleXObjectAnimator).with(scaleYObjectAnimator).with(alphaObjectAnimator);
        animatorSet.start();
    }

    private void initEvent() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Stores the moving centre so the line's last segment follows the screen while
                // panning. Each camera step rebuilds the whole line.
                cameraLatLng = cameraPosition.target;
                drawLineWithPoints();
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // At zoom 19 or more nothing is cleared and zoomIndexCurrent is left as it was.
                if (cameraPosition.zoom >= 19) return;
                // Bubbles are cleared only when the integer zoom level changes; e.g. 14.2 to 14.8
                // keeps them, while 14.8 to 15.1 removes and destroys every bubble marker.
                if (zoomIndexCurrent != (int) cameraPosition.zoom) {
                    for (Marker marker : bobbleMarkers) {
                        marker.remove();
                        marker.destroy();
                    }
                    bobbleMarkers.clear();
                }
                zoomIndexCurrent = (int) cameraPosition.zoom;
            }
        });
        aMap.setOnMyLocationChangeListener(location -> {
            // Runs on every location fix and switches the location style's type from the 4 set in
            // initView to 5.
            aMap.setMyLocationStyle(aMap.getMyLocationStyle().myLocationType(5));
        });
        aMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
                // Redraws while dragging so the line tracks the marker; the icons are only rebuilt
                // once the drag ends.
                drawLineWithPoints();
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // The icon is a bitmap rendered from a view showing the point's number and its
                // distance from the previous point, so moving a point needs a new marker rather
                // than a position update.
                int index = planMarkerList.indexOf(marker);
                PlanRoutePointMarkerView markerView = new PlanRoutePointMarkerView(PlanRouteActivity.this);
                // Example: dragging the third point (index 2) gives it number 3 and the
                // straight-line distance from point 2; the first point always shows 0.
                markerView.setNumIndex(index + 1).
                        setTvKilometres(index == 0 ? 0F : AMapUtils.calculateLineDistance(planMarkerList.get(index - 1).getPosition(), marker.getPosition
                                ()));

                MarkerOptions markerOption = new MarkerOptions();
                markerOption.icon(BitmapDescriptorFactory.fromView(markerView));
                markerOption.anchor(0.5f, 0.5f);
                markerOption.position(marker.getPosition());
                markerOption.draggable(true);

                // The old marker is taken off the map and the new one goes into the same slot, so
                // route order and numbering stay the same.
                marker.remove();
                marker.destroy();
                planMarkerList.remove(index);
                planMarkerList.add(index, aMap.addMarker(markerOption));

                // Moving a point also changes the next point's distance label, so unless the
                // dragged point is last, the following marker is rebuilt the same way with number
                // index + 2 and its distance from the moved point.
                if (index != planMarkerList.size() - 1) {
                    PlanRoutePointMarkerView markerView2 = new PlanRoutePointMarkerView(PlanRouteActivity.this);
                    markerView2.setNumIndex(index + 2).
                            setTvKilometres(AMapUtils.calculateLineDistance(planMarkerList.get(index).getPosition(), planMarkerList.get(index + 1).getPosition
                                    ()));

                    MarkerOptions markerOption2 = new MarkerOptions();
                    markerOption2.icon(BitmapDescriptorFactory.fromView(markerView2));
                    markerOption2.anchor(0.5f, 0.5f);
                    markerOption2.position(planMarkerList.get(index + 1).getPosition());
                    markerOption2.draggable(true);
                    planMarkerList.get(index + 1).remove();
                    planMarkerList.get(index + 1).destroy();
                    planMarkerList.remove(index + 1);
                    planMarkerList.add(index + 1, aMap.addMarker(markerOption2));
                }
                drawLineWithPoints();
            }
        });
    }

    /**
     * Builds the vertex list as every planned point followed by the camera target, draws it as one
     * dotted polyline, then shows "last segment | total" in kilometres.
     */
    private void drawLineWithPoints() {
        if (pointsLinePolylineOptions == null)
            pointsLinePolylineOptions = new PolylineOptions().zIndex(100F).width(dp2px(10)).color(Common.getColor(this, R
                    .color.color_rose_red)).setDottedLine(true);
        List<LatLng> latLngList = new ArrayList<>();
        for (Marker marker : planMarkerList)
            latLngList.add(marker.getPosition());
        if (cameraLatLng != null) latLngList.add(cameraLatLng);
        pointsLinePolylineOptions.setPoints(latLngList);
        if (pointsLinePolyline == null)
            pointsLinePolyline = aMap.addPolyline(pointsLinePolylineOptions);
        else
            pointsLinePolyline.setOptions(pointsLinePolylineOptions);

        float point2cameraDistance = 0;
        float allDistance = 0;
        // Sums consecutive straight-line distances; when the loop ends point2cameraDistance holds
        // only the last segment, which is the gap to the camera target once it is known.
        for (int i = 0; i < latLngList.size(); i++) {
            if (i == 0) continue;
            point2cameraDistance = AMapUtils.calculateLineDistance(latLngList.get(i - 1), latLngList.get(i));
            Logger.i("间距：%d | %s", i, String.valueOf(point2cameraDistance));
            allDistance += point2cameraDistance;
        }

        // Example: points A and B 1620 m apart with the camera 1340 m past B gives "1.3 | 3.0km";
        // the span then greys only the "|" separator.
        SpannableString spannableString = new SpannableString(String.format(Locale.CHINESE, "%s | %s", new
                DecimalFormat("0.0").format(point2cameraDistance / 1000), new DecimalFormat("0.0km").format(allDistance / 1000)));
        spannableString.setSpan(new ForegroundColorSpan(Common.getColor(this, R.color.color_plan_grey)), spannableString.toString().indexOf
                ("|"), spannableString.toString().indexOf("|") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvKilometres.setText(spannableString);
        // The label is hidden when the last segment is 0, e.g. with no points placed (the list
        // then has at most the camera target, so the loop adds nothing) or with the camera exactly
        // on the last point.
        tvKilometres.setVisibility(point2cameraDistance == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }


    @Override
    protected void onDestroy() {
        // The animator repeats almost without end, so it is cancelled before the map view is torn
        // down.
        if (animatorSet != null) animatorSet.cancel();
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    // 查询热点
    private void requestDotBubble(final int zoom, final int x, final int y) {
        // Fetches the POIs for one zoom/x/y tile and parses the body with Jackson into a list of
        // PointPOIDTO.
        OkHttpUtils.get().url(String.format(Locale.CHINESE, "http://cdn.tiles.example/resource/map/poi/point?%d,%d,%d", zoom, x, y)).build()
                .execute(new Callback<List<PointPOIDTO>>() {
                    @Override
                    public List<PointPOIDTO> parseNetworkResponse(Response response, int id) throws Exception {
                        String str = response.body().string();
                        ObjectMapper oMapper = new ObjectMapper();
                        return oMapper.readValue(str, oMapper.getTypeFactory().constructParametricType(List.class, PointPOIDTO.class));
                    }

                    // A failed request is ignored, so no bubbles appear for that tile.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(List<PointPOIDTO> response, int id) {
                        for (final PointPOIDTO pointPOIDTO : response) {
                            // Stops adding bubbles when the zoom level has changed since the
                            // request was made or the activity is finishing.
                            if (zoomIndexCurrent != zoom || isFinishing()) return;
                            Glide.with(PlanRouteActivity.this).asBitmap().load(pointPOIDTO.getImg()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    WeakReference<Bitmap> bitmapWeakReference = new WeakReference<>(resource);
                                    // The zoom is checked again because the image loads later; the
                                    // bitmap is reached through a weak reference and skipped if
                                    // already collected.
                                    if (zoomIndexCurrent != zoom || bitmapWeakReference.get() == null) return;
                                    MarkerOptions markerOptions = new NewMapMarkerBuilder().setText(pointPOIDTO.getDes()).setImage
                                            (bitmapWeakReference.get()).builderOption(pointPOIDTO.getLat().doubleValue(), pointPOIDTO.getLng().doubleValue());
                                    // Skips the POI if a bubble with the same pid is already on
                                    // the map, so repeated or overlapping responses do not stack
                                    // duplicates.
                                    for (Marker marker : bobbleMarkers) {
                                        if (marker.getObject() instanceof Long && ((Long) marker.getObject()).longValue() == pointPOIDTO
                                                .getPid().longValue())
                                            return;
                                    }
                                    Marker marker = aMap.addMarker(markerOptions);
                                    marker.setObject(pointPOIDTO.getPid());
                                    // New bubbles take the current toggle state, so they stay
                                    // hidden if the user turned bubbles off.
                                    marker.setVisible(isBubbleShow);
                                    bobbleMarkers.add(marker);
                                }
                            });

                        }
                    }
                });
    }

    @OnClick({R.id.iv_mapCenter, R.id.iv_mapChange, R.id.iv_locate, R.id.tv_addPoint, R.id.tv_save, R.id.tv_saveRoute, R.id.tv_backout, R.id
            .iv_hiddenShow, R.id.iv_hiddenBubble})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The centre button and the add-point button both drop a point at the current camera
            // target.
            case R.id.iv_mapCenter:
            case R.id.tv_addPoint:
                addPlanMarker();
                break;
            case R.id.iv_mapChange:
                MapChangerActivity.startInstance(this);
                break;
            case R.id.iv_locate:
                // Without a location fix the locate button does nothing.
                if (aMap.getMyLocation() == null) break;
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude()),
                        DEFAULT_ZOOM));
                break;
            case R.id.tv_save:
                // Saving needs at least one point; this click only opens the name panel, and
                // tv_saveRoute on that panel writes the route.
                if (planMarkerList == null || planMarkerList.size() == 0) {
                    Toast.makeText(this, "您还未添加任何点", Toast.LENGTH_SHORT).show();
                    return;
                }
                llSetName.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_saveRoute:
                savePlanRoute();
                break;
            case R.id.tv_backout:
                backOutPointMarker();
                break;
            case R.id.iv_hiddenShow:
                isFullScreen = !isFullScreen;
                ivHiddenShow.setImageResource(isFullScreen ? R.mipmap.show_controls : R.mipmap.hidden_controls);
                // The map-changer button becomes INVISIBLE (keeping its space) and not clickable,
                // while the bubble toggle becomes GONE.
                ivMapChange.setVisibility(isFullScreen ? View.INVISIBLE : View.VISIBLE);
                ivMapChange.setClickable(!isFullScreen);
                ivHiddenBubble.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_hiddenBubble:
                controlBubbleVisible();
                break;
        }
    }

    /**
     * Undo removes only the last point and redraws the line; on an empty list nothing happens.
     */
    private void backOutPointMarker() {
        if (planMarkerList == null || planMarkerList.size() == 0) return;
        planMarkerList.get(planMarkerList.size() - 1).remove();
        planMarkerList.get(planMarkerList.size() - 1).destroy();
        planMarkerList.remove(planMarkerList.size() - 1);
        drawLineWithPoints();
    }

    /**
     * Places a new point at the current camera target, numbered one past the existing count, with
     * its distance from the previous point (0 for the first).
     */
    private void addPlanMarker() {
        MarkerOptions markerOption = new MarkerOptions();
        PlanRoutePointMarkerView markerView = new PlanRoutePointMarkerView(this);
        float distance = 0;
        if (planMarkerList.size() != 0)
            distance += AMapUtils.calculateLineDistance(planMarkerList.get(planMarkerList.size() - 1).getPosition(), aMap.getCameraPosition().target);
        markerView.setNumIndex(planMarkerList.size() + 1).setTvKilometres(distance);
        markerOption.icon(BitmapDescriptorFactory.fromView(markerView));
        markerOption.anchor(0.5f, 0.5f);
        markerOption.position(aMap.getCameraPosition().target);
        markerOption.draggable(true);
        Marker marker =
                aMap.addMarker(markerOption);
        // The marker keeps its rendering view as its object and shows no info window.
        marker.setObject(markerView);
        marker.setInfoWindowEnable(false);
        planMarkerList.add(marker);
        // The drag hint toast appears only when the first point is added.
        if (planMarkerList.size() == 1)
            Toast.makeText(this, "长按拖动屏幕更换位置", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the route, its path points and its mileage in one pass on the calling thread, showing
     * a progress dialog meanwhile, then opens the main screen's TAB_MINE tab and closes this one.
     */
    private void savePlanRoute() {
        if (TextUtils.isEmpty(etRouteName.getText().toString())) {
            Toast.makeText(this, "规划路线名不可为空", Toast.LENGTH_SHORT).show();
            return;
        }

        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("保存轨迹中……");
        pd.show();

        long currentTime = System.currentTimeMillis();
        RecordedRouteTable recordedRouteTable = new RecordedRouteTable(null, etRouteName.getText().toString().trim(), currentTime, currentTime,
                0.0, null, false, 0, true, null);
        // The route row is inserted first to get its generated id, which every path row below
        // refers to.
        long rid = GreenDaoUserManager.getSession().getRecordedRouteTableDao().insert(recordedRouteTable);

        GreenDaoUserManager.getSession().getRecordedDotTableDao().queryBuilder().where(RecordedDotTableDao.Properties.RId.eq(rid)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        GreenDaoUserManager.getSession().getRecordedPathTableDao().queryBuilder().where(RecordedPathTableDao.Properties.RId.eq(rid)).buildDelete
                ().executeDeleteWithoutDetachingEntities();

        List<RecordedPathTable> recordedPathTableList = new ArrayList<>();
        float totalDistance = 0F;
        // Each path row stores longitude, latitude and the cumulative distance up to that point;
        // e.g. three points 500 m and then 800 m apart give 0, 500 and 1300.
        for (int i = 0; i < planMarkerList.size(); i++) {
            if (i != 0) {
                totalDistance += AMapUtils.calculateLineDistance(planMarkerList.get(i - 1).getPosition(), planMarkerList.get(i).getPosition());
            }
            recordedPathTableList.add(new RecordedPathTable(null, rid,
                    planMarkerList.get(i).getPosition().longitude,
                    planMarkerList.get(i).getPosition().latitude, 0D,
                    0D, currentTime, totalDistance, null));
        }
        // The path rows are inserted in one transaction, then the route is reloaded and its
        // mileage set to the total distance, 1300 in the example above.
        GreenDaoUserManager.getSession().getRecordedPathTableDao().insertInTx(recordedPathTableList);
        RecordedRouteTable recorded = GreenDaoUserManager.getSession().getRecordedRouteTableDao().load(rid);
        recorded.setMileage(totalDistance);
        GreenDaoUserManager.getSession().getRecordedRouteTableDao().update(recorded);

        pd.dismiss();
        MainActivity.startInstance(this, MainActivity.TAB_MINE);
        finish();
    }

    /**
     * Flips the bubble visibility flag and applies it to every bubble marker currently on the map.
     */
    private void controlBubbleVisible() {
        isBubbleShow = !isBubbleShow;
        for (Marker marker : bobbleMarkers)
            marker.setVisible(isBubbleShow);
    }
}
