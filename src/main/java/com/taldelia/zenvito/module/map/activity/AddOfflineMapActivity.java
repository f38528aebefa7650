/*
 * Lets the user pick a rectangle on the map and a range of zoom levels, estimates how many tiles
 * and how much storage that selection needs, and saves it as a download record. Dragging the
 * bounds frame, releasing a seek bar thumb or finishing a camera move each calls
 * calculateNumberTiles. That call rebuilds dataBeanList and updates tileCount and needSize.
 * startDownload then reuses those three fields and checks needSize against lastSize, which
 * onResume measures. It inserts a database row on a background thread and hands the new row id to
 * OfflineTileDownload.
 */
package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TileProjection;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database_entity.OffLineMapDownTable;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.module.map.bean.OfflineMapStatusEnum;
import com.taldelia.zenvito.module.map.bean.OfflineMapTileDataBean;
import com.taldelia.zenvito.module.map.widget.MapTileOptionsProvider;
import com.taldelia.zenvito.module.map.widget.OfflineTileDownload;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.MapUtils;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.ThreadUtils;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.DoubleThumbsSeekBarView;
import com.taldelia.zenvito.widget.DragBoundsView;
import com.taldelia.zenvito.widget.ToastUtil;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 可以拖拽的离线瓦片图
 */
public class AddOfflineMapActivity extends BaseActivity {

    @BindView(R.id.tv_needSpace)
    TextView tvNeedSpace;
    @BindView(R.id.mapView)
    BaseMapView mapView;
    @BindView(R.id.seekBar)
    DoubleThumbsSeekBarView seekBar;
    @BindView(R.id.dragBound)
    DragBoundsView dragBound;
    @BindView(R.id.tv_currentZoom)
    TextView tvCurrentZoom;

