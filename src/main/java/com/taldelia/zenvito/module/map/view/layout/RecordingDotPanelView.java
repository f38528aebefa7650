/*
 * Shows a panel after a recording dot is placed on the map: it previews the captured image, shows
 * the coordinates, takes a name and counts seconds of ambient recording. show() resets state and
 * starts two timers: a five-second countdown that saves automatically when it ends, and a
 * one-second recording ticker. Focusing the name, copying coordinates, toggling mute or opening
 * the editor cancels the countdown, so the panel stays until it is closed or saved. Saving passes
 * the name and mute flag to the RecordingDotManager, then hides the keyboard, resets the offset
 * and hides the panel. In portrait the panel lifts above the soft keyboard.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.amap.api.maps.model.LatLng;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.map.manager.RecordingDotManager;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.ToastUtil;

import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class RecordingDotPanelView extends ConstraintLayout {

    // 小工具图标
    private TextView tvCountdownCircle;
    private GifImageView ivVoiceStatus;
    private TextView tvRecordStatus;
    private TextView tvVoiceAction;
    private View ivClose;

    // 主体控件
    private ImageView ivDotPreview;
    private EditText etDotName;
    private TextView tvSave;

    // 坐标控件
    private TextView tvCoordinates;
    private TextView tvCopyCoordinates;
    private ImageView ivLocationIcon;

    // 数据状态
    private RecordingDotManager dotManager;
    /**
     * Coordinates of the dot being recorded, set by show and passed to the editor and the
     * clipboard.
     */
    private LatLng currentLatLng;
    private String currentImagePath;
    /**
     * True after the user mutes; passed to completeAndSave and reset to false on every show.
     */
    private boolean isMuted = false;
    /**
     * Null while no countdown runs; stopCountdown clears it.
     */
    private CountDownTimer countdownTimer;

    /**
     * Seconds shown in the status text; reset to 0 on show and on unmute.
     */
    private int recordSeconds = 0;

    /**
     * Reposts itself every second, so it runs until removeCallbacks cancels it; startRecordTimer
     * removes any pending copy first, so only one chain ticks.
     */
    private final Runnable recordTimerRunnable = new Runnable() {
        @Override
        public void run() {
            recordSeconds++;
            updateRecordStatusText();
            postDelayed(this, 1000);
        }
    };

    public RecordingDotPanelView(@NonNull Context context) {
        this(context, null);
    }

    public RecordingDotPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_recording_dot_panel, this, true);

        tvCountdownCircle = findViewById(R.id.tv_countdown_circle);
        ivVoiceStatus = findViewById(R.id.iv_voice_status);
        tvRecordStatus = findViewById(R.id.tv_record_status);
        tvVoiceAction = findViewById(R.id.tv_voice_action);
        ivClose = findViewById(R.id.iv_close);

        ivDotPreview = findViewById(R.id.iv_dot_preview);
        etDotName = findViewById(R.id.et_dot_name);
        tvSave = findViewById(R.id.tv_save);

        tvCoordinates = findViewById(R.id.tv_coordinates);
        tvCopyCoordinates = findViewById(R.id.tv_copy_coordinates);
        ivLocationIcon = findViewById(R.id.iv_location_icon);

        initClickEvents();
        initKeyboardMirrorLogic(context);
    }

    /**
     * 面板跟随软键盘上移
     */
    private void initKeyboardMirrorLogic(Context context) {
        // In portrait the panel moves up by the keyboard height, minus the system bar inset and a
        // 60dp allowance. At density 3, an IME bottom of 900px, system bars of 100px and a
        // threshold of 180px give an offset of 620 and a translationY of -620. With the keyboard
        // hidden, 0 - 100 is negative and clamps to 0.
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            // 横屏时不跟随软键盘
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape always resets to no offset.
                v.setTranslationY(0);
                return insets;
            }

            androidx.core.graphics.Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            androidx.core.graphics.Insets sysInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // 计算键盘实际高度（扣除系统栏）
            int keyboardHeight = imeInsets.bottom - sysInsets.bottom;

            // 键盘高度中不需要上推的部分（dp）
            float gapThresholdDp = 60f;
            // Converts the 60dp allowance to pixels for the current density.
            int gapThresholdPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gapThresholdDp, getResources().getDisplayMetrics());

            // Math.max(0, ...) 保证键盘收起时复位归 0
            int offset = Math.max(0, keyboardHeight - gapThresholdPx);

            // 将整片面板往上推
            v.setTranslationY(-offset);

            return insets;
        });
    }

    private void initClickEvents() {
        // 关闭即完成保存
        ivClose.setOnClickListener(v -> finishAndSave());

        // 开关语音
        tvVoiceAction.setOnClickListener(v -> toggleMute());

        // 预览缩略图：进入编辑页
        ivDotPreview.setOnClickListener(v -> {
            // Opening the editor passes the current name text and hides the panel directly rather
            // than through finishAndSave, so no save call is made here.
            stopCountdown();
            if (dotManager != null) {
                dotManager.goToEditPage(currentLatLng, currentImagePath, etDotName.getText().toString());
            }
            setVisibility(GONE);
        });

        // 复制坐标
        View.OnClickListener copyListener = v -> {
            stopCountdown();
            copyToClipboard();
        };
        // The coordinates text, the copy button and the optional location icon share one listener.
        tvCoordinates.setOnClickListener(copyListener);
        tvCopyCoordinates.setOnClickListener(copyListener);
        if (ivLocationIcon != null) ivLocationIcon.setOnClickListener(copyListener);

        // 当在输入框获取到焦点时，同步停止倒计时
        etDotName.setOnFocusChangeListener((v, hasFocus) -> {
            // Only gaining focus stops the countdown; losing focus does not restart it.
            if (hasFocus) {
                stopCountdown();
            }
        });

        // 完成保存
        tvSave.setOnClickListener(v -> finishAndSave());
    }

    /**
     * 呈现面板
     */
    public void show(RecordingDotManager manager, LatLng latLng, String imagePath) {
        // Each show resets mute and elapsed time and clears the name, then restarts both timers;
        // calling it again replaces the previous countdown.
        this.dotManager = manager;
        this.currentLatLng = latLng;
        this.currentImagePath = imagePath;

        // 默认不静音
        this.isMuted = false;
        this.recordSeconds = 0;

        // 清空名称输入
        etDotName.setText("");
        setVisibility(VISIBLE);

        updateUI();
        startCountdown();
        startRecordTimer();
    }

    private void updateUI() {
        if (currentLatLng != null) {
            // Longitude comes first with an E prefix and latitude with N, six decimals each, so
            // 116.4 and 39.9 render as E116.400000, N39.900000. A null position leaves the
            // previous text.
            tvCoordinates.setText(String.format(Locale.CHINESE, "E%.6f, N%.6f", currentLatLng.longitude, currentLatLng.latitude));
        }

        if (!TextUtils.isEmpty(currentImagePath)) {
            // With no image path, the default explore icon is shown instead.
            ImageLoadUtil.setImageResource(getContext(), currentImagePath, ivDotPreview, R.drawable.icon_explore_default);
        } else {
            ivDotPreview.setImageResource(R.drawable.icon_explore_default);
        }

        tvRecordStatus.setVisibility(VISIBLE);
        updateRecordStatusText();
        setUnderlineText(tvVoiceAction, "静音");
        loadGif();

        tvCountdownCircle.setVisibility(VISIBLE);
    }

    private void loadGif() {
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.raw.gif_recording);
            ivVoiceStatus.setImageDrawable(gifDrawable);
        } catch (Exception e) {
            // If the GIF cannot be decoded, a static paused image is shown instead.
            ivVoiceStatus.setImageResource(R.drawable.pause_recorded);
        }
    }

    private void setUnderlineText(TextView textView, String text) {
        SpannableString content = new SpannableString(text);
        // Underlines the whole label, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        textView.setText(content);
    }

    private void startCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Five seconds with one-second ticks, and the shown number rounds up: 4999 ms left shows 5
        // and 999 ms shows 1. When it ends, the panel saves itself.
        countdownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountdownCircle.setText(String.valueOf(millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                finishAndSave();
            }
        }.start();
    }

    private void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Hiding the circle shows that the panel now waits for an explicit close or save.
        tvCountdownCircle.setVisibility(GONE);
    }

    private void startRecordTimer() {
        stopRecordTimer();
        // The first tick comes after one second, so the status reads 0s until then.
        postDelayed(recordTimerRunnable, 1000);
    }

    private void stopRecordTimer() {
        removeCallbacks(recordTimerRunnable);
    }

    private void updateRecordStatusText() {
        if (tvRecordStatus != null) {
            tvRecordStatus.setText(String.format(Locale.CHINESE, "环境音记录中...%ds", recordSeconds));
        }
    }

    private void toggleMute() {
        stopCountdown(); // 切换麦克风状态也算一种交互
        isMuted = !isMuted;
        // Muting cancels the recording through the manager and stops the ticker; unmuting restarts
        // the count at 0 and asks the manager to start recording again.
        if (isMuted) {
            tvRecordStatus.setVisibility(GONE);
            setUnderlineText(tvVoiceAction, "开始录音");
            ivVoiceStatus.setImageDrawable(null);
            ivVoiceStatus.setImageResource(R.drawable.pause_recorded);

            if (dotManager != null) dotManager.cancelRecording();
            stopRecordTimer();
        } else {
            recordSeconds = 0;
            tvRecordStatus.setVisibility(VISIBLE);
            updateRecordStatusText();
            setUnderlineText(tvVoiceAction, "静音");
            loadGif();

            if (dotManager != null) dotManager.checkAndStartRecord();
            startRecordTimer();
        }
    }

    /**
     * 面板可见时强制完成并保存
     */
    public void forceFinishAndSave() {
        // Does nothing while the panel is hidden.
        if (getVisibility() == VISIBLE) {
            finishAndSave();
        }
    }

    /**
     * Both timers stop first, so the countdown cannot fire another save later. Then the manager
     * saves with the current name and mute flag, and the keyboard and its offset are cleared
     * before the panel hides.
     */
    private void finishAndSave() {
        stopCountdown();
        stopRecordTimer();
        String name = etDotName.getText().toString();
        if (dotManager != null) {
            dotManager.completeAndSave(name, isMuted, false);
        }
        hideKeyboard();
        setTranslationY(0);
        setVisibility(GONE);
    }

    private void copyToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the same E/N text shown in the panel; with no coordinates nothing is copied and
        // no toast appears.
        if (clipboard != null && currentLatLng != null) {
            String text = String.format(Locale.CHINESE, "E%.6f, N%.6f", currentLatLng.longitude, currentLatLng.latitude);
            clipboard.setText(text);
            ToastUtil.showToast("复制成功");
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the name field's window token, so the keyboard opened for that field is the one
            // dismissed.
            imm.hideSoftInputFromWindow(etDotName.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending ticker so it stops reposting once the view is detached.
        stopRecordTimer();
    }
}
