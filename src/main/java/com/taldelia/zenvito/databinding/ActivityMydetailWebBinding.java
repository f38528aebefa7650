/*
 * Gives typed access to the views of the activity_mydetail_web layout under a RelativeLayout root:
 * a route name EditText with save and cancel texts, an add-dot image, a LinearLayout container and
 * an edit-state RelativeLayout. Inflation always ends in bind, which checks each ID in turn and
 * either returns a complete instance or throws NullPointerException naming the first absent ID.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityMydetailWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRouteName;

  @NonNull
  public final ImageView ivAddDot;

  @NonNull
  public final LinearLayout llWeb;

  /**
   * Bound to the root view itself rather than found by ID, so it is the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout myDetailDigContent;

  @NonNull
  public final RelativeLayout rlEditStateContent;

  @NonNull
  public final TextView tvEditNameCancel;

  @NonNull
  public final TextView tvEditNameSave;

  private ActivityMydetailWebBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRouteName, @NonNull ImageView ivAddDot, @NonNull LinearLayout llWeb,
      @NonNull RelativeLayout myDetailDigContent, @NonNull RelativeLayout rlEditStateContent,
      @NonNull TextView tvEditNameCancel, @NonNull TextView tvEditNameSave) {
    this.rootView = rootView;
    this.etRouteName = etRouteName;
    this.ivAddDot = ivAddDot;
    this.llWeb = llWeb;
    this.myDetailDigContent = myDetailDigContent;
    this.rlEditStateContent = rlEditStateContent;
    this.tvEditNameCancel = tvEditNameCancel;
    this.tvEditNameSave = tvEditNameSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own root rather than parent,
    // which is what bind needs. Attaching, if asked for, follows by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mydetail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydetailWebBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its ID can be reported.
    int id;
    // Lookups run in the order et_RouteName, iv_addDot, ll_web, then the edit-state views. If, for
    // instance, ll_web is missing, the block is left with id still set to R.id.ll_web, and the
    // exception names it.
    missingId: {
      id = R.id.et_RouteName;
      EditText etRouteName = ViewBindings.findChildViewById(rootView, id);
      if (etRouteName == null) {
        break missingId;
      }

      id = R.id.iv_addDot;
      ImageView ivAddDot = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDot == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot break out of the block. A root of another type
      // throws ClassCastException here, after the first three IDs were found.
      RelativeLayout myDetailDigContent = (RelativeLayout) rootView;

      id = R.id.rl_editStateContent;
      RelativeLayout rlEditStateContent = ViewBindings.findChildViewById(rootView, id);
      if (rlEditStateContent == null) {
        break missingId;
      }

      id = R.id.tv_editNameCancel;
      TextView tvEditNameCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNameCancel == null) {
        break missingId;
      }

      id = R.id.tv_editNameSave;
      TextView tvEditNameSave = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNameSave == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as myDetailDigContent.
      return new ActivityMydetailWebBinding((RelativeLayout) rootView, etRouteName, ivAddDot,
          llWeb, myDetailDigContent, rlEditStateContent, tvEditNameCancel, tvEditNameSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
