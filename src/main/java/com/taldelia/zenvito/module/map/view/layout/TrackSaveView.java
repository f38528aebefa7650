/*
 * Builds one overlay that switches between four inflated pages inside a single FrameLayout: track
 * info, tag picking, road-condition picking and recorded statistics. Only one page is visible at a
 * time. Construction inflates and wires every page, shows the info page, and requests the tag and
 * road-type lists; their responses fill the adapters and may preselect a default road type. The
 * adapters write tag and road choices into shared fields, and the info page reads those fields
 * when it calls the listener's onSave or onMapTrack. Live distance, speed and altitude arrive
 * through updateLocation. The statistics page is computed off the main thread from locally stored
 * recording tables, and setOrientation resizes every page for landscape or portrait.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.drasadex.widget.FlowLayout;

import com.amap.api.location.AMapLocation;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.RoadTypeDTO;
import com.zenvito.api.frontend.dto.TagDTO;
import com.zenvito.api.frontend.request.FTRequest;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.util.Log;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.dialog.TrackDeleteConfirmDialog;
import com.taldelia.zenvito.dialog.TrackSaveBeforeDialog;
import com.taldelia.zenvito.module.found.activity.ChartMarkerView;
import com.taldelia.zenvito.module.found.activity.RouteEditAddDotsActivity;
import com.taldelia.zenvito.module.map.adapter.ItemDecoration;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.FontUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.GridSpacingItemDecoration;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallbackWithoutFTResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 路线保存/编辑 一体化视图
 * 包含：基础信息、标签、路况、统计
 */
public class TrackSaveView extends FrameLayout {

    /**
     * Names the four child roots; showPage makes exactly one of them VISIBLE and sets the other
     * three to GONE.
     */
    private enum Page {
        INFO, LABELS, CONDITIONS, STATS
    }

    /**
     * May stay null; every callback site null-checks it, so save, map, delete and cancel taps are
     * silently dropped until setListener is called.
     */
    private OnTrackSaveListener listener;

    // Pages
    private View viewInfo;
    private View viewLabels;
    private View viewConditions;
    private View viewStats;

    // Info Page Views
    private EditText etTrackTitle;
    /**
     * Read only on save or map: the track counts as private only when the checked button is
     * radioPrivate, so any other button, or none checked, maps to public.
     */
    private RadioGroup radioIsPrivate;
    private FlowLayout flowLabelsSelected;
    /**
     * Shows the simple image of the chosen road type; it is cleared to no drawable when the road
     * is deselected or selections are reset.
     */
    private ImageView ivSelectedRoad;
    private TextView tvDistanceValue;
    private TextView tvSpeedValue;
    private TextView tvAltitudeValue;
    private TextView tvDistanceUnit;
    /**
     * Visible only when more than two tags are selected, because the flow layout shows at most two
     * chips.
     */
    private TextView txtMore;

    // Labels Page Views
    private RecyclerView rvTagCategories;

    // Conditions Page Views
    private RecyclerView rvRoadTypes;

    // Stats Page Views
    private TextView tvTotalDistance;
    private TextView tvTotalTime;
    private TextView tvAvgSpeed;
    private TextView tvMaxSpeed;
    private TextView tvTotalAscent;
    private TextView tvTotalDescent;
    private TextView tvMaxAltitude;
    private TextView tvMinAltitude;
    private TextView tvDotCount;
    private LineChart altitudeChart;

    // Data
    private List<TagDTO> allTags = new ArrayList<>();
    /**
     * Replaced wholesale by a non-empty server response and otherwise left as it was; the labels
     * page and updateSelectedTags both read it.
     */
    private List<RoadTypeDTO> allRoadTypes = new ArrayList<>();

    // Selected Data
    private Set<Long> selectedTagIds = new HashSet<>();
    /**
     * Rebuilt from selectedTagIds only when the labels page save button is tapped, so toggles made
     * since then are not yet in it; this same list instance is what the listener receives.
     */
    private List<TagDTO> selectedTags = new ArrayList<>();
    /**
     * Null means no road condition is chosen, and onSave and onMapTrack then receive null.
     */
    private RoadTypeDTO selectedRoadType;

    // Adapters
    private TagCategoryAdapter tagCategoryAdapter;
    private RoadTypeAdapter roadTypeAdapter;

    /**
     * Latest cumulative mileage from updateLocation; updateStatsUI treats it as metres.
     */
    private float initDistance;

    /**
     * Latest speed already converted to km/h.
     */
    private float initSpeed;

    /**
     * Latest altitude exactly as the location reported it.
     */
    private double initAltitude;

