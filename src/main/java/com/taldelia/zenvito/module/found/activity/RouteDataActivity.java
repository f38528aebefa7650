/*
 * Shows statistics for one recorded route. It fetches summary figures, then route info, then
 * encrypted waypoints, and fills a grid of text views and an altitude-over-distance line chart.
 * The three requests run in sequence, each started from the previous success callback, so both
 * response fields are set before any binding method runs. Waypoint text is decrypted in the
 * callback, parsed on an IO thread and handed back to the main thread. If waypoints are missing or
 * unreadable, only the server figures are shown, and the ascent, descent, altitude and chart views
 * keep their layout state.
 */
package com.taldelia.zenvito.module.found.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.maps.AMapUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetLocusInfoRequest;
import com.zenvito.api.frontend.request.FTGetStatisticDataRequest;
import com.zenvito.api.frontend.response.FTGetLocusInfoResponse;
import com.zenvito.api.frontend.response.FTGetStatisticDataResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.AppMoreMenuDialog;
import com.taldelia.zenvito.module.found.activity.model.RouteDataBean;
import com.taldelia.zenvito.module.found.activity.model.WaypointsRequest;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.AESUtils;
import com.taldelia.zenvito.utils.FontUtils;
import com.taldelia.zenvito.utils.TrackUtils;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class RouteDataActivity extends BaseActivity {
    /**
     * Intent extra keys used by both startInstance and onCreate; the two must stay the same pair.
     */
    private static final String Route_ID = "route_Id";
    private static final String Route_Name = "route_Name";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.tvTotalDistance)
    TextView tvTotalDistance;
    @BindView(R.id.tvTotalTime)
    TextView tvTotalTime;
    @BindView(R.id.tvAvgSpeed)
    TextView tvAvgSpeed;
    @BindView(R.id.tvMaxSpeed)
    TextView tvMaxSpeed;
    @BindView(R.id.tvTotalAscent)
    TextView tvTotalAscent;
    @BindView(R.id.tvTotalDescent)
    TextView tvTotalDescent;
    @BindView(R.id.tvMaxAltitude)
    TextView tvMaxAltitude;
    @BindView(R.id.tvMinAltitude)
    TextView tvMinAltitude;
    @BindView(R.id.tvDotCount)
    TextView tvDotCount;
    @BindView(R.id.altitudeChart)
    LineChart altitudeChart;
    @BindView(R.id.content)
    LinearLayout content;
    private String routeName;
    private Long syncId;
    /**
     * Placeholder shown in a figure's text view when the server leaves that value null.
     */
    private final String emptyString = "—";
    /**
     * Set by the first request's callback and read by both binding methods. The field has the same
     * name as its type, so inside this class the name refers to the field.
     */
    private FTGetStatisticDataResponse FTGetStatisticDataResponse;
    /**
     * Set by the second request's callback; only its marks list is read, for the point count.
     */
    private FTGetLocusInfoResponse FTGetLocusInfoResponse;
    /**
     * Holds the parse subscription so onDestroy can cancel it.
     */
    private Disposable formatDisposable;

    /**
     * Opens this screen for one route; syncId is what every request sends as lid.
     */
    public static void startInstance(Context context, Long syncId, String syncName) {
        Intent intent = new Intent(context, RouteDataActivity.class);
        intent.putExtra(Route_ID, syncId);
        intent.putExtra(Route_Name, syncName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_track_stats;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing id reads as -1, which getStatisticData takes as nothing to load, so every
        // figure keeps its layout state.
        syncId = getIntent().getLongExtra(Route_ID, -1);
        routeName = getIntent().getStringExtra(Route_Name);
        // Views and chart are set up before the first request, since its callbacks write into
        // them.
        initView();
        initChart();
        getStatisticData();
    }

    @Override
    protected void onDestroy() {
        // Stops a parse that is still running so its result is not bound to the views of a
        // destroyed activity; the network callbacks are not cancelled here.
        if (formatDisposable != null) {
            formatDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        setTitle("统计数据");
        FontUtils.setBebasNeue(tvTotalDistance);
        FontUtils.setBebasNeue(tvTotalTime);
        FontUtils.setBebasNeue(tvAvgSpeed);
        FontUtils.setBebasNeue(tvMaxSpeed);
        FontUtils.setBebasNeue(tvTotalAscent);
        FontUtils.setBebasNeue(tvTotalDescent);
        FontUtils.setBebasNeue(tvMaxAltitude);
        FontUtils.setBebasNeue(tvMinAltitude);
        FontUtils.setBebasNeue(tvDotCount);
        // A long press offers a picture of the whole stats block for saving.
        content.setOnLongClickListener(view -> {
            view.setDrawingCacheEnabled(true);
            Bitmap drawingCache = view.getDrawingCache();
            // The cache bitmap is copied before the cache is turned off, because turning it off
            // can release the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
            new AppMoreMenuDialog(this).setSaveImageBitmap(bitmap).show();
            return true;
        });
    }

    private void initChart() {
        // 取消描述
        altitudeChart.getDescription().setEnabled(false);
        // 设置触摸
        altitudeChart.setTouchEnabled(true);
        // 设置拖动
        altitudeChart.setDragEnabled(true);
        // 设置缩放
        altitudeChart.setScaleEnabled(true);
        // 设置捏合缩放
        altitudeChart.setPinchZoom(true);
        altitudeChart.setDrawGridBackground(false);
        altitudeChart.setBackgroundColor(Color.TRANSPARENT);
        // The marker shows the touched point's value when the chart is tapped or dragged.
        ChartMarkerView mv = new ChartMarkerView(this, R.layout.layout_chart_marker);
        mv.setChartView(altitudeChart);
        altitudeChart.setMarker(mv);
        // x 轴
        XAxis xAxis = altitudeChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#FFFFFF"));
        xAxis.setAxisLineColor(Color.parseColor("#B6B6B6"));
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(Color.parseColor("#B6B6B6"));
        // y 轴
        YAxis leftAxis = altitudeChart.getAxisLeft();
        // y轴字体颜色
        leftAxis.setTextColor(Color.parseColor("#FFFFFF"));
        // y轴的线的颜色
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        // 显示网格线
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#B6B6B6"));
        // Only the left axis carries labels.
        YAxis rightAxis = altitudeChart.getAxisRight();
        // 隐藏右侧 y 轴
        rightAxis.setEnabled(false);
        // 隐藏图例
        altitudeChart.getLegend().setEnabled(false);
    }

    /**
     * First of three chained requests. A null response ends the chain silently, with no message.
     */
    private void getStatisticData() {
        if (syncId == -1) {
            return;
        }
        FTGetStatisticDataRequest mRequest = new FTGetStatisticDataRequest();
        mRequest.setLid(syncId);
        RequestManager.getStatisticData(mRequest, new ZenviToCallback<ApiResponse<FTGetStatisticDataResponse>, FTGetStatisticDataResponse>() {
            @Override
            public void onResponse(FTGetStatisticDataResponse response, int id) {
                if (response == null) {
                    return;
                }
                FTGetStatisticDataResponse = response;
                // The next request starts only after the statistics are stored, which
                // initNoLineData and initData rely on.
                requestServer();
            }
        });
    }

    /**
     * Second request, for route info. The field is set before requestPoint, so both response
     * fields exist by the time any binding method runs.
     */
    private void requestServer() {
        FTGetLocusInfoRequest mRequest = new FTGetLocusInfoRequest();
        mRequest.setLid(syncId);
        RequestManager.getLocusInfo(mRequest, new ZenviToCallback<ApiResponse<FTGetLocusInfoResponse>, FTGetLocusInfoResponse>() {
            @Override
            public void onResponse(FTGetLocusInfoResponse response, int id) {
                if (response == null) {
                    return;
                }
                // Exceptions thrown while starting the waypoint request are logged, not shown.
                try {
                    FTGetLocusInfoResponse = response;
                    requestPoint(response.getKey());
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }
        });
    }

    /**
     * Third request asks for the waypoint list with type 1; the reply body is AES-encrypted Base64
     * text.
     */
    private void requestPoint(String key) {
        WaypointsRequest request = new WaypointsRequest();
        request.setLid(syncId);
        request.setType(1);
        RequestManager.getWaypoints(request, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // An empty body shows a toast and returns without binding any figures.
                if (TextUtils.isEmpty(response)) {
                    Toast.makeText(RouteDataActivity.this, "无轨迹信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                String decrypt = AESUtils.base64Decrypt(RequestManager.AES_IV, RequestManager.AES_KEY, response);
                // A decrypted body that contains "status" is taken as a server status message
                // rather than track text, so only the server figures are bound.
                if (TextUtils.isEmpty(decrypt) || decrypt.contains("status")) {
                    initNoLineData();
                    return;
                }
                rxFormatData(decrypt);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure still binds the server figures already fetched.
                Toast.makeText(RouteDataActivity.this, R.string.net_not_good, Toast.LENGTH_SHORT).show();
                initNoLineData();
            }
        });
    }


    /**
     * Parsing the track text runs on an IO thread, and initData then runs on the main thread
     * because it touches views. A parse exception goes to the error handler, which binds the
     * server figures only.
     */
    private void rxFormatData(String result) {
        formatDisposable = Observable.create((ObservableOnSubscribe<List<RouteDataBean>>) emitter -> {
            List<RouteDataBean> list = TrackUtils.analysisRePathTextV1(result);
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::initData, e -> {
                    Logger.e("RouteData", "Track parse error: " + e.getMessage());
                    initNoLineData();
                });
    }

    /**
     * Binds only the server figures: distance, time, speeds and point count. Ascent, descent,
     * altitude and chart are left as they are.
     */
    private void initNoLineData() {
        try {
            if (FTGetStatisticDataResponse.getDis() != null) {
                tvTotalDistance.setText((String.format(Locale.getDefault(), "%.2f", FTGetStatisticDataResponse.getDis())));
            } else {
                tvTotalDistance.setText(emptyString);
            }
            // Duration is in seconds and is split into hours, minutes and seconds. For example,
            // 3725 gives 1 h with 125 left, then 2 min and 5 s, shown as 01:02:05 because the
            // pattern pads to at least two digits.
            if (FTGetStatisticDataResponse.getDuration() != null) {
                long duration = FTGetStatisticDataResponse.getDuration();
                int hours = (int) (duration / 3600);
                duration = duration - hours * 3600;
                int minute = (int) (duration / 60);
                duration = duration - minute * 60;
                int second = (int) duration;
                DecimalFormat decimalFormat = new DecimalFormat("##00");
                tvTotalTime.setText((String.format(Locale.CHINESE, "%s:%s:%s", decimalFormat.format(hours)
                        , decimalFormat.format(minute), decimalFormat.format(second))));
            } else {
                tvTotalTime.setText(emptyString);
            }
            if (FTGetStatisticDataResponse.getAvgSpeed() != null) {
                tvAvgSpeed.setText(String.valueOf(FTGetStatisticDataResponse.getAvgSpeed()));
            } else {
                tvAvgSpeed.setText(emptyString);
            }
            if (FTGetStatisticDataResponse.getMaxSpeed() != null) {
                tvMaxSpeed.setText(String.valueOf(FTGetStatisticDataResponse.getMaxSpeed()));
            } else {
                tvMaxSpeed.setText(emptyString);
            }
            // Point count has no placeholder; a null marks list leaves the view in its layout
            // state.
            if (FTGetLocusInfoResponse.getMarks() != null) {
                tvDotCount.setText(String.valueOf(FTGetLocusInfoResponse.getMarks().size()));
            }
        } catch (Exception e) {
            Logger.e("RouteData", "Data binding error: " + e.getMessage());
        }
    }

    /**
     * Computes ascent, descent, altitude range and chart points from the parsed track, then binds
     * them along with the server figures. A null or empty list returns before any binding, so
     * every view keeps its layout state.
     */
    private void initData(List<RouteDataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The chart is shown only when there is at least one track point.
        altitudeChart.setVisibility(View.VISIBLE);
        List<Entry> altitudeEntries = new ArrayList<>();
        double totalAscent = 0;
        double totalDescent = 0;
        double distance = 0;
        // Sentinels mean no altitude has been seen yet; they remain when every point lacks an
        // altitude and are shown as 0 below.
        double maxAltitude = -Double.MAX_VALUE;
        double minAltitude = Double.MAX_VALUE;
        // Stays NaN until the first known altitude. Comparisons with NaN are false, so such points
        // change neither the max nor the min.
        double lastAltitude = Double.NaN;
        for (int i = 0; i < list.size(); i++) {
            RouteDataBean current = list.get(i);
            // A missing altitude takes the last known one. Points before the first known altitude
            // are left out of the altitude figures.
            double altitude = current.getAsl() != null ? current.getAsl() : lastAltitude;
            if (altitude > maxAltitude) {
                maxAltitude = altitude;
            }
            if (altitude < minAltitude) {
                minAltitude = altitude;
            }
            // Each step between neighbours goes to one total. Rises go to ascent; falls, zero
            // included, go to descent as an absolute value. Example: 100, 120, 110 gives
            // ascent 20 and descent 10.
            if (i > 0) {
                RouteDataBean previous = list.get(i - 1);
                // Until a known altitude has been seen, the step is measured against the point
                // itself and adds nothing. While both values are NaN, the change is NaN and
                // matches neither branch.
                double prevAltitude = Double.isNaN(lastAltitude) ? altitude : lastAltitude;
                double altitudeChange = altitude - prevAltitude; // 海拔变化
                if (altitudeChange > 0) {
                    totalAscent += altitudeChange;
                } else if (altitudeChange <= 0) {
                    totalDescent += Math.abs(altitudeChange);
                }
                float segmentDistance = 0.0f;
                // Segment distance in metres is added only when both points have a position.
                // Otherwise the step adds 0, and the point shares the previous x.
                if (current.getLng() != null && previous.getLng() != null) {
                    segmentDistance = AMapUtils.calculateLineDistance(previous.getLng(), current.getLng());
                }
                distance += segmentDistance;
            }
            // x is the cumulative distance in km: steps of 500 m and 700 m put points at 0.5 and
            // 1.2.
            float x = (float) (distance / 1000.0);
            // Points with no known altitude get no chart entry.
            if (!Double.isNaN(altitude)) {
                altitudeEntries.add(new Entry(x, (float) altitude));
            }
            // Carrying the filled-in altitude forward lets a later missing value reuse it.
            lastAltitude = altitude;
        }
        try {
            // Server figures are bound the same way as in initNoLineData.
            if (FTGetStatisticDataResponse.getDis() != null) {
                tvTotalDistance.setText((String.format(Locale.getDefault(), "%.2f", FTGetStatisticDataResponse.getDis())));
            } else {
                tvTotalDistance.setText(emptyString);
            }
            if (FTGetStatisticDataResponse.getDuration() != null) {
                long duration = FTGetStatisticDataResponse.getDuration();
                int hours = (int) (duration / 3600);
                duration = duration - hours * 3600;
                int minute = (int) (duration / 60);
                duration = duration - minute * 60;
                int second = (int) duration;
                DecimalFormat decimalFormat = new DecimalFormat("##00");
                tvTotalTime.setText((String.format(Locale.CHINESE, "%s:%s:%s", decimalFormat.format(hours)
                        , decimalFormat.format(minute), decimalFormat.format(second))));
            } else {
                tvTotalTime.setText(emptyString);
            }
            if (FTGetStatisticDataResponse.getAvgSpeed() != null) {
                tvAvgSpeed.setText(String.valueOf(FTGetStatisticDataResponse.getAvgSpeed()));
            } else {
                tvAvgSpeed.setText(emptyString);
            }
            if (FTGetStatisticDataResponse.getMaxSpeed() != null) {
                tvMaxSpeed.setText(String.valueOf(FTGetStatisticDataResponse.getMaxSpeed()));
            } else {
                tvMaxSpeed.setText(emptyString);
            }
            if (FTGetLocusInfoResponse.getMarks() != null) {
                tvDotCount.setText(String.valueOf(FTGetLocusInfoResponse.getMarks().size()));
            }
            // Computed figures are rounded to whole units.
            tvTotalAscent.setText(String.format(Locale.getDefault(), "%.0f", totalAscent));
            tvTotalDescent.setText(String.format(Locale.getDefault(), "%.0f", totalDescent));
            // A sentinel still in place means no point had an altitude, so 0 is shown.
            tvMaxAltitude.setText(String.format(Locale.getDefault(), "%.0f", maxAltitude == -Double.MAX_VALUE ? 0 : maxAltitude));
            tvMinAltitude.setText(String.format(Locale.getDefault(), "%.0f", minAltitude == Double.MAX_VALUE ? 0 : minAltitude));
            // Any exception during binding is logged and stops the remaining steps, so the chart
            // update can be skipped.
            updateChart(altitudeEntries);
        } catch (Exception e) {
            Logger.e("RouteData", "Data binding error: " + e.getMessage());
        }
    }

    /**
     * Draws the altitude profile; an empty entry list leaves the chart unchanged.
     */
    private void updateChart(List<Entry> altitudeEntries) {
        if (altitudeEntries == null || altitudeEntries.isEmpty()) return;
        // On a later call, the existing data set takes the new entries and keeps its styling. Both
        // the data and the chart are then notified of the change.
        if (altitudeChart.getData() != null && altitudeChart.getData().getDataSetCount() > 0) {
            LineDataSet altitudeSet = (LineDataSet) altitudeChart.getData().getDataSetByIndex(0);
            altitudeSet.setValues(altitudeEntries);
            altitudeChart.getData().notifyDataChanged();
            altitudeChart.notifyDataSetChanged();
        } else {
            // The first call builds a single smoothed line with no dots and no value labels; fill
            // is enabled but transparent.
            LineDataSet altitudeSet = new LineDataSet(altitudeEntries, "海拔");
            altitudeSet.setDrawIcons(false);
            altitudeSet.setColor(Color.parseColor("#F4A93B"));
            altitudeSet.setCircleColor(Color.parseColor("#F4A93B"));
            altitudeSet.setLineWidth(1f);
            altitudeSet.setDrawCircles(false);
            altitudeSet.setDrawValues(false);
            altitudeSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            altitudeSet.setDrawFilled(true);
            altitudeSet.setFillColor(Color.TRANSPARENT);
            altitudeSet.setFillAlpha(0);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(altitudeSet);
            LineData data = new LineData(dataSets);
            altitudeChart.setData(data);
        }
        // A redraw is needed in both branches for the change to show.
        altitudeChart.invalidate();
    }

}
