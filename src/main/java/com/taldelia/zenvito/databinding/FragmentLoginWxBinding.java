/*
 * Binds the three child views of the fragment_login_wx layout to typed fields under a FrameLayout
 * root. inflate builds the view tree and delegates to bind. bind checks login_switch_phone,
 * login_switch_register and login_wx in that order, and either returns a complete binding or
 * throws naming the first ID not found.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class FragmentLoginWxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loginSwitchPhone;

  @NonNull
  public final TextView loginSwitchRegister;

  @NonNull
  public final ImageView loginWx;

  private FragmentLoginWxBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView loginSwitchPhone, @NonNull TextView loginSwitchRegister,
      @NonNull ImageView loginWx) {
    this.rootView = rootView;
    this.loginSwitchPhone = loginSwitchPhone;
    this.loginSwitchRegister = loginSwitchRegister;
    this.loginWx = loginWx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams here; attaching is separate so bind gets the layout
    // root, not parent.
    View root = inflater.inflate(R.layout.fragment_login_wx, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWxBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.login_switch_phone;
      // Assigning to ImageView casts the lookup result, so this ID on a view of another class
      // fails with ClassCastException.
      ImageView loginSwitchPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginSwitchPhone == null) {
        break missingId;
      }

      id = R.id.login_switch_register;
      TextView loginSwitchRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginSwitchRegister == null) {
        break missingId;
      }

      id = R.id.login_wx;
      ImageView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens last, after every child lookup has succeeded.
      return new FragmentLoginWxBinding((FrameLayout) rootView, loginSwitchPhone,
          loginSwitchRegister, loginWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