    private AMap aMap;
    /**
     * Tile index rectangles, one per zoom level, from the latest calculation. Each calculation
     * replaces the list with a new one, and startDownload serializes it to JSON.
     */
    private List<OfflineMapTileDataBean> dataBeanList;
    /**
     * Zoom levels 3 through 18 as strings; seek bar positions are indexes into this list.
     */
    private List<String> zoomList;
    private long lastSize,//手机可用空间
            needSize;//需要的空间
    private long tileCount;//瓦片数量
    /**
     * Handle to the running estimate, so a newer request or onDestroy can cancel it.
     */
    private Disposable calculateDis;
    private DoubleThumbsSeekBarView.OnDragFinishedListener onDragFinishedListener = (startPosition, endPosition) -> calculateNumberTiles();
    private DragBoundsView.OnDragListener onDragListener = this::calculateNumberTiles;
    private AMap.OnCameraChangeListener onCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Only the label changes while the camera moves; the tile estimate is recomputed once,
            // when the move finishes.
            tvCurrentZoom.setText(String.format(Locale.CHINESE, "当前层级: %s级", new DecimalFormat("0.0").format(cameraPosition.zoom)));
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            calculateNumberTiles();
        }
    };

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, AddOfflineMapActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must receive the lifecycle calls itself: onCreate here, then onResume,
        // onPause, onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        setTitle("添加离线地图");
        aMap = mapView.getMap();
        //设置定位显示样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pointer_2));
        myLocationStyle.anchor(0.5f, 0.657f);
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(2000);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        //设置路网
        aMap.addTileOverlay(MapTileOptionsProvider.getNiceRouteTileOptions(MapUtils.getNiceRouteTileUrl()));
        //初始化SeekBar
        zoomList = new ArrayList<>();
        // Positions 0..15 map to zoom levels 3..18.
        for (int i = 3; i <= 18; i++) {
            zoomList.add(String.valueOf(i));
        }
        seekBar.setData(zoomList);
    }

    private void initEvent() {
        aMap.setOnCameraChangeListener(onCameraChangeListener);
        dragBound.setOnDragListener(onDragListener);
        seekBar.setDragFinishedListener(onDragFinishedListener);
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

        File sdc = Environment.getExternalStorageDirectory();
        StatFs sf = new StatFs(sdc.getPath());
        // The cast comes before the multiply, so block size times available blocks is computed as
        // a long and does not overflow int. The value is refreshed on every resume.
        lastSize = (long) sf.getBlockSize() * sf.getAvailableBlocks();
    }

    private void calculateNumberTiles() {
        // Cancels an estimate still in flight, so only the newest selection writes dataBeanList
        // and the totals.
        if (calculateDis != null && !calculateDis.isDisposed()) {
            calculateDis.dispose();
        }
        // Emits each zoom level in the selected range. For example, thumbs at positions 2 and 5
        // give range(5, 4), which emits zooms 5, 6, 7 and 8.
        Observable.range(Integer.parseInt(zoomList.get(seekBar.getCurrentPosition()[0])), seekBar.getCurrentPosition()[1] - seekBar.getCurrentPosition()[0] + 1)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(value -> {
                    // Runs on the main thread because of the observeOn above, and that is where
                    // the drag view and the map projection are read. The two frame corners become
                    // a geographic bounds, which is converted to the tile index rectangle for this
                    // zoom at 256-pixel tiles.
                    Point[] points = dragBound.getPointBounds();
                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    builder.include(aMap.getProjection().fromScreenLocation(points[0]));
                    builder.include(aMap.getProjection().fromScreenLocation(points[1]));
                    TileProjection tileProjection = aMap.getProjection().fromBoundsToTile(builder.build(), value, 256);
                    OfflineMapTileDataBean dataBean = new OfflineMapTileDataBean(value, tileProjection.maxX, tileProjection.minX, tileProjection.maxY, tileProjection.minY);
                    dataBeanList.add(dataBean);
                    BigInteger maxX = new BigInteger(String.valueOf(tileProjection.maxX));
                    BigInteger minX = new BigInteger(String.valueOf(tileProjection.minX));
                    BigInteger maxY = new BigInteger(String.valueOf(tileProjection.maxY));
                    BigInteger minY = new BigInteger(String.valueOf(tileProjection.minY));
                    // Tile ranges are inclusive, hence the +1. For example, minX 10, maxX 12, minY
                    // 5 and maxY 6 give 3 × 2 = 6 tiles for this zoom.
                    BigInteger xAll = maxX.subtract(minX).add(BigInteger.ONE);
                    BigInteger yAll = maxY.subtract(minY).add(BigInteger.ONE);
                    // Counts per zoom are summed by the reduce below into one total, and
                    // BigInteger keeps the sums exact.
                    return Observable.just(xAll.multiply(yAll));
                }).reduce((integer, integer2) -> integer.add(integer2))
                .subscribe(new MaybeObserver<BigInteger>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called when subscribe is made, before any level is emitted, so each
                        // calculation fills an empty list.
                        calculateDis = d;
                        dataBeanList = new ArrayList<>();
                    }

                    @Override
                    public void onSuccess(BigInteger aLong) {
                        BigInteger multiply = new BigInteger("1");
                        // longValue keeps only the low 64 bits of the total.
                        tileCount = aLong.multiply(multiply).longValue();
                        // The storage estimate uses a fixed 12288 bytes per tile, so 6 tiles need
                        // 73728 bytes.
                        needSize = aLong.multiply(new BigInteger(String.valueOf(12288))).longValue();
                        String str = String.format(Locale.CHINESE, "共需下载<font color='#00B19E'>%s</font>个文件，约<font color='#00B19E'>%s</font>（可用空间<font color='#00B19E'>%s</font>）", tileCount, StringUtils.formatFileSize(AddOfflineMapActivity.this, needSize), StringUtils.formatFileSize(AddOfflineMapActivity.this, lastSize));
                        tvNeedSpace.setText(Html.fromHtml(str));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the label keeps its previous text.
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposes first, so no estimate result reaches the views after the map view is torn down.
        if (calculateDis != null && !calculateDis.isDisposed()) {
            calculateDis.dispose();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_startDownload, R.id.iv_zoomIn, R.id.iv_zoomOut, R.id.iv_locate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_startDownload:
                startDownload();
                break;
            case R.id.iv_zoomIn:
                aMap.animateCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.iv_zoomOut:
                aMap.animateCamera(CameraUpdateFactory.zoomOut());
                break;
            case R.id.iv_locate:
                // getMyLocation is null until a location fix arrives; after that, the camera moves
                // to it at zoom 17.
                if (aMap.getMyLocation() != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude()), 17));
                }
                break;
        }
    }

    private void startDownload() {
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.setCancelable(false);
        dialog.show();
        try {
            // Uses the totals from the last finished estimate, and refuses when the need equals
            // the free space as well as when it exceeds it.
            if (needSize >= lastSize) {
                dialog.cancel();
                showToast("你当前的手机存储空间不够，无法开始下载");
                return;
            }

            // Serialization and the database insert run off the main thread, and each callback
            // dismisses the dialog.
            ThreadUtils.executeByCached(new ThreadUtils.Task<Long>() {
                @Override
                public Long doInBackground() throws Throwable {
                    String s = ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(dataBeanList);
                    // A null id lets the database assign the key. The zoom bounds are read from
                    // the current thumb positions, and the record starts with the PAUSE status
                    // code.
                    OffLineMapDownTable bean = new OffLineMapDownTable(null, needSize, tileCount, 0L, Integer.valueOf(zoomList.get(seekBar.getCurrentPosition()[0])), Integer.valueOf(zoomList.get(seekBar.getCurrentPosition()[1])), OfflineMapStatusEnum.PAUSE.getStatusCode(), s);
                    // insert returns the new row id, which is how OfflineTileDownload finds the
                    // job.
                    return GreenDaoUserManager.getSession().getOffLineMapDownTableDao().insert(bean);
                }

                @Override
                public void onSuccess(Long result) {
                    dialog.cancel();
                    // With no id the activity stays open, and no download is started.
                    if (result == null) return;
                    OfflineTileDownload.getInstance().startDownload(result);
                    AddOfflineMapActivity.this.finish();
                }

                @Override
                public void onCancel() {
                    dialog.cancel();
                    ToastUtil.showToast("下载失败");
                }

                @Override
                public void onFail(Throwable t) {
                    dialog.cancel();
                    ToastUtil.showToast("下载失败:" + t);
                }
            });
        } catch (Exception e) {
            // Catches failures from the synchronous part, such as scheduling the task, and still
            // dismisses the dialog.
            Logger.e(e.getMessage());
            dialog.cancel();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_offline_map;
    }
}
