/*
 * Holds typed references to the activity_dot_map layout: a BaseMapView, four ImageView controls
 * and a ViewPager, all under a ConstraintLayout root. inflate builds the tree and delegates to
 * bind, and bind constructs the binding only when every one of the six ids resolves, so a caller
 * never receives a partly bound instance.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;

public final class ActivityDotMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mapChange;

  @NonNull
  public final ImageView mapHiddenShow;

  @NonNull
  public final BaseMapView mapView;

  @NonNull
  public final ImageView mapZoomin;

  @NonNull
  public final ImageView mapZoomout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityDotMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mapChange,
      @NonNull ImageView mapHiddenShow, @NonNull BaseMapView mapView, @NonNull ImageView mapZoomin,
      @NonNull ImageView mapZoomout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.mapChange = mapChange;
    this.mapHiddenShow = mapHiddenShow;
    this.mapView = mapView;
    this.mapZoomin = mapZoomin;
    this.mapZoomout = mapZoomout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDotMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout_ attributes in the XML are not turned into layout params; the view takes whatever
    // params it gets when the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDotMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dot_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDotMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.map_change;
      ImageView mapChange = ViewBindings.findChildViewById(rootView, id);
      if (mapChange == null) {
        break missingId;
      }

      id = R.id.map_hiddenShow;
      ImageView mapHiddenShow = ViewBindings.findChildViewById(rootView, id);
      if (mapHiddenShow == null) {
        break missingId;
      }

      id = R.id.mapView;
      // findChildViewById is generic, so the result is cast to BaseMapView on assignment; if the
      // view with this id has another class, the call fails with ClassCastException rather than
      // returning null.
      BaseMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_zoomin;
      ImageView mapZoomin = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomin == null) {
        break missingId;
      }

      id = R.id.map_zoomout;
      ImageView mapZoomout = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityDotMapBinding((ConstraintLayout) rootView, mapChange, mapHiddenShow,
          mapView, mapZoomin, mapZoomout, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, such as one ending in id/viewpager, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
