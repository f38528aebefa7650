/*
 * Lets the user finish a recorded exploration: it shows the recorded track on an AMap map, fills
 * in a summary, and then either saves or discards the recording. On creation it reads the
 * recording path table on an IO thread, moves the camera to fit the points, draws them as a red
 * polyline, and shows the date, day count and mileage. The name field starts with the live route's
 * name or today's date, and a toggle flips the privacy flag. Saving simplifies the track, copies
 * the recording path and dot tables into the recorded tables under a new route id, and clears the
 * recording data. Discarding stops recording and reports an end status for a live route.
 */
package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTChangeLiveStatusRequest;
import com.zenvito.api.frontend.response.FTChangeLiveStatusResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.database.RecordedDotTableDao;
import com.taldelia.zenvito.database.RecordedPathTableDao;
import com.taldelia.zenvito.database.RecordingPathTableDao;
import com.taldelia.zenvito.database_entity.RecordedDotTable;
import com.taldelia.zenvito.database_entity.RecordedPathTable;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventWifiAutoUpload;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.widget.LiveAutoUploadThread;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.util.DouglasPeuckerUtil;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.LiveUtil;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExploredActivity extends BaseActivity {

    @BindView(R.id.mapView)
    BaseMapView mapView;
    @BindView(R.id.et_explored_name)
    EditText etExploredName;
    @BindView(R.id.tv_explored_date)
    TextView tvExploredDate;
    @BindView(R.id.tv_explored_duration)
    TextView tvExploredDuration;
    @BindView(R.id.tv_explored_mileage)
    TextView tvExploredMileage;
    @BindView(R.id.tv_explored_like)
    TextView tvExploredLike;
    @BindView(R.id.tv_explored_abandon)
    TextView tvExploredSave;
    @BindView(R.id.setPrivateBtn)
    ImageView setPrivateBtn;
    /**
     * The initial value comes from the current route in initView, and a null route counts as
     * public. The user can flip it, and it is sent with both the save and the discard report.
     */
    private boolean isPrivate;
    private AMap aMap;
    private Disposable routeDisposable;
    /**
     * Read once when the activity is constructed. routeTable refers to the same object and is used
     * only by finishOtherLiveRoute.
     */
    private RecordingRouteTable liveRoute = LiveUtil.getLiveDate();
    private RecordingRouteTable routeTable = liveRoute;

    /**
     * Starts the activity with a plain intent and passes no extras. All of its data is read from
     * the database and from ExploreManager.
     */
    public static void startInstance(Context mContext) {
        Intent intent = new Intent(mContext, ExploredActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_explored;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must receive the onCreate lifecycle call before initView asks it for its
        // AMap.
        mapView.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        aMap = mapView.getMap();
        RecordingRouteTable recordingRouteTable = ExploreManager.getInstance().getCurrentRoute();
        isPrivate = recordingRouteTable != null && recordingRouteTable.getIsPrivate();
        setPrivateBtn.setImageResource(isPrivate ? R.drawable.set_private : R.drawable.set_public);
        CompDeviceInfoUtils.openKeyboard(ExploredActivity.this, etExploredName);
        // When there is no live route, the default name is today's date in year-month-day form.
        etExploredName.setText(liveRoute != null ? liveRoute.getName() : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(new Date(System.currentTimeMillis())));
        etExploredName.requestFocus();
        // Puts the cursor after the prefilled name so the user can edit it straight away.
        etExploredName.setSelection(etExploredName.getText().toString().length());
        initRoute();
    }

    private void initRoute() {
        // Emits two items in order, both delivered on the main thread. The first is the raw path
        // list, used for the summary. The second is a MapViewData with the bounds and points, used
        // for the camera and the polyline. The subscriber tells them apart with instanceof.
        routeDisposable = Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            List<RecordingPathTable> list = GreenDaoUserManager.getSession().getRecordingPathTableDao().loadAll();
            emitter.onNext(list);
            MapViewData mapViewData = new MapViewData();
            LatLngBounds.Builder builder = LatLngBounds.builder();
            List<LatLng> latLngList = new ArrayList<>();
            for (RecordingPathTable recordingPathTable : list) {
                LatLng latLng = new LatLng(recordingPathTable.getLat(), recordingPathTable.getLng());
                builder.include(latLng);
                latLngList.add(latLng);
            }
            mapViewData.builder = builder;
            mapViewData.latLngList = latLngList;
            emitter.onNext(mapViewData);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (o instanceof MapViewData) {
                // Fits the camera to the bounds of every recorded point, with a padding of 5.
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(((MapViewData) o).builder.build(), 5));
                drawPath(((MapViewData) o).latLngList);
            } else {
                List<RecordingPathTable> list = (List<RecordingPathTable>) o;
                // The date comes from the first point, the duration is the days between the first
                // and last points, and the mileage is the last point's cumulative total divided by
                // 1000. For example, 12345 becomes 12.345, which the 0.0 pattern formats as 12.3
                // plus the suffix.
                if (list.size() > 0) {
                    Date startData = new Date(list.get(0).getTime());
                    tvExploredDate.setText(new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(startData));
                    Date endData = new Date(list.get(list.size() - 1).getTime());
                    tvExploredDuration.setText(String.format(Locale.CHINA, "%d天", DateUtil.daysBetween(startData, endData)));
                    tvExploredMileage.setText(new DecimalFormat("0.0公里").format(list.get(list.size() - 1).getTotalMileage() / 1000f));
                } else {
                    Date currentData = new Date(System.currentTimeMillis());
                    tvExploredDate.setText(new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(currentData));
                    tvExploredDuration.setText("1天");
                    tvExploredMileage.setText("0.0公里");
                }
            }
        });
    }

    private void drawPath(List<LatLng> list) {
        // Draws every point as one polyline of width 10 in the app's red color.
        aMap.addPolyline(new PolylineOptions().addAll(list).width(10).color(Common.getColor(this, R.color.colorRed)));
    }


    /**
     * The map view's pause, resume, low-memory, destroy and save-state calls are forwarded from
     * the matching activity callbacks.
     */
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

    @OnClick({R.id.setPrivateBtn, R.id.toolbar_back, R.id.tv_explored_abandon, R.id.tv_dig_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setPrivateBtn:
                // Only the local flag and its icon change here. The value takes effect when a save
                // or a discard uses it.
                isPrivate = !isPrivate;
                setPrivateBtn.setImageResource(isPrivate ? R.drawable.set_private : R.drawable.set_public);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_explored_abandon:
                DialogFactory.createBuilder(ExploredActivity.this, R.style.AlertDialogCustom)
                        .setTitle("确认放弃")
                        .setMessage("放弃后将不保存当前轨迹")
                        .setPositiveButton(com.taldelia.zenvito.R.string.confirm, (dialog, which) -> {
                            // Runs only after the user confirms. Recording stops, the live status
                            // is reported, and MainActivity is opened on its map tab.
                            ExploreManager.getInstance().stop(true);
                            finishOtherLiveRoute();
                            MainActivity.startInstance(ExploredActivity.this, MainActivity.TAB_MAP);
                            ExploredActivity.this.finish();
                        })
                        .setNegativeButton(com.taldelia.zenvito.R.string.cancel, null)
                        .show();
                break;
            case R.id.tv_dig_save:
                // A name that is empty after trimming blocks the save and shows a toast instead.
                if (TextUtils.isEmpty(etExploredName.getText().toString().trim())) {
                    showToast("请输入路线名称", true);
                    return;
                }
                saveRoute();
                break;
        }
    }

    /**
     * Runs only when the live route has a sync id. It sends a status change carrying that id, the
     * current privacy as 1 or 0, and the current time as the end time. The response callback does
     * nothing with the result.
     */
    private void finishOtherLiveRoute() {
        if (routeTable != null && routeTable.getSyncId() != null) {
            FTChangeLiveStatusRequest changeLiveStatusRequest = new FTChangeLiveStatusRequest();
            changeLiveStatusRequest.setLid(routeTable.getSyncId());
            changeLiveStatusRequest.setLiveStatus(3);
            changeLiveStatusRequest.setIsPrivate(isPrivate ? 1 : 0);
            changeLiveStatusRequest.setEndTime(System.currentTimeMillis());
            RequestManager.changeStatus(changeLiveStatusRequest, new ZenviToCallback<ApiResponse<FTChangeLiveStatusResponse>, FTChangeLiveStatusResponse>() {
                @Override
                public void onResponse(FTChangeLiveStatusResponse response, int id) {
                }
            });
        }
    }

    private void saveRoute() {
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            // Sorted by id ascending so the chunks below follow the order in which the points were
            // recorded.
            List<RecordingPathTable> list = GreenDaoUserManager.getSession().getRecordingPathTableDao().queryBuilder().orderAsc(RecordingPathTableDao.Properties.Id).build().list();
            List<RecordingPathTable> destList = new ArrayList<>();
            List<RecordingPathTable> tempList = new ArrayList<>();
            // Simplify the track in chunks of 200 points
            for (RecordingPathTable path : list) {
                tempList.add(path);
                if (tempList.size() == 200) {
                    DouglasPeuckerUtil.filter(tempList);
                    destList.addAll(tempList);
                    tempList.clear();
                }
            }
            DouglasPeuckerUtil.filter(tempList);
            destList.addAll(tempList);
            tempList.clear();

            // Upload and recording are stopped before the current route and total mileage are read
            // for the new record.
            LiveAutoUploadThread.getInstance().liveDisposable();
            ExploreManager.getInstance().stop();
            RecordingRouteTable liveRoute = LiveUtil.getLiveDate();
            RecordingRouteTable currentRoute = ExploreManager.getInstance().getCurrentRoute();
            // Passing null as the first argument leaves the id to the database. The start time
            // comes from the current route and the end time is now. The sync id, and the value 0
            // or 2, both depend on whether a live route exists.
            RecordedRouteTable recordedRouteTable = new RecordedRouteTable(null, etExploredName.getText().toString().trim(),
                    currentRoute.getTime(), System.currentTimeMillis(), ExploreManager.getInstance().getTotalMileage(), liveRoute == null
                    ? null : liveRoute.getSyncId(), isPrivate, liveRoute == null ? 0 : 2, false, null);
            // insert returns the row id of the new route, and that id links every path and dot row
            // copied below.
            long rid = GreenDaoUserManager.getSession().getRecordedRouteTableDao().insert(recordedRouteTable);

            // Removes any recorded dots and paths already stored under this new id, so the inserts
            // below are the only rows for it.
            GreenDaoUserManager.getSession().getRecordedDotTableDao().queryBuilder().where(RecordedDotTableDao.Properties.RId.eq(rid)).buildDelete().executeDeleteWithoutDetachingEntities();
            GreenDaoUserManager.getSession().getRecordedPathTableDao().queryBuilder().where(RecordedPathTableDao.Properties.RId.eq(rid)).buildDelete().executeDeleteWithoutDetachingEntities();

            List<RecordedPathTable> pathTableList = new ArrayList<>();
            // Only the simplified points are copied. Each copy keeps its recording-table id as the
            // last constructor argument.
            for (RecordingPathTable pathTable : destList) {
                pathTableList.add(new RecordedPathTable(null, rid, pathTable.getLng(), pathTable.getLat(),
                        pathTable.getAsl(), pathTable.getSpeed(), pathTable.getTime(), pathTable.getTotalMileage(), pathTable.getId()));
            }
            GreenDaoUserManager.getSession().getRecordedPathTableDao().insertInTx(pathTableList);
            List<RecordedDotTable> dotTableList = new ArrayList<>();
            // Every recording dot is copied under the new route id, without simplification.
            for (RecordingDotTable dotTable : GreenDaoUserManager.getSession().getRecordingDotTableDao().loadAll()) {
                dotTableList.add(new RecordedDotTable(null, rid, dotTable.getLng(), dotTable.getLat(), dotTable.getAsl(), dotTable.getTime(), dotTable.getImg(),
                        dotTable.getAudio(), dotTable.getTitle(), dotTable.getDes(), dotTable.getRoad(), dotTable.getTotalMileage(), dotTable.getPid(), dotTable.getId(), dotTable.getPickPid()));
            }
            GreenDaoUserManager.getSession().getRecordedDotTableDao().insertInTx(dotTableList);
            // The recording data is cleared only after both copies succeed. If an exception is
            // thrown earlier, this call does not run and the error path in onError is taken.
            ExploreManager.getInstance().clearDBData();
            // No onNext is ever emitted, so completion alone signals success.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Called when the subscription is made, before the database work starts on the IO
                // thread.
                showLoadingDialog();
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
                // Any exception thrown during the database work ends up here. It is logged, the
                // dialog is closed, and a failure toast is shown.
                Logger.e(e.toString());
                hideLoadingDialog();
                showToast(R.string.savefailure, false);
            }

            @Override
            public void onComplete() {
                // On success the user is sent to the main screen's "mine" tab, and a Wi-Fi
                // auto-upload event carrying -1 is posted before this activity closes.
                hideLoadingDialog();
                showToast(R.string.savesuccess, false);
                MainActivity.startInstance(ExploredActivity.this, MainActivity.TAB_MINE);
                EventBus.post(new EventWifiAutoUpload(-1l));
                ExploredActivity.this.finish();
            }
        });
    }

    /**
     * Carries the map data from the IO thread to the main thread as the second item of initRoute's
     * stream.
     */
    private class MapViewData {
        private LatLngBounds.Builder builder;
        private List<LatLng> latLngList;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        // Stops delivery of the route-loading results so they cannot touch views after the
        // activity is destroyed.
        if (routeDisposable != null) {
            routeDisposable.dispose();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
