/*
 * Turns a text view into a hold-to-talk voice button for a group chat, active only inside a
 * NativeGroupChatView ancestor. Otherwise touches fall through to normal text view handling. A
 * permitted press vibrates, stops the chat view's voice sequence, shows its record hint and starts
 * VoiceRecorder together with a 200 ms tick subscription whose Disposable marks a live session.
 * Moves then switch between keep and discard by finger height. A release either cancels or, after
 * 300 ms, hands a large enough clip path to the AudioInputListener, ignoring touches in between.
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
import android.widget.ImageView;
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
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

public class GroupChatAudioInputView extends AppCompatTextView {

    /**
     * True from a permitted ACTION_DOWN until release. Dragging more than 50px above the view
     * clears it, so releasing then discards the clip; dragging back sets it again.
     */
    private boolean isRecording;
    /**
     * Set on a keeping release and cleared by the delayed send task; while true, onTouchEvent
     * hands every event to super.
     */
    private boolean isStopping;
    /**
     * Each subscription starts its own timer from zero; its ticks do nothing, and only the
     * Disposable it yields is kept.
     */
    private Observable<Long> observable;
    /**
     * Non-null only between startRecording and stopMonitoring; ACTION_MOVE tests it to know that a
     * recording session is running.
     */
    private Disposable disposable;

    /**
     * Re-fetched from the chat view's record hint on each startRecording; these stay null when the
     * chat view returns no hint view.
     */
    private ImageView ivAudio;
    private GifImageView giAudioGif;
    private TextView tvTag;
    private View layoutRecordHint;

    private AudioInputListener audioInputListener;

    /**
     * Walks up the parent chain and returns the first NativeGroupChatView found, or null when none
     * encloses this view.
     */
    private NativeGroupChatView findNativeGroupChatView() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof NativeGroupChatView) {
                return (NativeGroupChatView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public GroupChatAudioInputView(Context context) {
        this(context, null);
    }

    public GroupChatAudioInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        observable = Observable.interval(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        NativeGroupChatView chatView = findNativeGroupChatView();
        // Without the chat view there is nowhere to show the hint, so the custom gesture is
        // skipped entirely.
        if (chatView != null) {
            if (isStopping) {
                return super.onTouchEvent(event);
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // Reached when the finger was released above the view, and also when
                    // ACTION_DOWN never started recording, such as when permission was missing.
                    if (!isRecording) {
                        chatView.setRecordHintVisible(false);
                        stopMonitoring();
                        VoiceRecorder.getInstance().release();
                        VoiceRecorder.getInstance().cancel();
                        break;
                    }
                    isRecording = false;
                    // Set before scheduling so that touches during the 300 ms wait cannot start or
                    // cancel another recording.
                    isStopping = true;
                    chatView.setRecordHintVisible(false);
                    stopMonitoring();
                    setText("正在发送...");
                    postDelayed(() -> {
                        isStopping = false;
                        setText("按住 说话");
                        VoiceRecorder.getInstance().release();
                        File file = VoiceRecorder.getInstance().getCurFile();
                        // A missing file or a regular file under 1024 bytes counts as too short;
                        // for example 900 bytes shows the toast, while 2048 bytes goes to the
                        // listener.
                        if (file != null && file
                                .exists() && (!file.isFile() || file.length() >= 1024)) {
                            if (audioInputListener != null) {
                                audioInputListener.onRecordFinish(file.getAbsolutePath());
                            }
                            // finish() runs in both branches, so the recorder is closed whether or
                            // not the clip was delivered.
                            VoiceRecorder.getInstance().finish();
                        } else {
                            Toast.makeText(getContext(), "说话时间太短", Toast.LENGTH_SHORT).show();
                            VoiceRecorder.getInstance().finish();
                        }
                        // Runs once per keeping release, whether the clip was sent or rejected.
                        performClick();
                    }, 300);
                    break;
                case MotionEvent.ACTION_DOWN:
                    // A context that is not a BaseActivity gets no recording and no permission
                    // request, yet the event is still consumed.
                    if (getContext() instanceof BaseActivity) {
                        BaseActivity activity = (BaseActivity) getContext();
                        if (ContextCompat
                                .checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                                == PackageManager.PERMISSION_GRANTED) {
                            vibrate();
                            chatView.stopVoiceSequence();
                            // If the chat content is not visible, edit mode is switched off before
                            // the hint appears.
                            if (chatView.getContentVisibility() != View.VISIBLE) {
                                chatView.setEditMode(false);
                            }
                            startRecording(chatView);

                        } else {
                            // On grant the callback only shows a toast, so the user has to press
                            // again to record.
                            activity.requestPermission(new OnPermissionListener() {
                                @Override
                                public void onGranted(String permission) {
                                    Toast.makeText(getContext(), "权限已授予，请长按说话",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }, 10003);
                        }
                    }
                    break;
                // A cancelled gesture always discards, even if the finger was still on the view.
                case MotionEvent.ACTION_CANCEL:
                    isRecording = false;
                    chatView.setRecordHintVisible(false);
                    stopMonitoring();
                    VoiceRecorder.getInstance().release();
                    VoiceRecorder.getInstance().cancel();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (disposable != null) {
                        // getY is relative to the view's top edge, so y = -80 (80 px above)
                        // switches to discard and y = 10 switches back to keep.
                        if (event.getY() < -50) {
                            if (isRecording) {
                                isRecording = false;
                                if (tvTag != null) {
                                    tvTag.setText("松开手指，取消发送");
                                }
                            }

                        } else {
                            if (!isRecording) {
                                isRecording = true;
                                if (tvTag != null) {
                                    tvTag.setText("正在录音...");
                                }
                            }
                        }
                    }
                    break;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Marks the session as keeping, shows the hint with the animated gif in place of the static
     * icons, prepares the recorder and then subscribes to the ticker.
     */
    private void startRecording(NativeGroupChatView chatView) {
        isRecording = true;
        chatView.setRecordHintVisible(true);
        layoutRecordHint = chatView.getRecordHintView();
        if (layoutRecordHint != null) {
            ivAudio = layoutRecordHint.findViewById(R.id.img_recdlg_voice);
            tvTag = layoutRecordHint.findViewById(R.id.txt_recdlg_label);
            giAudioGif = layoutRecordHint.findViewById(R.id.gi_audioGif);

            if (tvTag != null) {
                tvTag.setText("正在录音...");
            }
            if (giAudioGif != null) {
                giAudioGif.setVisibility(View.VISIBLE);
            }
            if (ivAudio != null) {
                ivAudio.setVisibility(View.GONE);
            }
            View iconView = layoutRecordHint.findViewById(R.id.img_recdlg_icon);
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        }
        VoiceRecorder.getInstance().prepareAudio();
        // onSubscribe stores the Disposable synchronously here, so ACTION_MOVE sees a session as
        // soon as this call returns.
        observable.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Long aLong) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Safe to call repeatedly, since the reference is nulled after disposing.
     */
    private void stopMonitoring() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void setAudioInputListener(AudioInputListener audioInputListener) {
        this.audioInputListener = audioInputListener;
    }

    /**
     * A 50 ms buzz, using VibrationEffect on API 26 and above and the older millisecond overload
     * below that.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(50);
            }
        }
    }
}
