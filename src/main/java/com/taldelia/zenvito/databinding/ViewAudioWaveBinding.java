/*
 * Gives typed access to a ConstraintLayout holding three ImageViews and three TextViews. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the six children
 * in a fixed order and throws a NullPointerException naming the first ID it cannot find. Callers
 * drive the widgets through the final public fields, one binding per inflated root.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewAudioWaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudioControl;

  @NonNull
  public final ImageView ivAudioDelete;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final TextView tvAudioLength;

  @NonNull
  public final TextView tvRecordingStateTag;

  @NonNull
  public final TextView tvStartRecording;

  private ViewAudioWaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAudioControl, @NonNull ImageView ivAudioDelete,
      @NonNull ImageView ivWave, @NonNull TextView tvAudioLength,
      @NonNull TextView tvRecordingStateTag, @NonNull TextView tvStartRecording) {
    this.rootView = rootView;
    this.ivAudioControl = ivAudioControl;
    this.ivAudioDelete = ivAudioDelete;
    this.ivWave = ivWave;
    this.tvAudioLength = tvAudioLength;
    this.tvRecordingStateTag = tvRecordingStateTag;
    this.tvStartRecording = tvStartRecording;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioWaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_audio_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioWaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break carries the first missing ID; if iv_wave is
    // the first one absent, the three views after it are never searched and iv_wave is reported.
    missingId: {
      id = R.id.iv_audio_control;
      ImageView ivAudioControl = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioControl == null) {
        break missingId;
      }

      id = R.id.iv_audio_delete;
      ImageView ivAudioDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDelete == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      ImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.tv_audio_length;
      TextView tvAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioLength == null) {
        break missingId;
      }

      id = R.id.tv_recordingStateTag;
      TextView tvRecordingStateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingStateTag == null) {
        break missingId;
      }

      id = R.id.tv_startRecording;
      TextView tvStartRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRecording == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast requires the root to be a
      // ConstraintLayout.
      return new ViewAudioWaveBinding((ConstraintLayout) rootView, ivAudioControl, ivAudioDelete,
          ivWave, tvAudioLength, tvRecordingStateTag, tvStartRecording);
    }
    // id still holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
