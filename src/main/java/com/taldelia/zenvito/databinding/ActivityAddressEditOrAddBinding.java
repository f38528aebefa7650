/*
 * Keeps typed references to the views of the activity_address_edit_or_add layout: three EditText
 * fields, an ImageView, a Switch and three TextViews, all under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which looks up the eight child views in declaration
 * order and returns a new instance only if each exists. A failed lookup ends the search at once
 * with a NullPointerException naming that id, so later views are never looked up.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityAddressEditOrAddBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, while the child views are public fields; bind's cast means the
   * layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivNext;

  /**
   * Uses the platform android.widget.Switch, so code that reads or toggles it relies on that
   * class's API.
   */
  @NonNull
  public final Switch swDefault;

  @NonNull
  public final TextView tvProvinceSelect;

  @NonNull
  public final TextView tvProvinceSelectTitle;

  @NonNull
  public final TextView tvSave;

  private ActivityAddressEditOrAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetailedAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivNext, @NonNull Switch swDefault, @NonNull TextView tvProvinceSelect,
      @NonNull TextView tvProvinceSelectTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDetailedAddress = etDetailedAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivNext = ivNext;
    this.swDefault = swDefault;
    this.tvProvinceSelect = tvProvinceSelect;
    this.tvProvinceSelectTitle = tvProvinceSelectTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditOrAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditOrAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root that bind needs; when
    // attachToParent is true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_address_edit_or_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditOrAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.et_detailedAddress;
      EditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.sw_default;
      Switch swDefault = ViewBindings.findChildViewById(rootView, id);
      if (swDefault == null) {
        break missingId;
      }

      id = R.id.tv_provinceSelect;
      TextView tvProvinceSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceSelect == null) {
        break missingId;
      }

      // Example: if every view up to tv_provinceSelect resolves but tv_provinceSelectTitle does
      // not, id holds R.id.tv_provinceSelectTitle at the break and tv_save is never searched.
      id = R.id.tv_provinceSelectTitle;
      TextView tvProvinceSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityAddressEditOrAddBinding((LinearLayout) rootView, etDetailedAddress, etName,
          etPhone, ivNext, swDefault, tvProvinceSelect, tvProvinceSelectTitle, tvSave);
    }
    // Only a break reaches here; getResourceName turns the numeric id into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
