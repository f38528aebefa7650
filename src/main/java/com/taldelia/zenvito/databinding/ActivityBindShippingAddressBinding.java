/*
 * Binds the activity_bind_shipping_address layout: a LinearLayout root with four EditTexts, one
 * TextView, a status bar view and a toolbar, each exposed as a public final field. bind looks
 * these seven ids up in order and throws on the first missing one; the inflate overloads build the
 * view tree and pass it to bind.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public final class ActivityBindShippingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindSetting;

  @NonNull
  public final EditText shippingEditAddress;

  @NonNull
  public final EditText shippingEditLocation;

  @NonNull
  public final EditText shippingEditName;

  @NonNull
  public final EditText shippingEditPhone;

  /**
   * The view under R.id.statusView must be a BaseStatusBarView, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, passing views it has already found.
   */
  private ActivityBindShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindSetting, @NonNull EditText shippingEditAddress,
      @NonNull EditText shippingEditLocation, @NonNull EditText shippingEditName,
      @NonNull EditText shippingEditPhone, @NonNull BaseStatusBarView statusView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bindSetting = bindSetting;
    this.shippingEditAddress = shippingEditAddress;
    this.shippingEditLocation = shippingEditLocation;
    this.shippingEditName = shippingEditName;
    this.shippingEditPhone = shippingEditPhone;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
    // adds getRoot() to a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself; attaching happens below, and
    // addView succeeds only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindShippingAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after the block names the first absent view.
    int id;
    missingId: {
      // The same id name appears in ActivityBindPhoneBinding; each lookup searches only within
      // this rootView, so the two layouts do not interfere.
      id = R.id.bind_setting;
      TextView bindSetting = ViewBindings.findChildViewById(rootView, id);
      if (bindSetting == null) {
        break missingId;
      }

      id = R.id.shipping_edit_address;
      EditText shippingEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingEditAddress == null) {
        break missingId;
      }

      id = R.id.shipping_edit_location;
      EditText shippingEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (shippingEditLocation == null) {
        break missingId;
      }

      id = R.id.shipping_edit_name;
      EditText shippingEditName = ViewBindings.findChildViewById(rootView, id);
      if (shippingEditName == null) {
        break missingId;
      }

      id = R.id.shipping_edit_phone;
      EditText shippingEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (shippingEditPhone == null) {
        break missingId;
      }

      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven lookups succeeded by now; the cast needs the root to be a LinearLayout.
      return new ActivityBindShippingAddressBinding((LinearLayout) rootView, bindSetting,
          shippingEditAddress, shippingEditLocation, shippingEditName, shippingEditPhone,
          statusView, toolbar);
    }
    // The resource name takes a form like "com.taldelia.zenvito:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
