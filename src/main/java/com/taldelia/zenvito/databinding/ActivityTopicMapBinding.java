/*
 * Gives typed access to the six required child views of the activity_topic_map layout: a map view,
 * four image controls and a view pager. inflate builds the tree and passes its root to bind, which
 * resolves each child by ID in a fixed order and constructs the binding only once all six are
 * found; otherwise it throws, naming the missing ID.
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

public final class ActivityTopicMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mapChange;

  @NonNull
  public final ImageView mapHiddenShow;

  /**
   * Declared as the project's BaseMapView, so the element with R.id.mapView must be that class or
   * a subclass for bind's typed assignment to succeed.
   */
  @NonNull
  public final BaseMapView mapView;

  @NonNull
  public final ImageView mapZoomin;

  @NonNull
  public final ImageView mapZoomout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityTopicMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mapChange,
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
  public static ActivityTopicMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens in the next step,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_topic_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicMapBinding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that returns null the block is left with id set to that lookup's ID;
    // e.g. a missing map_zoomin skips the map_zoomout and viewpager lookups and is the ID
    // reported.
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

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityTopicMapBinding((ConstraintLayout) rootView, mapChange, mapHiddenShow,
          mapView, mapZoomin, mapZoomout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
