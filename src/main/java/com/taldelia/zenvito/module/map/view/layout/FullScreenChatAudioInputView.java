/*
 * Implements a hold-to-talk button for a chat screen. Once microphone permission is held, pressing
 * it vibrates, stops the enclosing FullScreenChatView's voice sequence, shows that view's record
 * hint and starts the shared VoiceRecorder. Sliding more than 50 px above the button switches
 * between send and cancel. Releasing either discards the take or, after a 300 ms "sending" pause,
 * hands the recorded file path to the AudioInputListener. The isRecording and isStopping flags and
 * the disposable of a 200 ms interval subscription carry the gesture's state from one touch event
 * to the next.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.AudioInputListener;
import com.taldelia.zenvito.base.OnPermissionListener;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.utils.record.VoiceRecorder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FullScreenChatAudioInputView extends AppCompatTextView {

    private boolean isRecording;
    /**
     * Set from a release that sends until the delayed send finishes 300 ms later; while it is set,
     * every touch event falls through to plain TextView handling, so a new recording cannot start.
     */
    private boolean isStopping;
    private View layoutRecordHint;
    /**
     * Non-null only between startRecording and stopMonitoring; ACTION_MOVE treats it as the sign
     * that a recording is under way.
     */
    private Disposable disposable;
    /**
     * Ticks every 200 ms on the main thread, but onNext ignores the ticks, so the subscription
     * matters here only for the disposable it yields.
     */
    private Observable<Long> observable= Observable.interval(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
    /**
     * The label and the animation sit inside the chat view's record hint and are looked up again
     * on each startRecording; both stay null until the first recording.
     */
    private TextView tvTag;
    private GifImageView giAudioGif;
    private AudioInputListener audioInputListener;

    public FullScreenChatAudioInputView(Context context) {
        this(context,null);

    }
    public FullScreenChatAudioInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    // 向上查找FullScreenChatView父容器
    private FullScreenChatView findFullScreenChatView() {
        // Walks the ancestors nearest first and returns the first FullScreenChatView, or null when
        // the button is not inside one; onTouchEvent then falls back to ordinary TextView handling
        // for every event.
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof FullScreenChatView) {
                return (FullScreenChatView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Only delegates; it is called at the end of each delayed send, so click listeners see every
     * completed send gesture.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 向上查找FullScreenChatView
        FullScreenChatView chatView = findFullScreenChatView();
        if (chatView == null) {
            return super.onTouchEvent(event);
        }

        // 正在停止录音时，不处理录音相关操作，交给父类处理
        if (isStopping) {
            return super.onTouchEvent(event);
        }

        // Every branch below consumes the event, so this view keeps getting the MOVE and UP of a
        // press even when no recording started.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getContext() instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) getContext();
                    // 开始录音
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        vibrate();

                        // 停止语音消息策略
                        chatView.stopVoiceSequence();

                        startRecording(chatView);
                    } else {
                        // Without permission nothing records on this press: a grant only shows a
                        // toast asking for a new long press, and the later UP takes the cancel
                        // branch because isRecording stayed false.
                        activity.requestPermission(new OnPermissionListener() {
                            @Override
                            public void onGranted(String permissionName) {
                                Toast.makeText(getContext(), "权限已授予，请长按说话", Toast.LENGTH_SHORT).show();
                            }
                        }, 10003);
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A MOVE with no live subscription, whether before a recording or after it
                // stopped, changes nothing.
                if(disposable != null) {
                    // getY is relative to this view's top, so a negative value means the finger is
                    // above the button. isRecording doubles as the "send on release" flag: it is
                    // cleared here and set again when the finger comes back.
                    if (event.getY() < -50) {
                        // 上移超过50像素，取消发送
                        if (isRecording) {
                            isRecording = false;
                            if (tvTag != null)
                                tvTag.setText("松开手指，取消发送");

                        }
                    } else {
                        // Example: a finger at getY() = -60 cleared the flag; dragging back to -40
                        // lands here and restores the send state and label.
                        if (!isRecording) {
                            isRecording = true;
                            if (tvTag != null)
                                tvTag.setText("正在录音...");

                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Released in the cancel state, so the hint is hidden, the ticker stopped, the
                // recorder released and the take cancelled, with nothing sent and no sending text
                // shown.
                if (!isRecording){
                    chatView.setRecordHintVisible(false);
                    stopMonitoring();
                    VoiceRecorder.getInstance().release();
                    VoiceRecorder.getInstance().cancel();
                    break;
                }

                // Sending path: isStopping locks out further touches until the delayed block below
                // has run.
                isRecording = false;
                isStopping = true; // 设置停止标志
                chatView.setRecordHintVisible(false);
                stopMonitoring();

                // 显示"正在发送..."并禁止操作
                setText("正在发送...");

                // After 300 ms the recorder is released before its current file is read, and
                // finish is called whether the file is accepted or rejected.
                postDelayed(() -> {
                    isStopping = false; // 恢复操作
                    setText("按住 说话");
                    VoiceRecorder.getInstance().release();
                    File file = VoiceRecorder.getInstance().getCurFile();

                    // Files under 1024 bytes count as too short. For example, a 700-byte file
                    // shows the toast and is not passed on, while a 5000-byte file reaches
                    // onRecordFinish; a null or missing file is rejected the same way.
                    if (file == null || !file.exists() || (file.isFile()&&file.length()<1024)) {
                        // 录音文件无效
                        Toast.makeText(getContext(), "说话时间太短", Toast.LENGTH_SHORT).show();
                        VoiceRecorder.getInstance().finish();
                    } else {
                        // 录音文件有效，发送通知
                        if (audioInputListener!=null){
                            audioInputListener.onRecordFinish(file.getAbsolutePath());
                        }
                        VoiceRecorder.getInstance().finish();
                    }
                    performClick();
                }, 300);
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture, such as one taken over by a parent, discards the take in
                // the same steps as a cancel release.
                isRecording = false;
                chatView.setRecordHintVisible(false);
                stopMonitoring();
                VoiceRecorder.getInstance().release();
                VoiceRecorder.getInstance().cancel();
                break;
        }
        return true;
    }


    private void startRecording(FullScreenChatView chatView) {
        isRecording = true; // 直接设置为true
        // The hint is made visible before getRecordHintView is read and before its label and GIF
        // are looked up inside it.
        chatView.setRecordHintVisible(true);
        layoutRecordHint = chatView.getRecordHintView();
        if (layoutRecordHint != null) {
            tvTag = layoutRecordHint.findViewById(R.id.txt_recdlg_label);
            giAudioGif = layoutRecordHint.findViewById(R.id.gi_audioGif);
            if (tvTag != null) {
                tvTag.setText("正在录音...");
            }
            
            // 加载动画
            if (giAudioGif != null) {
                giAudioGif.setVisibility(View.VISIBLE);
                // A GIF that fails to load is only logged; recording still starts without the
                // animation.
                try {
                    GifDrawable gifDrawable = new GifDrawable(getResources(), R.raw.youpinglv);
                    giAudioGif.setImageDrawable(gifDrawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The recorder is prepared first, and only then is the ticker subscribed, so a non-null
        // disposable marks a take that has already started.
        VoiceRecorder.getInstance().prepareAudio();
        observable.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Called synchronously during subscribe, so disposable is already set when
                // startRecording returns and the next MOVE sees it.
                disposable=d;
            }
            @Override
            public void onNext(Long time) {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {
            }
        });
    }

    private void stopMonitoring() {
        // Nulling the field makes repeated calls do nothing and stops ACTION_MOVE from toggling
        // the send and cancel states.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // Gives a 50 ms pulse on press: from Android O it uses a VibrationEffect, before that
            // the plain duration overload, and devices without a vibrator are skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(50);
            }
        }
    }

    /**
     * The listener receives the absolute path of each accepted recording; with none set, valid
     * recordings are finished without being handed on.
     */
    public void setAudioInputListener(AudioInputListener audioInputListener) {
        this.audioInputListener = audioInputListener;
    }
}
