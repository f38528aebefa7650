/*
 * Shows and controls a background-audio recording driven by VoiceRecorder: a seconds counter, a
 * wave animation, a pause/resume button and a delete button, or a start prompt when nothing is
 * recording. On creation it starts recording by itself unless the "audio_auto_record" preference
 * is false or RECORD_AUDIO is not granted. Pause and resume both call pauseAudio with this view's
 * file list, which closes or opens a segment. A one-second RxJava interval counts recorded time
 * and is disposed on pause, delete and finish. The host must call setActivity before the start
 * prompt is tapped, and finishRecord to collect the file.
 */
package com.taldelia.zenvito.widget;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.OnPermissionListener;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.record.VoiceRecorder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AudioWaveView extends LinearLayout {

    @BindView(R.id.tv_audio_length) TextView tvAudioLength;
    @BindView(R.id.iv_wave) ImageView ivWave;
    @BindView(R.id.iv_audio_delete) ImageView ivAudioDelete;
    @BindView(R.id.iv_audio_control) ImageView ivAudioControl;
    @BindView(R.id.tv_recordingStateTag) TextView tvRecordingStateTag;
    @BindView(R.id.tv_startRecording) TextView tvStartRecording;

    /**
     * Chooses pause or resume for the control button: true from startRecord or goOnRecord until
     * pauseRecord.
     */
    private boolean isRecording;
    /**
     * Reset only by deleteAudio, so a pause followed by a resume keeps counting from the shown
     * value.
     */
    private int audioLength = 0;

    private Disposable disposable;
    /**
     * Each subscribe starts a new timer that emits 0 at once and then once a second. Because
     * onNext increments before it displays, the counter shows 1″ as soon as recording starts, and
     * goes up by one at every start or resume.
     */
    private Observable observable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
    private Observer<Long> observer = new Observer<Long>() {

        @Override
        public void onSubscribe(Disposable d) {
            // Only the newest subscription is kept, and disposing it is what stops the counter.
            disposable = d;
        }

        @Override
        public void onNext(Long value) {
            audioLength++;
            // Locale.CHINESE fixes the digit formatting; the double-prime sign marks seconds.
            tvAudioLength.setText(String.format(Locale.CHINESE, "%d″", audioLength));
            tvAudioLength.setVisibility(VISIBLE);
        }

        @Override
        public void onError(Throwable e) {
            Logger.e(e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    };

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Used only for the permission request behind the start prompt; null until setActivity is
     * called.
     */
    private BaseActivity activity;

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Inflating and binding must come first, because startRecord and deleteAudio below touch the
     * bound views. The preference defaults to true when it is unset.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_audio_wave, this);
        ButterKnife.bind(this, this);

        if (!PandoraBox.getBoolean(getContext(), "audio_auto_record", true)
                || MyApplication.myApplication.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
            // 无需自动录音，或者当前无权限
            deleteAudio();
        } else {
            // 初始化录音
            startRecord();
        }
    }

    public void startRecord() {
        tvAudioLength.setVisibility(VISIBLE);
        ivWave.setVisibility(VISIBLE);
        ivAudioDelete.setVisibility(VISIBLE);
        ivAudioDelete.setClickable(true);
        ivAudioControl.setVisibility(VISIBLE);
        ivAudioControl.setClickable(true);
        tvRecordingStateTag.setVisibility(VISIBLE);
        tvStartRecording.setVisibility(GONE);

        // A new list for each start, so segments from an earlier or deleted recording are never
        // joined into this one.
        audioFileList = new ArrayList<>();
        VoiceRecorder.getInstance().prepareAudio();

        // Starts the seconds counter.
        observable.subscribe(observer);

        isRecording = true;
        Glide.with(getContext()).asGif().load(R.raw.audio_wave).into(ivWave);
        ivAudioControl.setImageResource(R.drawable.dot_audio_pause);

        tvRecordingStateTag.setText("正在录制背景声音……");
        tvRecordingStateTag.setTextColor(Common.getColor(getContext(), R.color.colorGreen));
    }

    /**
     * cancel() deletes the current segment file. The controls are made INVISIBLE, which keeps
     * their layout space, and also unclickable so taps on the hidden views do nothing.
     */
    private void deleteAudio() {
        VoiceRecorder.getInstance().cancel();

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        audioLength = 0;
        tvAudioLength.setVisibility(INVISIBLE);
        ivWave.setVisibility(INVISIBLE);
        ivAudioDelete.setVisibility(INVISIBLE);
        ivAudioDelete.setClickable(false);
        ivAudioControl.setVisibility(INVISIBLE);
        ivAudioControl.setClickable(false);
        tvRecordingStateTag.setVisibility(INVISIBLE);
        tvStartRecording.setVisibility(VISIBLE);
    }

    /**
     * The binding class routes clicks on all three ids here through debouncing listeners.
     */
    @OnClick({R.id.iv_audio_delete, R.id.iv_audio_control, R.id.tv_startRecording})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_audio_delete:
                // 确认删除背景音
                DialogFactory.createBuilder(getContext())
                        .setTitle(R.string.confirm)
                        .setMessage(R.string.dialog_confirm_delete)
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            deleteAudio();
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .create().show();
                break;
            case R.id.iv_audio_control:
                if (isRecording) {
                    // 暂停
                    pauseRecord();
                } else {
                    goOnRecord();
                }
                break;
            case R.id.tv_startRecording:
                // startRecord runs only from the granted callback, so a refusal leaves the start
                // prompt showing.
                activity.requestPermission(new OnPermissionListener() {
                    @Override
                    public void onGranted(String permission) {
                        startRecord();
                    }
                }, 10003);
                break;
        }
    }

    /**
     * With the recorder in START, pauseAudio closes the current segment into audioFileList. A
     * static image then replaces the animated wave.
     */
    public void pauseRecord() {
        VoiceRecorder.getInstance().pauseAudio(audioFileList);

        if (disposable != null) {
            disposable.dispose();
        }
        isRecording = false;

        ivWave.setImageResource(R.drawable.dot_audio_wave);
        ivAudioControl.setImageResource(R.drawable.dot_audio_play);
        tvRecordingStateTag.setText("暂停中……");
        tvRecordingStateTag.setTextColor(Common.getColor(getContext(), R.color.colorText));
    }

    /**
     * After a pause the recorder is NO_READY, so the same pauseAudio call starts a new segment
     * file; a fresh counter subscription resumes the count.
     */
    public void goOnRecord() {
        VoiceRecorder.getInstance().pauseAudio(audioFileList);
        observable.subscribe(observer);

        isRecording = true;
        Glide.with(getContext()).asGif().load(R.raw.audio_wave).into(ivWave);
        ivAudioControl.setImageResource(R.drawable.dot_audio_pause);

        tvRecordingStateTag.setText("正在录制背景声音……");
        tvRecordingStateTag.setTextColor(Common.getColor(getContext(), R.color.colorGreen));
    }

    /**
     * Shared by reference with VoiceRecorder, which adds segments to it and empties it in
     * finish().
     */
    private List<File> audioFileList;

    /**
     * release() first so the last segment is complete on disk before getCurFile reads it, and
     * finish() last because it empties the list the join needs. If the recording was never paused,
     * the recorder holds no list and the single segment file is returned as it is; after any
     * pause, all segments are joined into a new file.
     */
    public File finishRecord() {
        VoiceRecorder.getInstance().release();
        File file = VoiceRecorder.getInstance().getCurFile();
        VoiceRecorder.getInstance().finish();
        if (disposable != null) {
            disposable.dispose();
        }
        return file;
    }
}
