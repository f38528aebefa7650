/*
 * Binds item_roadbook_video, whose root view is itself a JZVideoPlayerStandard, so no child
 * lookups are needed. inflate builds the view and hands it to bind, which only checks the view for
 * null and casts it.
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

public final class ItemRoadbookVideoBinding implements ViewBinding {
  @NonNull
  private final JZVideoPlayerStandard rootView;

  /**
   * Same object as rootView, kept as a named field so callers can reach the player without calling
   * getRoot.
   */
  @NonNull
  public final JZVideoPlayerStandard jzvpsVideo;

  private ItemRoadbookVideoBinding(@NonNull JZVideoPlayerStandard rootView,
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
  public static ItemRoadbookVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadbookVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_roadbook_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadbookVideoBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a JZVideoPlayerStandard; the next line casts
    // the same object again for the rootView field.
    JZVideoPlayerStandard jzvpsVideo = (JZVideoPlayerStandard) rootView;

    return new ItemRoadbookVideoBinding((JZVideoPlayerStandard) rootView, jzvpsVideo);
  }
}
