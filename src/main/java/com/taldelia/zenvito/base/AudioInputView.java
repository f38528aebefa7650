/*
 * A press-and-hold voice record button. On press it shows a dialog, starts VoiceRecorder and
 * subscribes to a 200 ms ticker that swaps a volume image. While the finger moves, it tracks
 * whether the finger is inside the view and changes the dialog label. On release it stops the
 * ticker and the recorder. Then it does one of three things: shows a hint when the file is missing
 * or under 1024 bytes, hands the path to the listener when released inside, or cancels the
 * recording when released outside. The dialog, the isRecording flag and the disposable are the
 * state shared across these touch events.
 */
package com.taldelia.zenvito.base;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.record.VoiceRecorder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AudioInputView extends AppCompatTextView {

    /**
     * May be null. In that case finished recordings are still finalized but their paths go
     * nowhere.
     */
    private AudioInputListener audioInputListener;

    private Dialog audioBtnDialog;
    private ImageView ivAudio;
    private TextView tvTag;
    /**
     * True while the finger is inside the view's bounds. On release it decides between delivering
     * the recording and cancelling it.
     */
    private boolean isRecording;

    public AudioInputView(Context context) {
        this(context, null);
    }

    public AudioInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        // Building the dialog in the constructor ensures tvTag exists before setText is called on
        // it and before any touch arrives.
        getAudioDialog();
        tvTag.setText(R.string.str_audiorecbtn_want_cancel);
    }

    /**
     * defStyle is ignored, and the two-argument constructor is used instead.
     */
    public AudioInputView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    /**
     * Inflates the dialog once. ivAudio and tvTag are assigned only here, so every use of them
     * first goes through this method or initView.
     */
    private Dialog getAudioDialog() {
        if (audioBtnDialog == null) {
            audioBtnDialog = new Dialog(getContext(), R.style.Theme_AudioDialog);
            audioBtnDialog.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_rec, null));
            ivAudio = audioBtnDialog.findViewById(R.id.img_recdlg_voice);
            tvTag = audioBtnDialog.findViewById(R.id.txt_recdlg_label);
        }
        return audioBtnDialog;
    }

    private Disposable disposable;
    /**
     * Ticks every 200 ms on the main thread to refresh the volume image. Each ACTION_DOWN
     * subscribes again, and ACTION_UP or ACTION_CANCEL disposes that subscription.
     */
    private Observable<Long> observable = Observable.interval(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread());

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isRecording = true;
                getAudioDialog().show();
                // The recorder is prepared before the ticker starts, so the first volume reads
                // come from a running recording.
                VoiceRecorder.getInstance().prepareAudio();
                observable.subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long next) {
                        // Skips ticks that arrive after the dialog has been dismissed.
                        if (getAudioDialog() != null && getAudioDialog().isShowing()) {
                            // The drawable name is built from the volume level. For example, level
                            // 3 looks up "audiorec_v3". getIdentifier returns 0 when no such
                            // drawable exists.
                            int id = getContext().getResources().getIdentifier(
                                    "audiorec_v" + VoiceRecorder.getInstance().getVoiceVolume(7), "drawable",
                                    getContext().getPackageName());
                            ivAudio.setImageResource(id);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
            case MotionEvent.ACTION_MOVE:
                Logger.d("X:%f  Y:%f 控件XY：%f||%f", event.getX(), event.getY(), getX(), getY());
                // Coordinates are relative to the view. With a width of 300, an x of -5 or 310
                // counts as outside.
                if (event.getX() < 0 || event.getX() > getWidth() || event.getY() < 0 || event.getY() > getHeight()) {
                    isRecording = false;
                    tvTag.setText(R.string.str_audiorecdlg_label_recording);
                } else {
                    isRecording = true;
                    tvTag.setText(R.string.str_audiorecbtn_want_cancel);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A gesture cancelled by the system stops everything and discards the file without
                // calling the listener.
                disposable.dispose();
                VoiceRecorder.getInstance().release();
                getAudioDialog().dismiss();
                VoiceRecorder.getInstance().cancel();
                break;
            case MotionEvent.ACTION_UP:
                disposable.dispose();
                VoiceRecorder.getInstance().release();
                getAudioDialog().dismiss();
                // The recording counts as too short if there is no file, the file is missing, or
                // it is a regular file under 1024 bytes. For example, an 800-byte file shows the
                // hint and is finished without reaching the listener.
                if (VoiceRecorder.getInstance().getCurFile() == null
                        || !VoiceRecorder.getInstance().getCurFile().exists()
                        || (VoiceRecorder.getInstance().getCurFile().isFile() && VoiceRecorder.getInstance().getCurFile().length() < 1024)) {
                    Toast.makeText(getContext(), "长按进行记录语音", Toast.LENGTH_SHORT).show();
                    VoiceRecorder.getInstance().finish();
                } else {
                    // Uses the state left by the last move event, so releasing outside the view
                    // cancels the recording.
                    if (isRecording) {
                        if (audioInputListener != null) {
                            audioInputListener.onRecordFinish(VoiceRecorder.getInstance().getCurFile().getAbsolutePath());
                        }
                        // finish runs after the callback, so the listener receives the path first.
                        VoiceRecorder.getInstance().finish();
                    } else {
                        Logger.d("录音取消了");
                        VoiceRecorder.getInstance().cancel();
                    }
                }
                break;
        }
        // Consuming every event keeps the MOVE and UP events for this gesture coming to this view.
        return true;
    }

    public void setAudioInputListener(AudioInputListener audioInputListener) {
        this.audioInputListener = audioInputListener;
    }
}
