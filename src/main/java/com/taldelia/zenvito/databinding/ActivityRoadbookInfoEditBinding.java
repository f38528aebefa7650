/*
 * Binds the roadbook editing layout, whose root is a ConstraintLayout. inflate inflates
 * R.layout.activity_roadbook_info_edit and hands the root to bind. bind finds five children by id.
 * It exposes the root a second time as container. The holder it returns gives access to the status
 * bar, back icon, body list, add toolbar and save label. bind throws on the first missing id.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookEditAddToolbarView;

/**
 * Every field is final and filled only by bind, through the private constructor.
 */
public final class ActivityRoadbookInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseStatusBarView baseStatusBar;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LRecyclerView rcvBody;

  @NonNull
  public final RoadBookEditAddToolbarView roadBookEditAddToolbarView;

  @NonNull
  public final TextView tvSave;

  private ActivityRoadbookInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseStatusBarView baseStatusBar, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBack, @NonNull LRecyclerView rcvBody,
      @NonNull RoadBookEditAddToolbarView roadBookEditAddToolbarView, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.container = container;
    this.ivBack = ivBack;
    this.rcvBody = rcvBody;
    this.roadBookEditAddToolbarView = roadBookEditAddToolbarView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadbookInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadbookInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the inflated ConstraintLayout itself, ready for bind.
    View root = inflater.inflate(R.layout.activity_roadbook_info_edit, parent, false);
    // Requires a non-null parent when true; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, except that container is taken from the root. A missing view makes
   * the error name the first failing id in that order.
   */
  @NonNull
  public static ActivityRoadbookInfoEditBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.baseStatusBar;
      BaseStatusBarView baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      // No lookup and no id change here. This cast throws ClassCastException before iv_back is
      // searched if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcv_body;
      LRecyclerView rcvBody = ViewBindings.findChildViewById(rootView, id);
      if (rcvBody == null) {
        break missingId;
      }

      id = R.id.roadBookEditAddToolbarView;
      // RoadBookEditAddToolbarView is a project view; a view of another class under this id fails
      // at this assignment with ClassCastException.
      RoadBookEditAddToolbarView roadBookEditAddToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (roadBookEditAddToolbarView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container; both end up as the same
      // object.
      return new ActivityRoadbookInfoEditBinding((ConstraintLayout) rootView, baseStatusBar,
          container, ivBack, rcvBody, roadBookEditAddToolbarView, tvSave);
    }
    // Reports the id left by the failed lookup as its resource name. Because container needs no
    // id, it never appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
