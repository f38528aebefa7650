/*
 * Wraps one inflated route-point marker layout and exposes its two TextViews as final fields, so
 * callers can read them without repeated lookups. Both inflate overloads load the layout and hand
 * its root to bind. bind checks that both children exist before building the instance. getRoot
 * then returns that same root, which is the view to add to a container.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewPlanRoutePointMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKilometres;

  @NonNull
  public final TextView tvNumIndex;

  private ViewPlanRoutePointMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvKilometres, @NonNull TextView tvNumIndex) {
    this.rootView = rootView;
    this.tvKilometres = tvKilometres;
    this.tvNumIndex = tvNumIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanRoutePointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanRoutePointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_plan_route_point_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanRoutePointMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_kilometres;
      TextView tvKilometres = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometres == null) {
        break missingId;
      }

      id = R.id.tv_numIndex;
      TextView tvNumIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvNumIndex == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even after both
      // children were found.
      return new ViewPlanRoutePointMarkerBinding((ConstraintLayout) rootView, tvKilometres,
          tvNumIndex);
    }
    // getResourceName gives the full name, such as com.taldelia.zenvito:id/tv_numIndex when only
    // the second lookup fails, so the message names the exact child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
