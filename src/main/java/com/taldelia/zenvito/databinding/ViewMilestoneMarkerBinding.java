/*
 * Binds the arrow image and the milestone text of the view_milestone_marker layout under a
 * LinearLayout root. inflate creates the view tree and delegates to bind. bind searches the tree
 * for each child in a fixed order and builds the binding only after both are found.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewMilestoneMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView tvMilestoneText;

  private ViewMilestoneMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView tvMilestoneText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.tvMilestoneText = tvMilestoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilestoneMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMilestoneMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the view being attached. Attaching is done
    // separately just below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_milestone_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMilestoneMarkerBinding bind(@NonNull View rootView) {
    int id;
    // The arrow is looked up first, then tv_milestone_text. If both are missing, only the arrow ID
    // is reported, because the block exits at the first null.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_milestone_text;
      TextView tvMilestoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneText == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a LinearLayout throws
      // ClassCastException here rather than the missing-ID exception.
      return new ViewMilestoneMarkerBinding((LinearLayout) rootView, arrow, tvMilestoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
