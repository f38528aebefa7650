/*
 * Binds a small map layout: a FrameLayout root holding one BaseMapView from the app's map package.
 * inflate loads the layout and passes its root to bind. bind requires the map view and throws a
 * NullPointerException naming its ID if it is absent. Callers then reach the map through
 * baseMapView.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;

public final class TeamViewSmallMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseMapView baseMapView;

  private TeamViewSmallMapBinding(@NonNull FrameLayout rootView,
      @NonNull BaseMapView baseMapView) {
    this.rootView = rootView;
    this.baseMapView = baseMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamViewSmallMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamViewSmallMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the FrameLayout take parent layout params; adding it happens
    // only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.team_view_small_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamViewSmallMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    BaseMapView baseMapView = ViewBindings.findChildViewById(rootView, R.id.baseMapView);
    // A missing map view fails here, before the root is cast.
    if (baseMapView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.baseMapView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new TeamViewSmallMapBinding((FrameLayout) rootView, baseMapView);
  }
}
