/*
 * Gives typed access to the views of the activity_roadbook_info_preview layout. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child in a fixed order and
 * returns a binding that holds all of them, or throws on the first one it cannot find. Callers
 * usually inflate once, hand getRoot() to the screen and then read the public final fields, which
 * keep the views found at bind time.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityRoadbookInfoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseStatusBarView baseStatusBar;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonEdit;

  /**
   * This is the same object as the root returned by getRoot(). bind fills it by casting the root,
   * not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LRecyclerView rcvBody;

  @NonNull
  public final TextView tvUpdate;

  private ActivityRoadbookInfoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseStatusBarView baseStatusBar, @NonNull Button buttonDelete,
      @NonNull Button buttonEdit, @NonNull ConstraintLayout container, @NonNull ImageView ivBack,
      @NonNull LRecyclerView rcvBody, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.container = container;
    this.ivBack = ivBack;
    this.rcvBody = rcvBody;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadbookInfoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadbookInfoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build the root's layout
    // parameters. Attaching happens in the step below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_roadbook_info_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadbookInfoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id naming the
    // first missing view, and the throw after the block runs only when a lookup came back null.
    missingId: {
      id = R.id.baseStatusBar;
      BaseStatusBarView baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // first three lookups have succeeded.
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

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new ActivityRoadbookInfoPreviewBinding((ConstraintLayout) rootView, baseStatusBar,
          buttonDelete, buttonEdit, container, ivBack, rcvBody, tvUpdate);
    }
    // Example: if baseStatusBar and button_delete are found but button_edit is not, id still holds
    // R.id.button_edit. getResourceName then returns its package:type/entry form ending in
    // id/button_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
