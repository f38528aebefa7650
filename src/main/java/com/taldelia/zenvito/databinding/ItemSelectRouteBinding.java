/*
 * Binds item_select_route, a LinearLayout row with a checkbox, a photo, and text views for
 * duration, mileage and name. inflate builds the row and forwards it to bind. bind looks the five
 * children up in a fixed order and builds the binding only after all are found; the first one
 * missing ends the search with a NullPointerException naming its id.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ItemSelectRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the plain id checkbox; the other four children share the mycontainer part in their
   * ids.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivMycontainerPhoto;

  @NonNull
  public final TextView tvMycontainerDuration;

  @NonNull
  public final TextView tvMycontainerMileage;

  @NonNull
  public final TextView tvMycontainerName;

  private ItemSelectRouteBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivMycontainerPhoto, @NonNull TextView tvMycontainerDuration,
      @NonNull TextView tvMycontainerMileage, @NonNull TextView tvMycontainerName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivMycontainerPhoto = ivMycontainerPhoto;
    this.tvMycontainerDuration = tvMycontainerDuration;
    this.tvMycontainerMileage = tvMycontainerMileage;
    this.tvMycontainerName = tvMycontainerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root and drops its layout_*
    // attributes; pass the parent through the other overload inside a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRouteBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with both checkbox and tv_mycontainer_name missing, id
      // stays R.id.checkbox and that name is reported.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_mycontainer_photo;
      ImageView ivMycontainerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMycontainerPhoto == null) {
        break missingId;
      }

      id = R.id.tv_mycontainer_duration;
      // Each result is typed by the assignment; a view of a different class under an id throws
      // ClassCastException here rather than the missing-view error.
      TextView tvMycontainerDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMycontainerDuration == null) {
        break missingId;
      }

      id = R.id.tv_mycontainer_mileage;
      TextView tvMycontainerMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMycontainerMileage == null) {
        break missingId;
      }

      id = R.id.tv_mycontainer_name;
      TextView tvMycontainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvMycontainerName == null) {
        break missingId;
      }

      // All five children are non-null here; the root cast throws ClassCastException if bind was
      // given something other than a LinearLayout.
      return new ItemSelectRouteBinding((LinearLayout) rootView, checkbox, ivMycontainerPhoto,
          tvMycontainerDuration, tvMycontainerMileage, tvMycontainerName);
    }
    // For example, a missing tv_mycontainer_mileage leaves id at R.id.tv_mycontainer_mileage, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
