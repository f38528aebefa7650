package com.taldelia.zenvito.module.map.view.fragment;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.ArrayMap;
import androidx.exifinterface.media.ExifInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.services.route.RouteSearch;
import com.fasterxml.jackson.core.type.TypeReference;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.response.FTGetMapConfigResponse;
import com.jph.takephoto.model.TResult;
import com.taldelia.zenvito.ZenviToConstants;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseTakePhotoFragment;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.TrackingListTable;
import com.taldelia.zenvito.eventbus.EventExploreStatusChange;
import com.taldelia.zenvito.eventbus.EventNetworkStatus;
import com.taldelia.zenvito.eventbus.EventTrack;
import com.taldelia.zenvito.model.TrackPointMarkBean;
import com.taldelia.zenvito.model.TrackingDataModel;
import com.taldelia.zenvito.model.map.ILatLng;
import com.taldelia.zenvito.module.location.event.EditLocationEvent;
import com.taldelia.zenvito.module.location.event.EditTeamDotEvent;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.adapter.OnGroupSignUpClickListener;
import com.taldelia.zenvito.module.map.bean.LayerEntity;
import com.taldelia.zenvito.module.map.manager.RecordingDotManager;
import com.taldelia.zenvito.module.map.util.BitmapDescriptorUtil;
import com.taldelia.zenvito.module.map.util.MapMarkerUtils;
import com.taldelia.zenvito.module.map.util.MapUtil;
import com.taldelia.zenvito.module.map.view.model.PointMarkBean;
import com.taldelia.zenvito.module.map.widget.MapTileOptionsProvider;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.FileOperation;
import com.taldelia.zenvito.utils.ImageUtil;
import com.taldelia.zenvito.utils.MapUtils;
import com.taldelia.zenvito.utils.TrackUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.ZenviToWatermark;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapFragment extends BaseTakePhotoFragment
        implements RouteSearch.OnRouteSearchListener, OnGroupSignUpClickListener {

    private AMapLocation lastLocation;

    private boolean isLongClickPic;
    private LatLng longClickLatLng;

    private TeamBean myCurrentTeam;

    BaseMapView mMapView;

    private Polyline polyline;
    private Disposable recordingPathDisposable;

    private Marker startMarker;

    private Disposable trackDisposable;
    private List<Polyline> trackPolylineList;

    private ArrayMap<Long, List<Marker>> trackMarkArrayMap;

    private List<Marker> trackingPlanMarkerList;

    private RecordingDotManager recordingDotManager;

    private final List<Marker> recordingDotMarkers = new ArrayList<>();

    private boolean isFirstLoadTrack = true;

    private TileOverlay niceRouteLite;

    private AMap aMap;

    private void drawRecordingPath() {
        // Cancels a read still in progress, so an older result cannot draw over this one.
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
                    // Removed again here because another drawRecordingPath call may have drawn a
                    // line between the subscription and this callback.
                    if (polyline != null) {
                        polyline.remove();
                        polyline = null;
                    }
                    // The recording line sits at z-index 100, above the tracking polylines at 98.
                    polyline = aMap.addPolyline(new PolylineOptions().zIndex(100f)
                            .addAll(latLngList)
                            .width(PandoraBox.POLYLINE_DIRECTION_WIDTH)
                            .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.line_texture_red)));
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards the state to the map view so that it can restore its own state.
        mMapView.onSaveInstanceState(outState);
    }



    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        // Needs aMap to already have a location fix. Both the watermark's altitude and its
        // position come from getMyLocation.
        ZenviToWatermark watermark = new ZenviToWatermark(getContext(),
                GreenDaoManager.getUserInfo().getName(),
                (int) aMap.getMyLocation().getAltitude(),
                new com.amap.api.maps.model.LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude()),
                result.getImage().getOriginalPath());
        result.getImage().setOriginalPath(ImageUtil.saveImageToGallery(getContext(), watermark.getWaterMarkerBitmap(), false));


        MainActivity mainActivity = (MainActivity) requireActivity();

        if (mainActivity.exploreDialog.getDialog() != null && mainActivity.exploreDialog.getDialog().isShowing()) {

            mainActivity.exploreDialog.dismiss();
        }

        mainActivity.showMap();

        boolean isExploring = ExploreManager.getInstance().isExploring();

        // A long-press photo is recorded at the pressed point with altitude 0 and the current
        // time, not at the photo's own data.
        if (isLongClickPic) {
            // Reset first, so the next photo is not treated as a long-press photo.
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

                // getAltitude returns the default of 0 when the tag is absent. The altitude
                // therefore falls back to lastLocation only if reading the file threw before this
                // line.
                recordingAltitude = exifInterface.getAltitude(0);
                String theTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);

                // The EXIF date format is "yyyy:MM:dd HH:mm:ss". A missing tag makes parse throw,
                // which leaves recordingDate null so the time falls back to lastLocation.
                recordingDate = sdf.parse(theTime);
            } catch (Exception e) {
                Logger.w(e.getMessage(), e);
            }

            if (latLong == null) {
                // Placeholder only. When isValidateLatLng is false these zeros are never read.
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
        // Clears the long-press flag so a later ordinary photo is not attributed to the pressed
        // point.
        isLongClickPic = false;
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        isLongClickPic = false;
    }

    @Subscribe
    public void onEventMainThread(EditLocationEvent event) {
        loadDotMarker();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EditTeamDotEvent event) {
        // Type 1 updates a team marker and type 2 restores it. Any other type is ignored.
        if (1 == event.getType()) {

            PointMarkBean pointMarkBean = event.getPointMarkBean();

            MapMarkerUtils.updateMarkerStatus(pointMarkBean.getSenderUid(), pointMarkBean.getNumber(),
                    event.getPid(), pointMarkBean);
        } else if (2 == event.getType()) {

            PointMarkBean pointMarkBean = event.getPointMarkBean();

            MapMarkerUtils.restoreMarkerStatus(pointMarkBean.getSenderUid(), pointMarkBean.getNumber(), event.getPid());
        }
    }

    private void loadDotMarker() {

        // Old dot markers are removed before reloading, so each reload draws every row only once.
        for (Marker recordingDotMarker : recordingDotMarkers) {
            recordingDotMarker.remove();
            recordingDotMarker.destroy();
        }
        recordingDotMarkers.clear();

        Observable.create((ObservableOnSubscribe<RecordingDotTable>) emitter -> {
            for (RecordingDotTable table : GreenDaoUserManager.getSession().getRecordingDotTableDao().loadAll()) {
                emitter.onNext(table);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::drawDotMarker);
    }

    /**
     * Draws only once per recording line. Requires polyline to be drawn and to have at least one
     * point, because its first point becomes the start position.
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

    @Subscribe
    public void onEventMainThread(EventTrack trackingTree) {
        drawTrackingPath();
    }

    private void drawTrackingPathPolyline(List<com.amap.api.maps.model.LatLng> latLngList, boolean isVisible) {
        if (latLngList == null || latLngList.isEmpty()) return;

        List<com.amap.api.maps.model.LatLng> dashedLinePoint;

        // Gaps longer than this many metres break the track. 5000 is the fallback until a server
        // value is stored, and it matches the value written when the config request fails.
        int locusSplitLimit = PandoraBox.getInt("locusSplitLimit", 5000);
        List<com.amap.api.maps.model.LatLng> theLatLngList = new ArrayList<>();
        theLatLngList.add(latLngList.get(0));
        // Each jump over the limit ends the current solid segment at the previous point and draws
        // a two-point dashed bridge. The next solid segment then starts at the far point. Example:
        // A-B is 300 m and B-C is 6000 m, so the result is solid [A,B], dashed [B,C], and C begins
        // a new list.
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
        // Flushes the last open segment. It always holds at least the final point, but it is
        // dropped if it has only one point.
        addTrackSegment(theLatLngList, false, isVisible);
    }

    private void addTrackSegment(List<com.amap.api.maps.model.LatLng> latLngList,
                                 boolean isDashedLine, boolean isVisible) {
        // A polyline needs two points. A lone point between two long gaps therefore gets only its
        // dashed bridges, with no solid piece.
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
        // Every piece goes into trackPolylineList so that the next drawTrackingPath call can
        // remove it.
        Polyline polyline = aMap.addPolyline(polylineOption);
        polyline.setVisible(isVisible);
        trackPolylineList.add(polyline);

    }

    private void drawTrackingPath() {

        // Lists are created lazily. All polylines and markers from the previous load are removed
        // before the tables are read again.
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
                // A stored path missing the separator after "files/path" is retried with it. For
                // example, ".../files/pathX" becomes ".../files/path/X". Rows whose file still
                // does not exist are skipped and emit nothing.
                if (!file.exists() && !file.getAbsolutePath().contains("path/")) {
                    String absolutePath = file.getAbsolutePath();
                    absolutePath = absolutePath.replace("files/path", "files/path/");
                    file = new File(absolutePath);
                }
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

                        // Tracks and their markers stay hidden on the first load, even while
                        // tracking is on. isFirstLoadTrack turns false only in onComplete, so a
                        // load that ends in onError keeps later loads hidden as well.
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
                        isFirstLoadTrack = false;
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventExploreStatusChange event) {

        updateExploreStatus();
        boolean status = ExploreManager.getInstance().isExploring();

        showView(status, R.id.add_point_layout);
        showView(!status, R.id.menu_add_point_layout);

        initControls();
        // The camera moves only when the event carries a status and a location fix exists. The
        // layout toggles and initControls run in either case.
        if (event.getStatus() == null || aMap.getMyLocation() == null) return;

        // Zoom 17 on the current position, then follow mode starts.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ILatLng.toLatLng(aMap.getMyLocation()), 17f));
        myLocationFollowMode();
    }



    private boolean isFollowMode = false;
    private void myLocationFollowMode(boolean followMode) {

        if (aMap == null || aMap.getMyLocationStyle() == null) {
            return;
        }

        if (followMode) {

            isFollowMode = true;
            // Follow mode is applied 1000 ms later, after the camera animation that the caller has
            // started. A call with false inside that second is overwritten when this delayed task
            // runs.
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



    @Subscribe
    public void onEventMainThread(EventNetworkStatus eventNetworkStatus) {
        // Only a change to CONNECTED fetches the map config again.
        if (eventNetworkStatus.getState() == NetworkInfo.State.CONNECTED) {
            getUserConfig();
        }
    }

    private void getUserConfig() {
        RequestManager.getConfig(new ZenviToCallback<ApiResponse<FTGetMapConfigResponse>, FTGetMapConfigResponse>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                // The old overlay is removed before adding a new one, so at most one route tile
                // overlay exists.
                if (niceRouteLite != null) {
                    niceRouteLite.remove();
                }
                niceRouteLite = aMap.addTileOverlay(MapTileOptionsProvider.getNiceRouteTileOptions(null));
                niceRouteLite.setZIndex(3);

                setIsShowRoute();

                // Restores the default split distance so track splitting still works without a
                // server value.
                PandoraBox.putInt("locusSplitLimit", 5000);
            }

            @Override
            public void onFail(Exception exception, int id) {
                super.onFail(exception, id);
            }

            @Override
            public void onResponse(FTGetMapConfigResponse mapConfigResponse, int id) {
                // A null body leaves the previous overlay and settings in place.
                if (mapConfigResponse == null) {
                    return;
                }

                PandoraBox.putInt("locusSplitLimit", mapConfigResponse.getLocusSplitLimit());

                updateDataView();

                List<LayerEntity> layerEntityList = new ArrayList<>();
                LayerEntity normalMapLayerEntity = new LayerEntity(101L);
                LayerEntity satelliteLayerEntity = new LayerEntity(102L);
                // The layer table is rewritten with exactly the two entries 101 and 102. deleteAll
                // runs first, so no older rows remain.
                GreenDaoManager.getSession().getLayerEntityDao().loadAll();
                GreenDaoManager.getSession().getLayerEntityDao().deleteAll();
                layerEntityList.add(normalMapLayerEntity);
                layerEntityList.add(satelliteLayerEntity);
                GreenDaoManager.getSession().getLayerEntityDao().insertOrReplaceInTx(layerEntityList);

                if (niceRouteLite != null) {
                    niceRouteLite.remove();
                }

                // 记录当前的fileName
                if (!cn.drasadex.util.StringUtils.isBlank(mapConfigResponse.getLocusTileUrl())) {
                    // Stores the text after the last comma. For example, "a,b,c" stores "c". With
                    // no comma, lastIndexOf returns -1 and the whole URL is stored.
                    String s = mapConfigResponse.getLocusTileUrl().substring(mapConfigResponse.getLocusTileUrl().lastIndexOf(",") + 1);
                    PandoraBox.putString("offroad_version", s);
                }

                // An overlay is added even when the URL is blank. In that case the blank value is
                // passed to the provider.
                niceRouteLite = aMap.addTileOverlay(MapTileOptionsProvider.getNiceRouteTileOptions(mapConfigResponse.getLocusTileUrl()));
                niceRouteLite.setZIndex(3);

                setIsShowRoute();

                MapUtils.setNiceRouteTileUrl(mapConfigResponse.getLocusTileUrl());
            }
        });
    }
}
