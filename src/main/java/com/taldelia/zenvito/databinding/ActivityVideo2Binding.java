/*
 * Binds the activity_video2 layout, whose root element is itself a JZVideoPlayerStandard. bind
 * performs no child lookup: it casts the root and stores the same object both as the private root
 * and as jzvpsVideo.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JZVideoPlayerStandard;

import com.taldelia.zenvito.R;

public final class ActivityVideo2Binding implements ViewBinding {
  @NonNull
  private final JZVideoPlayerStandard rootView;

  @NonNull
  public final JZVideoPlayerStandard jzvpsVideo;

  private ActivityVideo2Binding(@NonNull JZVideoPlayerStandard rootView,
      @NonNull JZVideoPlayerStandard jzvpsVideo) {
    this.rootView = rootView;
    this.jzvpsVideo = jzvpsVideo;
  }

  @Override
  @NonNull
  public JZVideoPlayerStandard getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideo2Binding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so without this check a binding holding null would
    // be returned; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    JZVideoPlayerStandard jzvpsVideo = (JZVideoPlayerStandard) rootView;

    // jzvpsVideo and the root are one object; a root of any other type has already thrown
    // ClassCastException at the cast above.
    return new ActivityVideo2Binding((JZVideoPlayerStandard) rootView, jzvpsVideo);
  }
}
