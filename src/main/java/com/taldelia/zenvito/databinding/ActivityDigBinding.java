/*
 * Binds the activity_dig layout: a RelativeLayout root holding an AudioWaveView, an EditText, an
 * ImageView, a PhotoView from the PhotoView library, a header RelativeLayout, a BaseStatusBarView
 * and a TextView. The inflate overloads build the tree and hand it to bind, which finds each of
 * the seven children by id in turn. bind throws an exception naming the first id it cannot find;
 * otherwise it returns an instance whose root getRoot exposes.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.widget.AudioWaveView;

public final class ActivityDigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioWaveView awAudio;

  @NonNull
  public final EditText etDigContent;

  @NonNull
  public final ImageView ivDigPhoto;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout rlPageHead;

  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final TextView tvDigSave;

  /**
   * Called only from bind once all seven lookups have returned non-null, so no field of a returned
   * instance is null.
   */
  private ActivityDigBinding(@NonNull RelativeLayout rootView, @NonNull AudioWaveView awAudio,
      @NonNull EditText etDigContent, @NonNull ImageView ivDigPhoto, @NonNull PhotoView photoView,
      @NonNull RelativeLayout rlPageHead, @NonNull BaseStatusBarView statusView,
      @NonNull TextView tvDigSave) {
    this.rootView = rootView;
    this.awAudio = awAudio;
    this.etDigContent = etDigContent;
    this.ivDigPhoto = ivDigPhoto;
    this.photoView = photoView;
    this.rlPageHead = rlPageHead;
    this.statusView = statusView;
    this.tvDigSave = tvDigSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The parent, if given, only shapes the layout params, and attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.aw_audio;
      AudioWaveView awAudio = ViewBindings.findChildViewById(rootView, id);
      if (awAudio == null) {
        break missingId;
      }

      id = R.id.et_dig_content;
      EditText etDigContent = ViewBindings.findChildViewById(rootView, id);
      if (etDigContent == null) {
        break missingId;
      }

      id = R.id.iv_dig_photo;
      ImageView ivDigPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDigPhoto == null) {
        break missingId;
      }

      // The typed assignment casts the found view to PhotoView. If the layout declared a different
      // class under this id, a ClassCastException would be thrown here rather than the
      // missing-view error.
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rl_pageHead;
      RelativeLayout rlPageHead = ViewBindings.findChildViewById(rootView, id);
      if (rlPageHead == null) {
        break missingId;
      }

      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_dig_save;
      TextView tvDigSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDigSave == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityDigBinding((RelativeLayout) rootView, awAudio, etDigContent, ivDigPhoto,
          photoView, rlPageHead, statusView, tvDigSave);
    }
    // Reports the id of the first lookup that returned null, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
