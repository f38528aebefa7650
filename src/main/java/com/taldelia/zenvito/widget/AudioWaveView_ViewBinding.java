/*
 * Binds AudioWaveView in the ButterKnife way: the constructor finds six views under the source
 * view, casts them into the widget's fields, and wires the three clickable ones to onViewClicked
 * through debouncing listeners. unbind reverses all of it. The required lookups throw if an id is
 * missing, so the inflated layout must contain all six views.
 */
package com.taldelia.zenvito.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class AudioWaveView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AudioWaveView target;

    /**
     * These three views are kept only so unbind can detach their click listeners.
     */
    private View view7f090276;
    private View view7f090275;
    private View view7f09070a;

    public AudioWaveView_ViewBinding(AudioWaveView target) {
        // Uses the widget itself as the root to search, matching ButterKnife.bind(this, this) in
        // AudioWaveView.
        this(target, target);
    }

    public AudioWaveView_ViewBinding(AudioWaveView target, View source) {
        this.target = target;

        View view;
        target.tvAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_audio_length, "field 'tvAudioLength'", TextView.class);
        target.ivWave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'ivWave'", ImageView.class);
        // The description string appears only in the error thrown when the view is missing or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_audio_delete, "field 'ivAudioDelete' and method 'onViewClicked'");
        target.ivAudioDelete = Utils.castView(view, R.id.iv_audio_delete, "field 'ivAudioDelete'", ImageView.class);
        view7f090276 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread posts again, so a
        // fast double tap cannot, for example, open two delete dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_audio_control, "field 'ivAudioControl' and method 'onViewClicked'");
        target.ivAudioControl = Utils.castView(view, R.id.iv_audio_control, "field 'ivAudioControl'", ImageView.class);
        view7f090275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRecordingStateTag = Utils.findRequiredViewAsType(source, R.id.tv_recordingStateTag, "field 'tvRecordingStateTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_startRecording, "field 'tvStartRecording' and method 'onViewClicked'");
        target.tvStartRecording = Utils.castView(view, R.id.tv_startRecording, "field 'tvStartRecording'", TextView.class);
        view7f09070a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AudioWaveView target = this.target;
        // A second unbind fails here rather than dereferencing the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAudioLength = null;
        target.ivWave = null;
        target.ivAudioDelete = null;
        target.ivAudioControl = null;
        target.tvRecordingStateTag = null;
        target.tvStartRecording = null;

        // Removing the listeners stops the views from keeping the old target reachable through
        // their click handlers.
        view7f090276.setOnClickListener(null);
        view7f090276 = null;
        view7f090275.setOnClickListener(null);
        view7f090275 = null;
        view7f09070a.setOnClickListener(null);
        view7f09070a = null;
    }
}
