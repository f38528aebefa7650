package com.taldelia.zenvito.utils.record;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.taldelia.zenvito.base.AudioInputListener;
import com.taldelia.zenvito.base.AudioInputView;

/**
 * The press-and-hold voice button of AudioInputView, reporting when recording starts and stops
 * and how long a kept recording lasted.
 */
public class AudioRecorderButtonV2 extends AudioInputView {

    public interface OnRecordFinishListener {
        void onRecordFinish(float seconds, String filePath);

        void onRecording(boolean isRecording);
    }

    private OnRecordFinishListener listener;
    private long downTime;

    public AudioRecorderButtonV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAudioInputListener(new AudioInputListener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onRecordFinish(String filePath) {
                if (listener != null) {
                    listener.onRecordFinish((SystemClock.elapsedRealtime() - downTime) / 1000f, filePath);
                }
            }
        });
    }

    public void setOnRecordFinishListener(OnRecordFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downTime = SystemClock.elapsedRealtime();
            if (listener != null) listener.onRecording(true);
        }
        boolean handled = super.onTouchEvent(event);
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onRecording(false);
        }
        return handled;
    }
}