    public TrackSaveView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Both constructors funnel into init, so the pages are wired and both network requests are
     * sent as soon as the view exists, including when it is inflated from XML.
     */
    public TrackSaveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each page is inflated against this frame without attaching, then added with addView;
        // this gives every root FrameLayout.LayoutParams, which updateRootOrientation later casts
        // to.
        viewInfo = inflater.inflate(R.layout.view_track_info, this, false);
        viewLabels = inflater.inflate(R.layout.view_track_labels, this, false);
        viewConditions = inflater.inflate(R.layout.view_road_conditions, this, false);
        viewStats = inflater.inflate(R.layout.view_track_stats_in_save, this, false);

        addView(viewInfo);
        addView(viewLabels);
        addView(viewConditions);
        addView(viewStats);

        // These calls look up children inside the page roots, so they must run after inflation;
        // initInfoView also seeds the title with today's date.
        initInfoView();
        initLabelsView();
        initConditionsView();
        initStatsView();

        showPage(Page.INFO);
        // Runs after the adapters are created, because the responses call setData on them.
        fetchData();
        
        // 让 FrameLayout（TrackSaveView）本身可点击
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only logs. Setting any click listener makes the frame clickable, so taps that no
                // child handles are consumed here instead of reaching views behind the overlay.
                Log.logI("TrackSaveView","onClick");
            }
        });
    }

    public void setListener(OnTrackSaveListener listener) {
        this.listener = listener;
    }

    /**
     * Only resets the title to today's date; the live distance, speed and altitude texts are left
     * unchanged.
     */
    public void setInitStats() {
        resetTitle();
    }

    /**
     * The location must be non-null. getSpeed is treated as metres per second and scaled by 3.6,
     * so 5 m/s becomes 18.0 km/h. All three values are stored before a single UI refresh.
     */
    public void updateLocation(AMapLocation  location,float totalMileage) {
        // 单位转换为 km/h
        float speedKmh = location.getSpeed()  * 3.6f;
        initDistance = totalMileage;
        initSpeed = speedKmh;
        initAltitude = location.getAltitude();

        // Update UI
        updateStatsUI();
    }

    /**
     * A page switch changes only visibility, so each page keeps its scroll position and inputs
     * while hidden.
     */
    private void showPage(Page page) {
        viewInfo.setVisibility(page == Page.INFO ? VISIBLE : GONE);
        viewLabels.setVisibility(page == Page.LABELS ? VISIBLE : GONE);
        viewConditions.setVisibility(page == Page.CONDITIONS ? VISIBLE : GONE);
        viewStats.setVisibility(page == Page.STATS ? VISIBLE : GONE);
    }

    // --- Info Page Logic ---
    private void initInfoView() {
        etTrackTitle = viewInfo.findViewById(R.id.etTrackTitle);
        radioIsPrivate = viewInfo.findViewById(R.id.radioIsPrivate);
        flowLabelsSelected = viewInfo.findViewById(R.id.flowLabelsSelected);
        // Looked up by the id tvSelectedRoad; the layout must give that id an ImageView, or the
        // generic findViewById assignment throws ClassCastException.
        ivSelectedRoad = viewInfo.findViewById(R.id.tvSelectedRoad);
        tvDistanceValue = viewInfo.findViewById(R.id.tvDistanceValue);
        tvSpeedValue = viewInfo.findViewById(R.id.tvSpeedValue);
        tvAltitudeValue = viewInfo.findViewById(R.id.tvAltitudeValue);
        tvDistanceUnit = viewInfo.findViewById(R.id.tvDistanceUnit);
        txtMore = viewInfo.findViewById(R.id.txtMore);

        FontUtils.setBebasNeue(tvDistanceValue);
        FontUtils.setBebasNeue(tvSpeedValue);
        FontUtils.setBebasNeue(tvAltitudeValue);


        // Navigation only: opening the labels or conditions page changes no selection state.
        viewInfo.findViewById(R.id.btnMoreLabels).setOnClickListener(v -> showPage(Page.LABELS));
        viewInfo.findViewById(R.id.btnMoreRoad).setOnClickListener(v -> showPage(Page.CONDITIONS));

        // Stats are loaded asynchronously, and the page switches only if the stored data turns out
        // to be non-empty.
        viewInfo.findViewById(R.id.btnShowStats).setOnClickListener(v -> loadAndShowStats());

        // The title is trimmed; if it is blank, a toast asks for a route name and the listener is
        // not called. The privacy flag comes from the radio group.
        viewInfo.findViewById(R.id.btnSave).setOnClickListener(v -> {
            String title = etTrackTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtil.showToast("请输入路线名称");
                return;
            }
            boolean isPrivate = radioIsPrivate.getCheckedRadioButtonId() == R.id.radioPrivate;
            
            if (listener != null) {
                listener.onSave(title, isPrivate, selectedTags, selectedRoadType);
            }
        });
        // 删除
        viewInfo.findViewById(R.id.ivHeadingDelte).setOnClickListener(v -> {
            // Delete reaches the listener only through the dialog's confirm callback. The cast
            // requires the view's context to be a FragmentActivity.
            new TrackDeleteConfirmDialog(() -> {
                if (listener != null) {
                    listener.onDelete();
                }
            }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "delete_confirm");
        });
        // 返回
        viewInfo.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });

        viewInfo.findViewById(R.id.btnMapTrack).setOnClickListener(v -> {
            // Applies the same title check as save, but inside the dialog's confirm callback, so
            // the title and privacy are read when the user confirms, not when the button is
            // tapped.
            TrackSaveBeforeDialog trackSaveBeforeDialog = new TrackSaveBeforeDialog(() -> {
                String title = etTrackTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showToast("请输入路线名称");
                    return;
                }
                boolean isPrivate = radioIsPrivate.getCheckedRadioButtonId() == R.id.radioPrivate;

                if (listener != null) {
                    listener.onMapTrack(title, isPrivate, selectedTags, selectedRoadType);
                }
            });
            trackSaveBeforeDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "save_before");
        });
        // Called here because etTrackTitle has just been found; resetTitle does nothing while that
        // field is null.
        resetTitle();

        // Crop is not wired to any behaviour yet; it only shows a toast saying the feature is not
        // open.
        viewInfo.findViewById(R.id.btnCropTrack).setOnClickListener(v -> ToastUtil.showToast("功能暂未开放"));
        // Opens the add-points screen with three null arguments and zero, so no current track data
        // is passed to it.
        viewInfo.findViewById(R.id.btnAddPoint).setOnClickListener(v -> RouteEditAddDotsActivity.startInstance(getContext(), null, null, null, 0));
    }

    /**
     * Fills the title with today's date in yyyy/MM/dd form, using the default locale; the null
     * guard covers calls made before initInfoView.
     */
    private void resetTitle() {
        if (etTrackTitle != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            String dateStr = sdf.format(new Date());
            etTrackTitle.setText(dateStr);
        }
    }

    /**
     * Distances below 1000 are shown in metres with no decimals, so 850 shows "850" with the metre
     * label. Larger values are divided by 1000: 12345 becomes 12.345 km and shows "12.3", while
     * 123456 becomes 123.456 km and shows "123".
     */
    private void updateStatsUI() {
        // Distance
        if (initDistance  < 1000) {
            tvDistanceUnit.setText("距离m");
            tvDistanceValue.setText(String.format(Locale.getDefault(), "%.0f", initDistance ));
        } else {
            // The switch from one decimal to none is tested on the unrounded value, so 99.96 still
            // uses "%.1f" and shows "100.0". Speed follows the same rule, and altitude is always
            // rounded to a whole number.
            tvDistanceUnit.setText("距离km");
            // ≥100公里显示0位小数，否则1位
            tvDistanceValue.setText(String.format(Locale.getDefault(), (initDistance  / 1000f) >= 100 ? "%.0f" : "%.1f", initDistance  / 1000f));
        }

        // Speed
        // ≥100 km/h 显示0位小数，否则1位
        tvSpeedValue.setText(String.format(Locale.getDefault(), initSpeed >= 100 ? "%.0f" : "%.1f", initSpeed));

        // Altitude
        tvAltitudeValue.setText(String.format(Locale.getDefault(), "%.0f", initAltitude));
    }

    // --- Labels Page Logic ---
    private void initLabelsView() {
        // Each row of this vertical list is a category that nests its own grid of selectable child
        // tags.
        rvTagCategories = viewLabels.findViewById(R.id.rvTagCategories);
        rvTagCategories.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTagCategories.addItemDecoration(new ItemDecoration(10, getContext()));
        tagCategoryAdapter = new TagCategoryAdapter();
        rvTagCategories.setAdapter(tagCategoryAdapter);

        // Back leaves selectedTags unchanged but keeps any toggled ids in selectedTagIds. Those
        // tags therefore still look selected on the next visit and are applied at the next label
        // save.
        viewLabels.findViewById(R.id.ivLabelBack).setOnClickListener(v -> showPage(Page.INFO));
        // Rebuilds selectedTags and the chips from the toggled ids before returning to the info
        // page.
        viewLabels.findViewById(R.id.btnLabelSave).setOnClickListener(v -> {
            updateSelectedTags();
            showPage(Page.INFO);
        });
    }

    // --- Conditions Page Logic ---
    private void initConditionsView() {
        // This page has no save button: choosing a road takes effect at once, and
        // updateSelectedRoad returns to the info page.
        rvRoadTypes = viewConditions.findViewById(R.id.rvRoadTypes);
        rvRoadTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRoadTypes.addItemDecoration(new ItemDecoration(10, getContext()));
        roadTypeAdapter = new RoadTypeAdapter();
        rvRoadTypes.setAdapter(roadTypeAdapter);

        viewConditions.findViewById(R.id.ivRoadBack).setOnClickListener(v -> showPage(Page.INFO));
    }

    // --- Stats Page Logic ---
    private void initStatsView() {
        tvTotalDistance = viewStats.findViewById(R.id.tvTotalDistance);
        tvTotalTime = viewStats.findViewById(R.id.tvTotalTime);
        tvAvgSpeed = viewStats.findViewById(R.id.tvAvgSpeed);
        tvMaxSpeed = viewStats.findViewById(R.id.tvMaxSpeed);
        tvTotalAscent = viewStats.findViewById(R.id.tvTotalAscent);
        tvTotalDescent = viewStats.findViewById(R.id.tvTotalDescent);
        tvMaxAltitude = viewStats.findViewById(R.id.tvMaxAltitude);
        tvMinAltitude = viewStats.findViewById(R.id.tvMinAltitude);
        tvDotCount = viewStats.findViewById(R.id.tvDotCount);
        altitudeChart = viewStats.findViewById(R.id.altitudeChart);

        FontUtils.setBebasNeue(tvTotalDistance);
        FontUtils.setBebasNeue(tvTotalTime);
        FontUtils.setBebasNeue(tvAvgSpeed);
        FontUtils.setBebasNeue(tvMaxSpeed);
        FontUtils.setBebasNeue(tvTotalAscent);
        FontUtils.setBebasNeue(tvTotalDescent);
        FontUtils.setBebasNeue(tvMaxAltitude);
        FontUtils.setBebasNeue(tvMinAltitude);
        FontUtils.setBebasNeue(tvDotCount);

        // Back only switches pages; the computed stats stay in the views until the next load.
        viewStats.findViewById(R.id.ivStatsBack).setOnClickListener(v -> showPage(Page.INFO));

        // Must run after altitudeChart is found. It styles the chart once, and updateChart
        // supplies the data later.
        initChart();
    }

    /**
     * Configures touch, drag and pinch zoom, a value marker, white axis labels and left-axis grid
     * lines. The right axis and the legend are disabled, so only the left axis carries altitude
     * labels.
     */
    private void initChart() {
        altitudeChart.getDescription().setEnabled(false);
        altitudeChart.setTouchEnabled(true);
        altitudeChart.setDragEnabled(true);
        altitudeChart.setScaleEnabled(true);
        altitudeChart.setPinchZoom(true);
        altitudeChart.setDrawGridBackground(false);
        altitudeChart.setBackgroundColor(Color.TRANSPARENT);

        // Marker
        ChartMarkerView marker = new ChartMarkerView(getContext(), R.layout.layout_chart_marker);
        marker.setChartView(altitudeChart);
        altitudeChart.setMarker(marker);

        XAxis xAxis = altitudeChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#FFFFFF"));
        xAxis.setAxisLineColor(Color.parseColor("#B6B6B6"));
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = altitudeChart.getAxisLeft();
        leftAxis.setTextColor(Color.parseColor("#FFFFFF"));
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#B6B6B6"));

        altitudeChart.getAxisRight().setEnabled(false);
        altitudeChart.getLegend().setEnabled(false);
    }

    private void loadAndShowStats() {
        // Reads every stored row of the path, dot and route tables on an io thread and computes a
        // StatsResult there; the result is applied on the main thread.
        Observable.create((ObservableEmitter<StatsResult> emitter) -> {
            // Load data
            List<RecordingPathTable> paths = GreenDaoUserManager.getSession().getRecordingPathTableDao().loadAll();
            List<RecordingDotTable> dots = GreenDaoUserManager.getSession().getRecordingDotTableDao().loadAll();
            List<RecordingRouteTable> routes = GreenDaoUserManager.getSession().getRecordingRouteTableDao().loadAll();

            // When all three tables are empty, a result flagged empty is sent, which only shows a
            // "no statistics" toast.
            if (paths.isEmpty() && dots.isEmpty() && routes.isEmpty()) {
                emitter.onNext(new StatsResult(true));
                emitter.onComplete();
                return;
            }

            StatsResult result = new StatsResult(false);
            // The dot count is recorded even when there are no path rows.
            result.dotCount = dots.size();

            if (!paths.isEmpty()) {
                // Distance comes from the last path row's cumulative mileage, and duration from
                // the time difference between the first and last rows. For example, 1,000,000 ms
                // and 1,900,000 ms give 900 s; integer division drops any leftover milliseconds.
                RecordingPathTable firstPath = paths.get(0);
                RecordingPathTable lastPath = paths.get(paths.size() - 1);

                result.totalDistance = lastPath.getTotalMileage() / 1000f; // km
                result.totalTimeSeconds = (lastPath.getTime() - firstPath.getTime()) / 1000;

                // These sentinels let the first row set both extremes; updateStatsPageUI shows 0
                // if a sentinel survives.
                double maxAlt = -Double.MAX_VALUE;
                double minAlt = Double.MAX_VALUE;
                // Starts at zero, so negative speeds can never raise the maximum.
                double maxSpeed = 0;
                double totalAscent = 0;
                double totalDescent = 0;
                
                List<Entry> chartEntries = new ArrayList<>();

                for (int i = 0; i < paths.size(); i++) {
                    RecordingPathTable p = paths.get(i);
                    double alt = p.getAsl();

                    if (alt > maxAlt) maxAlt = alt;
                    if (alt < minAlt) minAlt = alt;
                    if (p.getSpeed() > maxSpeed) maxSpeed = p.getSpeed();

                    // Ascent and descent sum the differences between consecutive rows. Altitudes
                    // 100, 120, 110, 130 give an ascent of 40 and a descent of 10. A zero
                    // difference takes the descent branch but adds nothing.
                    if (i > 0) {
                        double diff = alt - paths.get(i - 1).getAsl();
                        if (diff > 0) totalAscent += diff;
                        else totalDescent += Math.abs(diff);
                    }

                    // Each chart point puts cumulative distance in km on x and altitude on y.
                    chartEntries.add(new Entry(p.getTotalMileage() / 1000f, (float) alt));
                }

                result.maxAltitude = maxAlt;
                result.minAltitude = minAlt;
                result.totalAscent = totalAscent;
                result.totalDescent = totalDescent;
                result.maxSpeed = maxSpeed;
                result.chartEntries = chartEntries;

                // Average speed in km/h: 12 km over 1800 s is 12 / 0.5 h = 24. The guard skips a
                // zero duration, such as a single row, and avgSpeed then stays 0.
                if (result.totalTimeSeconds > 0) {
                    result.avgSpeed = result.totalDistance / (result.totalTimeSeconds / 3600f);
                }

            } else if (!routes.isEmpty()) {
                // With routes but no path rows, only distance is filled, from ExploreManager;
                // chartEntries stays null, so the chart is hidden with a toast.
                result.totalDistance = ExploreManager.getInstance().getTotalMileage() / 1000f;
            }
            
            emitter.onNext(result);
            emitter.onComplete();

        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
            // An empty result shows a toast and keeps the current page.
            if (result.isEmpty) {
                ToastUtil.showToast("暂无统计数据");
            } else {
                updateStatsPageUI(result);
                showPage(Page.STATS);
            }
        });
    }

    /**
     * Distance is shown in km with two decimals. Time is split into fields, so 3725 s gives 1 h, 2
     * min, 5 s and shows "01:02:05". The time uses a fixed locale, while the other values use the
     * default locale.
     */
    private void updateStatsPageUI(StatsResult result) {
        tvTotalDistance.setText(String.format(Locale.getDefault(), "%.2f", result.totalDistance));

        int hours = (int) (result.totalTimeSeconds / 3600);
        int minutes = (int) ((result.totalTimeSeconds % 3600) / 60);
        int seconds = (int) (result.totalTimeSeconds % 60);
        tvTotalTime.setText(String.format(Locale.CHINESE, "%02d:%02d:%02d", hours, minutes, seconds));

        tvAvgSpeed.setText(String.format(Locale.getDefault(), "%.1f", result.avgSpeed));
        tvMaxSpeed.setText(String.format(Locale.getDefault(), "%.1f", result.maxSpeed));
        tvTotalAscent.setText(String.format(Locale.getDefault(), "%.0f", result.totalAscent));
        tvTotalDescent.setText(String.format(Locale.getDefault(), "%.0f", result.totalDescent));
        // Sentinels left by a run with no path rows are shown as 0, not as huge magnitudes.
        tvMaxAltitude.setText(String.format(Locale.getDefault(), "%.0f", result.maxAltitude == -Double.MAX_VALUE ? 0 : result.maxAltitude));
        tvMinAltitude.setText(String.format(Locale.getDefault(), "%.0f", result.minAltitude == Double.MAX_VALUE ? 0 : result.minAltitude));
        tvDotCount.setText(String.valueOf(result.dotCount));

        // The chart is shown only when it has points; INVISIBLE keeps the chart's layout space
        // while hiding it.
        if (result.chartEntries != null && !result.chartEntries.isEmpty()) {
            altitudeChart.setVisibility(VISIBLE);
            updateChart(result.chartEntries);
        } else {
            ToastUtil.showToast("无轨迹信息");
            altitudeChart.setVisibility(INVISIBLE);
        }
    }

    /**
     * The first call creates and styles a single dataset. Later calls replace its values and
     * notify both the data and the chart so the axes recompute, keeping the original styling.
     */
    private void updateChart(List<Entry> dataEntries) {
        if (altitudeChart.getData() != null && altitudeChart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) altitudeChart.getData().getDataSetByIndex(0);
            set.setValues(dataEntries);
            altitudeChart.getData().notifyDataChanged();
            altitudeChart.notifyDataSetChanged();
        } else {
            LineDataSet set = new LineDataSet(dataEntries, "海拔");
            set.setColor(Color.parseColor("#F4A93B"));
            set.setLineWidth(1f);
            set.setDrawCircles(false);
            set.setDrawValues(false);
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setDrawFilled(true);
            set.setFillColor(Color.TRANSPARENT);

            LineData lineData = new LineData(set);
            altitudeChart.setData(lineData);
        }
        // Forces a redraw on both paths, because setting or changing data does not repaint by
        // itself here.
        altitudeChart.invalidate();
    }
    
    /**
     * Carries all stats from the io thread to the UI. Unset fields keep Java defaults (zero or
     * null), and isEmpty is true only when all three tables are empty.
     */
    private static class StatsResult {
        float totalDistance;
        long totalTimeSeconds;
        double avgSpeed;
        double maxSpeed;
        double totalAscent;
        double totalDescent;
        double maxAltitude;
        double minAltitude;
        int dotCount;
        List<Entry> chartEntries;
        boolean isEmpty;
        
        StatsResult(boolean isEmpty) {
            this.isEmpty = isEmpty;
        }
    }

    // --- Data & Adapters ---

    private void fetchData() {
        // Both requests are independent and may finish in any order. Each one updates its list
        // only when data is non-null and non-empty, so a null or empty reply leaves the previous
        // list in place.
        RequestManager.getTagTree(new FTRequest(), new ZenviToCallbackWithoutFTResponse<ApiResponse<List<TagDTO>>, List<TagDTO>>() {
            @Override
            public void onResponse(List<TagDTO> data, int code) {
                if (data != null && !data.isEmpty()) {
                    allTags = data;
                    tagCategoryAdapter.setData(allTags);
                }
            }
        });

        RequestManager.getRoadTypeList(new FTRequest(), new ZenviToCallbackWithoutFTResponse<ApiResponse<List<RoadTypeDTO>>, List<RoadTypeDTO>>() {
            @Override
            public void onResponse(List<RoadTypeDTO> data, int code) {
                if (data != null && !data.isEmpty()) {
                    allRoadTypes = data;
                    roadTypeAdapter.setData(allRoadTypes);
                    // The default road can be applied only once the list exists, so the check runs
                    // after every non-empty road-type response.
                    checkAndApplyDefaultRoadType();  // 加载完成后检查
                }
            }
        });
    }

    /**
     * Acts only when no road is selected. It picks the first road type whose id, read as a string,
     * equals "1001". updateSelectedRoad also switches to the info page, so a late response can
     * move the view back there.
     */
    private void checkAndApplyDefaultRoadType() {
        if (selectedRoadType == null && allRoadTypes != null) {
            for (RoadTypeDTO road : allRoadTypes) {
                if (road.getId() != null && String.valueOf(road.getId()).equals("1001")) {
                    updateSelectedRoad(road);
                    roadTypeAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Returns the view to a fresh state so it can be reused for another track. The road is cleared
     * first because the default check applies only when nothing is selected. If road types have
     * not loaded yet, the default is applied when the response arrives.
     */
    public void resetSelections() {
        // 1. Reset Variables
        selectedRoadType = null;
        if (ivSelectedRoad != null) {
            ivSelectedRoad.setImageDrawable(null);
        }

        selectedTagIds.clear();
        selectedTags.clear();
        if (flowLabelsSelected != null) {
            flowLabelsSelected.removeAllViews();
        }

        // 2. Reset Adapters
        if (tagCategoryAdapter != null) tagCategoryAdapter.notifyDataSetChanged();
        if (roadTypeAdapter != null) roadTypeAdapter.notifyDataSetChanged();

        // 3. Apply Default Road (1001)
        checkAndApplyDefaultRoadType();

        // 4. Reset Stats
        tvDistanceValue.setText("0");
        tvSpeedValue.setText("0.0");
        tvAltitudeValue.setText("0");
        tvDistanceUnit.setText("距离m");

        // 5. Reset Title
        resetTitle();
    }

    /**
     * Walks only the second level of the tag tree, so selected ids of top-level categories, or of
     * tags no longer in allTags, are dropped. The result follows tree order, not the order of
     * taps.
     */
    private void updateSelectedTags() {
        selectedTags.clear();
        flowLabelsSelected.removeAllViews();

        for (TagDTO category : allTags) {
            if (category.getChildren() != null) {
                for (TagDTO tag : category.getChildren()) {
                    if (selectedTagIds.contains(tag.getTagId())) {
                        selectedTags.add(tag);
                    }
                }
            }
        }

        // Update Info view display
        for (int i = 0; i < selectedTags.size(); i++) {
            // Only the first two tags get chips; with five selected, two chips appear and txtMore
            // becomes visible.
            if (i < 2) { // Max 2 visible
                addTagToFlow(selectedTags.get(i).getTagName());
            }
        }
        txtMore.setVisibility(selectedTags.size() > 2 ? VISIBLE : GONE);
    }

    /**
     * Inflates with the flow layout as parent to get matching layout params, then attaches the
     * chip manually.
     */
    private void addTagToFlow(String name) {
        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.baocun_tag_selectable, flowLabelsSelected, false);
        tv.setText(name);
        flowLabelsSelected.addView(tv);
    }

    /**
     * Stores the choice, loads its simple image with background_3 as the fallback, and returns to
     * the info page.
     */
    private void updateSelectedRoad(RoadTypeDTO roadType) {
        selectedRoadType = roadType;
        ImageLoadUtil.setImageResource(getContext(), roadType.getSimpleRoadImg(), ivSelectedRoad, R.drawable.background_3);
        showPage(Page.INFO);
    }

    // --- Adapters ---

    private class TagCategoryAdapter extends RecyclerView.Adapter<TagCategoryAdapter.ViewHolder> {
        /**
         * Starts empty so getItemCount works before any response; setData then holds the response
         * list itself.
         */
        private List<TagDTO> data = new ArrayList<>();

        public void setData(List<TagDTO> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_category, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TagDTO category = data.get(position);
            holder.tvCategoryName.setText(category.getTagName());

            // Every bind installs a new two-column GridLayoutManager and a new child adapter. The
            // spacing decoration is added only once per holder, because recycled holders keep
            // their decorations.
            holder.rvChildTags.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (holder.rvChildTags.getItemDecorationCount() == 0) {
                holder.rvChildTags.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(10), DensityUtil.dp2px(10), false));
            }
            // Category children may be null; TagSelectableAdapter turns null into an empty list.
            holder.rvChildTags.setAdapter(new TagSelectableAdapter(category.getChildren()));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvCategoryName;
            RecyclerView rvChildTags;

            ViewHolder(View itemView) {
                super(itemView);
                tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
                rvChildTags = itemView.findViewById(R.id.rvChildTags);
            }
        }
    }

    /**
     * All instances share the outer selectedTagIds set, so a tag's selection state is the same
     * wherever it is shown.
     */
    private class TagSelectableAdapter extends RecyclerView.Adapter<TagSelectableAdapter.ViewHolder> {
        private List<TagDTO> tags;

        TagSelectableAdapter(List<TagDTO> tags) {
            // A null child list becomes an empty list so that getItemCount and binding never see
            // null.
            this.tags = tags == null ? new ArrayList<>() : tags;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_selectable, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TagDTO tag = tags.get(position);
            holder.tvTagName.setText(tag.getTagName());
            // The selected state drives the tag's look through setSelected.
            boolean isSelected = selectedTagIds.contains(tag.getTagId());
            holder.tvTagName.setSelected(isSelected);

            // A tap toggles the id in the shared set and rebinds only this item; selectedTags is
            // untouched until the labels page is saved.
            holder.tvTagName.setOnClickListener(v -> {
                if (selectedTagIds.contains(tag.getTagId())) {
                    selectedTagIds.remove(tag.getTagId());
                } else {
                    selectedTagIds.add(tag.getTagId());
                }
                notifyItemChanged(position);
            });
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTagName;

            ViewHolder(View itemView) {
                super(itemView);
                tvTagName = (TextView) itemView;
            }
        }
    }

    /**
     * Single-selection list whose state is the outer selectedRoadType field, not anything stored
     * in the adapter.
     */
    private class RoadTypeAdapter extends RecyclerView.Adapter<RoadTypeAdapter.ViewHolder> {
        private List<RoadTypeDTO> data = new ArrayList<>();

        public void setData(List<RoadTypeDTO> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_road_type, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RoadTypeDTO item = data.get(position);
            // Matches by id with equals; a selected road type with a null id never matches any
            // row.
            boolean isSelected = selectedRoadType != null && selectedRoadType.getId() != null && selectedRoadType.getId().equals(item.getId());
            // A selected row shows the ClearRoadImgDown image, and other rows show ClearRoadImg.
            String imageUrl = isSelected ? item.getClearRoadImgDown() : item.getClearRoadImg();
            ImageLoadUtil.setImageResource(getContext(), imageUrl, holder.ivRoadType, R.drawable.background_3);

            // isSelected is fixed at bind time. Tapping the selected row clears the choice and
            // stays on this page; tapping another row selects it and returns to the info page. A
            // full refresh is needed because the previously selected row must also change its
            // image.
            holder.itemView.setOnClickListener(v -> {
                if (isSelected) {
                    // Deselect
                    selectedRoadType = null;
                    ivSelectedRoad.setImageDrawable(null);
                } else {
                    // Select
                    updateSelectedRoad(item);
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivRoadType;

            ViewHolder(View itemView) {
                super(itemView);
                ivRoadType = itemView.findViewById(R.id.ivRoadType);
            }
        }
    }

    /**
     * onSave and onMapTrack receive the same arguments: the trimmed non-empty title, the privacy
     * flag, the live selectedTags list and a possibly null road type.
     */
    public interface OnTrackSaveListener {
        void onSave(String name, boolean isPrivate, List<TagDTO> tags, RoadTypeDTO roadType);
        void onMapTrack(String name, boolean isPrivate, List<TagDTO> tags, RoadTypeDTO roadType);
        void onDelete();
        void onCancel();
    }

    /**
     * 设置横竖屏状态
     * 竖屏：宽度 100%，顶部对齐，activity 标题下 48.dp
     * 横屏：宽度为竖屏状态下宽高较小值，水平居中，activity 标题下 15.dp
     */
    public void setOrientation(int orientation) {
        // Any value other than ORIENTATION_LANDSCAPE is treated as portrait.
        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        float density = getContext().getResources().getDisplayMetrics().density;
        // Takes the smaller screen side from the display metrics: on a 2400 by 1080 px display,
        // each page is 1080 px wide in landscape.
        int smallerSize = Math.min(getContext().getResources().getDisplayMetrics().widthPixels,
                                    getContext().getResources().getDisplayMetrics().heightPixels);

        // 根 View 宽度和 gravity
        updateRootOrientation(viewInfo, isLandscape, smallerSize);
        updateRootOrientation(viewLabels, isLandscape, smallerSize);
        updateRootOrientation(viewConditions, isLandscape, smallerSize);
        updateRootOrientation(viewStats, isLandscape, smallerSize);

        // 根 View 内的内容距离标题的距离
        updateContentMargin(viewInfo, R.id.track_content, isLandscape, density);
        // The top gap below the title is 15 dp in landscape and 48 dp in portrait, applied to each
        // page's content container.
        updateContentMargin(viewLabels, R.id.track_label_content, isLandscape, density);
        updateContentMargin(viewConditions, R.id.track_road_content, isLandscape, density);
        updateContentMargin(viewStats, R.id.track_stats_content, isLandscape, density);

        // The status view of each page is hidden in landscape and shown in portrait.
        updateStatusViewVisibility(viewInfo, isLandscape);
        updateStatusViewVisibility(viewLabels, isLandscape);
        updateStatusViewVisibility(viewConditions, isLandscape);
        updateStatusViewVisibility(viewStats, isLandscape);
    }

    /**
     * Skips a null root. The cast relies on the root having been added to this FrameLayout.
     * Landscape centres the narrower page horizontally; portrait uses full width.
     */
    private void updateRootOrientation(View rootView, boolean isLandscape, int smallerSize) {
        if (rootView == null) return;
        LayoutParams params = (LayoutParams) rootView.getLayoutParams();
        if (isLandscape) {
            params.width = smallerSize;
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        } else {
            params.width = LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.TOP;
        }
        rootView.setLayoutParams(params);
    }

    /**
     * Converts dp to pixels by truncation: at density 3, landscape gives 45 px and portrait gives
     * 144 px. Pages without the given content id are left unchanged.
     */
    private void updateContentMargin(View rootView, int contentId, boolean isLandscape, float density) {
        View contentView = rootView.findViewById(contentId);
        if (contentView != null) {
            MarginLayoutParams params = (MarginLayoutParams) contentView.getLayoutParams();
            int margin = isLandscape ? 15 : 48;
            params.topMargin = (int) (margin * density);
            contentView.setLayoutParams(params);
        }
    }

    /**
     * Pages whose layout has no statusView are skipped.
     */
    private void updateStatusViewVisibility(View rootView, boolean isLandscape) {
        View statusView = rootView.findViewById(R.id.statusView);
        if (statusView != null) {
            statusView.setVisibility(isLandscape ? GONE : VISIBLE);
        }
    }
}
