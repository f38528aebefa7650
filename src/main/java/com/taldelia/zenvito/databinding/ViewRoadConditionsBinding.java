/*
 * Binds a layout rooted in a LinearLayout and exposes five children as final fields: a back
 * ImageView, two ConstraintLayouts, a RecyclerView and a BaseStatusBarView. inflate loads the
 * layout and hands the root to bind. bind looks up the five children in field order and stops at
 * the first one missing. getRoot returns the LinearLayout itself.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;

public final class ViewRoadConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoadBack;

  @NonNull
  public final ConstraintLayout layoutRoadHeader;

  /**
   * Unlike the RecyclerView in the refresh-load binding, this is the androidx class.
   */
  @NonNull
  public final RecyclerView rvRoadTypes;

  /**
   * BaseStatusBarView is an app type; bind only locates it and does not configure it.
   */
  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final ConstraintLayout trackRoadContent;

  private ViewRoadConditionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRoadBack,
      @NonNull ConstraintLayout layoutRoadHeader, @NonNull RecyclerView rvRoadTypes,
      @NonNull BaseStatusBarView statusView, @NonNull ConstraintLayout trackRoadContent) {
    this.rootView = rootView;
    this.ivRoadBack = ivRoadBack;
    this.layoutRoadHeader = layoutRoadHeader;
    this.rvRoadTypes = rvRoadTypes;
    this.statusView = statusView;
    this.trackRoadContent = trackRoadContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoadConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoadConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_road_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoadConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, only the earliest one,
      // starting with ivRoadBack, is reported.
      id = R.id.ivRoadBack;
      ImageView ivRoadBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadBack == null) {
        break missingId;
      }

      id = R.id.layoutRoadHeader;
      ConstraintLayout layoutRoadHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoadHeader == null) {
        break missingId;
      }

      id = R.id.rvRoadTypes;
      RecyclerView rvRoadTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoadTypes == null) {
        break missingId;
      }

      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Only this id is snake_case, so a failure here reads ...:id/track_road_content rather than
      // a camelCase name like those above.
      id = R.id.track_road_content;
      ConstraintLayout trackRoadContent = ViewBindings.findChildViewById(rootView, id);
      if (trackRoadContent == null) {
        break missingId;
      }

      return new ViewRoadConditionsBinding((LinearLayout) rootView, ivRoadBack, layoutRoadHeader,
          rvRoadTypes, statusView, trackRoadContent);
    }
    // Reached only through a break. id then holds the failed lookup, for example R.id.rvRoadTypes
    // when the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
