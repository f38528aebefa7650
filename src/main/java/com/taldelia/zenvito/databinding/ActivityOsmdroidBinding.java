/*
 * Gives typed access to the views of the activity_osmdroid layout: an inner ConstraintLayout, an
 * ImageView and an osmdroid MapView. Both inflate overloads inflate the layout and pass its root
 * to bind, which looks up each view by ID and either builds the binding or throws.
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

import com.taldelia.zenvito.R;

import org.osmdroid.views.MapView;

public final class ActivityOsmdroidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityOsmdroid;

  @NonNull
  public final ImageView changeType;

  @NonNull
  public final MapView mapView;

  private ActivityOsmdroidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityOsmdroid, @NonNull ImageView changeType,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.activityOsmdroid = activityOsmdroid;
    this.changeType = changeType;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOsmdroidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOsmdroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand afterwards, so the returned view is always the inflated root and
    // never the parent; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_osmdroid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOsmdroidBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name of the missing view.
    String missingId;
    // The lookups run in a fixed order, and the first missing view ends the block, so only that
    // one name is reported.
    missing: {
      ConstraintLayout activityOsmdroid = rootView.findViewById(R.id.activity_osmdroid);
      if (activityOsmdroid == null) {
        missingId = "activityOsmdroid";
        break missing;
      }

      ImageView changeType = rootView.findViewById(R.id.change_type);
      if (changeType == null) {
        missingId = "changeType";
        break missing;
      }

      MapView mapView = rootView.findViewById(R.id.map_view);
      if (mapView == null) {
        missingId = "mapView";
        break missing;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityOsmdroidBinding((ConstraintLayout) rootView, activityOsmdroid, changeType,
          mapView);
    }
    // This line is reached only through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
