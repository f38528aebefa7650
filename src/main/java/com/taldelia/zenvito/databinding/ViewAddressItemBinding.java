/*
 * Gives typed access to an address row: a LinearLayout root with a CheckBox, an ImageView and
 * three TextViews. inflate creates the row from its layout resource, and bind resolves the five
 * children by ID in a fixed order. bind throws a NullPointerException carrying the resource name
 * of the first missing child. Each inflate call builds a new view tree and a new binding, so rows
 * in a list each need their own.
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

public final class ViewAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ViewAddressItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAddress,
      @NonNull ImageView ivEditAddress, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbAddress = cbAddress;
    this.ivEditAddress = ivEditAddress;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row's layout params match it; the row is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides what is reported: with both tv_name and tv_phone absent, id
    // stops at tv_name and that name appears in the exception.
    missingId: {
      id = R.id.cb_address;
      CheckBox cbAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbAddress == null) {
        break missingId;
      }

      id = R.id.iv_editAddress;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // All five views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ViewAddressItemBinding((LinearLayout) rootView, cbAddress, ivEditAddress,
          tvAddress, tvName, tvPhone);
    }
    // Only a break reaches this point, so id is the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
