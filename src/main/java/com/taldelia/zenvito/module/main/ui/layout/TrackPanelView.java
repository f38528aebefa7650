/*
 * Shows a track-recording panel over a map: elapsed time, distance, speed and altitude readouts, a
 * compass scale strip that scrolls with device heading, a heading-lock toggle icon, and
 * stop/delete buttons reported through OnActionClickListener. The host calls initView or
 * resetTrackStats to clear it, then startTimer for a new track or initLocation to resume from a
 * stored route row, and pushes each fix through updateLocation. The orientation sensor runs
 * between ON_START and ON_STOP once bindLifecycle is called. The sensor and the one-second timer
 * both stop when the view leaves the window. All widgets come from one inflated binding shared by
 * every method.
 */
package com.taldelia.zenvito.module.main.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.databinding.LayoutMapTrackPanelBinding;
import com.taldelia.zenvito.utils.FontUtils;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TrackPanelView extends ConstraintLayout {

    private LayoutMapTrackPanelBinding binding;
    private OrientationSensor orientationSensor;
    /**
     * Holds the one-second tick subscription; it is null whenever no timer is running.
     */
    private Disposable timerDisposable;

    private OnActionClickListener actionClickListener;

    /**
     * Wall-clock start of the track in milliseconds; 0 means no start time is set, which
     * updateTimerDisplay treats as nothing to show.
     */
    private long startTime = 0;
    /**
     * Guards both start methods so a second call cannot subscribe a second ticker.
     */
    private boolean isTimerRunning = false;
    private AMapLocation lastLocation;

    private int screenWidth = 0;
    /**
     * True when the map rotates and the heading icon follows it; false when the icon stays at
     * rotation 0.
     */
    private boolean isMapRotateMode = false;
    private float currentDegree = 0f;

    /**
     * Callbacks from the panel's buttons to the host; every call is skipped while no listener is
     * set.
     */
    public interface OnActionClickListener {
        void onStop();

        void onDelete();

        void onHeadingIconClick(boolean isMapRotateMode);
    }

    public TrackPanelView(Context context) {
        this(context, null);
    }

    public TrackPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = LayoutMapTrackPanelBinding.inflate(inflater, this, true);

        initCompass(context);
        initViewEvents();
    }

    /**
     * Makes each of the three scale images one screen wide, so the strip spans three screens and
     * the middle one starts at screenWidth.
     */
    private void initCompass(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;

        ViewGroup.LayoutParams params1 = binding.ivScale1.getLayoutParams();
        params1.width = screenWidth;
        binding.ivScale1.setLayoutParams(params1);

        ViewGroup.LayoutParams params2 = binding.ivScale2.getLayoutParams();
        params2.width = screenWidth;
        binding.ivScale2.setLayoutParams(params2);

        ViewGroup.LayoutParams params3 = binding.ivScale3.getLayoutParams();
        params3.width = screenWidth;
        binding.ivScale3.setLayoutParams(params3);

        orientationSensor = new OrientationSensor(context);
        orientationSensor.setOrientationListener(new OrientationSensor.OnOrientationListener() {
            @Override
            public void onOrientationChanged(float degree) {
                // Maps the heading onto the middle screen of the strip. For example, with
                // screenWidth 1080 and degree 90, i = 270 and the strip scrolls to 1350.
                currentDegree = degree;
                // 刻度条宽为一屏，按角度比例在中间一屏上偏移
                int i = (int) ((degree / 360) * screenWidth);
                int scrollX = screenWidth + i;
                binding.hsvCompass.scrollTo(scrollX, 0);
            }
        });

        FontUtils.setBebasNeue(binding.tvTimeValue);
        FontUtils.setBebasNeue(binding.tvDistanceValue);
        FontUtils.setBebasNeue(binding.tvSpeedValue);
        FontUtils.setBebasNeue(binding.tvAltitudeValue);
    }

    private void initViewEvents() {
        // Tapping the time box toggles the stop/delete group and swaps the pill background to
        // match. The group is re-read after the toggle, so the background always follows the new
        // visibility.
        binding.layoutTimeBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isVisible = binding.layoutActionGroup.getVisibility() == VISIBLE;
                binding.layoutActionGroup.setVisibility(isVisible ? GONE : VISIBLE);

                if (binding.layoutActionGroup.getVisibility() == VISIBLE) {
                    binding.layoutStatsPill.setBackgroundResource(R.drawable.track_pill_bg_off);
                } else {
                    binding.layoutStatsPill.setBackgroundResource(R.drawable.track_pill_bg);
                }
            }
        });

        binding.btnStopTrack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionClickListener != null) {
                    actionClickListener.onStop();
                }
            }
        });

        binding.btnDeleteTrack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionClickListener != null) {
                    actionClickListener.onDelete();
                }
            }
        });

        // Flips between the rotating and the locked heading mode and then passes the new mode to
        // the host.
        binding.ivHeadingIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换状态
                isMapRotateMode = !isMapRotateMode;

                if (isMapRotateMode) {
                    binding.ivHeadingIcon.setImageResource(R.drawable.busuobei);
                } else {
                    binding.ivHeadingIcon.setImageResource(R.drawable.suobei);
                    // 复位旋转
                    binding.ivHeadingIcon.setRotation(0f);
                }

                if (actionClickListener != null) {
                    actionClickListener.onHeadingIconClick(isMapRotateMode);
                }
            }
        });
    }

    /**
     * Called by the host with the map's rotation while rotate mode is on.
     */
    public void setHeadingIconRotation(float rotation) {
        binding.ivHeadingIcon.setRotation(rotation);
    }

    /**
     * Sets the mode without calling onHeadingIconClick, so the host can sync the icon with map
     * state it already knows. Leaving rotate mode resets the icon to 0 degrees.
     */
    public void setMapRotateMode(boolean isRotateMode, float currentRotation) {
        this.isMapRotateMode = isRotateMode;
        if (isRotateMode) {
            binding.ivHeadingIcon.setImageResource(R.drawable.busuobei);
            // 立即更新一次图标方向
            setHeadingIconRotation(currentRotation);
        } else {
            binding.ivHeadingIcon.setImageResource(R.drawable.suobei);
            binding.ivHeadingIcon.setRotation(0);
        }
    }

    public float getHeadingIconRotation() {
        return binding.ivHeadingIcon.getRotation();
    }

    /**
     * Ties the sensor to the owner's start and stop events. Nothing is added unless this is
     * called, and each call adds another observer.
     */
    public void bindLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (orientationSensor == null) return;
                if (event == Lifecycle.Event.ON_START) {
                    orientationSensor.start();
                } else if (event == Lifecycle.Event.ON_STOP) {
                    orientationSensor.stop();
                }
            }
        });
    }

    /**
     * After detaching, the timer stays stopped until a start method is called again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (orientationSensor != null) {
            orientationSensor.stop();
        }
        stopTimer();
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.actionClickListener = listener;
    }

    /**
     * Returns every readout to zero and forces locked heading mode without notifying the listener.
     * It also collapses the action group.
     */
    public void resetTrackStats(boolean autoStart) {
        stopTimer();
        startTime = 0;
        lastLocation = null;
        setMapRotateMode(false, 0f);

        binding.tvDistanceValue.setText("0");
        binding.tvSpeedValue.setText("0.0");
        binding.tvAltitudeValue.setText("0");
        binding.tvTimeValue.setText("00:00:00");

        binding.layoutActionGroup.setVisibility(GONE);
        binding.layoutStatsPill.setBackgroundResource(R.drawable.track_pill_bg);
    }

    /**
     * Distance is given in metres and converted here. For example, 999 shows "999" with unit m,
     * 1500 shows "1.5" km, and 123456 shows "123" km, because from 100 km up the decimal is
     * dropped.
     */
    public void updateLocation(AMapLocation location, float currentTotalDistance) {
        if (location == null) {
            return;
        }

        // Distance
        if (currentTotalDistance < 1000) {
            binding.tvDistanceUnit.setText("距离m");
            binding.tvDistanceValue.setText(String.format(Locale.getDefault(), "%.0f", currentTotalDistance));
        } else {
            binding.tvDistanceUnit.setText("距离km");
            float km = 1.0f * currentTotalDistance / 1000;
            if (km >= 100) {
                binding.tvDistanceValue.setText(String.format(Locale.getDefault(), "%.0f", km));
            } else {
                binding.tvDistanceValue.setText(String.format(Locale.getDefault(), "%.1f", km));
            }
        }

        // Speed (m/s -> km/h)
        float speed = location.getSpeed() * 3.6f;
        if (speed >= 100) {
            binding.tvSpeedValue.setText(String.format(Locale.getDefault(), "%.0f", speed));
        } else {
            binding.tvSpeedValue.setText(String.format(Locale.getDefault(), "%.1f", speed));
        }

        // Altitude
        binding.tvAltitudeValue.setText(String.format(Locale.getDefault(), "%.0f", location.getAltitude()));
    }

    /**
     * Starts a fresh track clock at the current time. interval(0, ...) fires at once and then
     * every second; ticks are moved to the main thread because they update a TextView.
     */
    public void startTimer() {
        if (isTimerRunning) return;
        isTimerRunning = true;
        startTime = System.currentTimeMillis();

        if (timerDisposable != null) timerDisposable.dispose();
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long l) throws Exception {
                        updateTimerDisplay();
                    }
                });
    }
    /**
     * Resumes a clock without touching startTime, so the value set by initLocation is kept as the
     * origin.
     */
    public void subStartTimer() {
        if (isTimerRunning) return;
        isTimerRunning = true;
        if (timerDisposable != null) timerDisposable.dispose();
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long l) throws Exception {
                        updateTimerDisplayHis();
                    }
                });
    }

    private void updateTimerDisplay() {
        if (startTime == 0) return;
        long diff = System.currentTimeMillis() - startTime;
        showFormattedTime(diff);
    }
    /**
     * Unlike updateTimerDisplay, it does not check startTime == 0. It relies on subStartTimer
     * being reached only after initLocation has set startTime.
     */
    private void updateTimerDisplayHis(){
        long diff = System.currentTimeMillis() - startTime;
        showFormattedTime(diff);
    }
    /**
     * Splits milliseconds into h:m:s. For example, 3,725,000 ms is 3725 s, which shows "01:02:05".
     * Hours are not capped, so 100 hours shows "100:00:00".
     */
    private void showFormattedTime(long diff) {
        long seconds = diff / 1000;
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        binding.tvTimeValue.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s));
    }
    /**
     * Safe to call repeatedly: it clears the running flag and drops the subscription only if one
     * exists.
     */
    public void stopTimer() {
        isTimerRunning = false;
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    public void resetTimer() {
        stopTimer();
        startTime = 0;
        binding.tvTimeValue.setText("00:00:00");
    }

    /**
     * Posting defers the scroll until the view has been laid out, so the widened scale images can
     * be scrolled to the middle screen, where heading 0 sits.
     */
    public void initView() {
        resetTrackStats(true);
        binding.hsvCompass.post(new Runnable() {
            @Override
            public void run() {
                binding.hsvCompass.scrollTo(screenWidth, 0);
            }
        });
    }

    /**
     * Reads one RecordingRouteTable row and uses its time as the track start. The elapsed time is
     * shown at once, and then a resumed ticker runs. If the table is empty, nothing changes.
     */
    public void initLocation() {
        List<RecordingRouteTable> list = GreenDaoUserManager.getSession().getRecordingRouteTableDao().queryBuilder().limit(1).list();
        if (list.size() > 0) {
            RecordingRouteTable top = list.get(0);
            startTime = top.getTime();
            long diff = System.currentTimeMillis() - startTime;
            showFormattedTime(diff);
            subStartTimer();
        }
    }

    /**
     * Landscape hides the compass and status view and narrows the pill. Portrait restores the
     * full-width pill with side margins.
     */
    public void setOrientation(int orientation) {
        if (binding == null) return;
        boolean isLandscape = (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE);

        float density = getContext().getResources().getDisplayMetrics().density;
        // 切换指南针显示
        binding.layoutCompass.setVisibility(isLandscape ? GONE : VISIBLE);

        binding.statusView.setVisibility(isLandscape ? GONE : VISIBLE);
        // 调整 layoutStatsPill 参数
        ConstraintLayout.LayoutParams pillParams = (ConstraintLayout.LayoutParams) binding.layoutStatsPill.getLayoutParams();
        // Uses the shorter screen side, so the landscape pill width does not depend on which side
        // the display reports as width. For example, 1080×2340 at density 3 gives 1080 − 90 = 990
        // px.
        int size = Math.min(getContext().getResources().getDisplayMetrics().widthPixels, getContext().getResources().getDisplayMetrics().heightPixels);
        if (isLandscape) {
            // 宽度为屏幕较短边减去 30dp
            pillParams.width = size - (int)(30 * density);
            pillParams.topMargin = (int)(15 * density);
            pillParams.setMarginStart(0);
            pillParams.setMarginEnd(0);
            pillParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            pillParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            // 恢复默认
            pillParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            pillParams.topMargin = (int)(8 * density);
            int margin = (int)(15 * density);
            pillParams.setMarginStart(margin);
            pillParams.setMarginEnd(margin);
            pillParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            pillParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        }
        binding.layoutStatsPill.setLayoutParams(pillParams);
    }
}
