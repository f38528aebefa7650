/*
 * Binds a layout whose FrameLayout root holds a BaseMapView and an ImageView, exposed as
 * baseMapView and ivFullScreen. inflate loads it, and bind checks both children before
 * constructing. bind only finds the map view and does not start or configure it.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;

public final class ViewSmallMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseMapView baseMapView;

  @NonNull
  public final ImageView ivFullScreen;

  private ViewSmallMapBinding(@NonNull FrameLayout rootView, @NonNull BaseMapView baseMapView,
      @NonNull ImageView ivFullScreen) {
    this.rootView = rootView;
    this.baseMapView = baseMapView;
    this.ivFullScreen = ivFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmallMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmallMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the root matching layout params without attaching it. addView
    // attaches it afterwards and therefore needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_small_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmallMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The map view is checked first, so when both children are missing the message names
      // baseMapView.
      id = R.id.baseMapView;
      BaseMapView baseMapView = ViewBindings.findChildViewById(rootView, id);
      if (baseMapView == null) {
        break missingId;
      }

      id = R.id.iv_fullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after both
      // lookups succeed.
      return new ViewSmallMapBinding((FrameLayout) rootView, baseMapView, ivFullScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
