/*
 * Gives typed, non-null access to the child views of the fragment_login_phone layout, so callers
 * skip repeated findViewById calls. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up nine child IDs in
 * a fixed order and returns an instance only when all nine are present; otherwise it throws, so
 * every public field of a returned binding is set. getRoot returns the root, which the layout must
 * declare as a FrameLayout.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; its FrameLayout type comes from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etLoginCellphone;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final ImageView ivPwdSwitch;

  @NonNull
  public final TextView llPassword;

  @NonNull
  public final TextView llPhone;

  @NonNull
  public final TextView loginByCode;

  @NonNull
  public final TextView loginCommit;

  @NonNull
  public final LinearLayout loginPhoneLayout;

  private FragmentLoginPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etLoginCellphone, @NonNull EditText etLoginPassword,
      @NonNull TextView forgetPassword, @NonNull ImageView ivPwdSwitch,
      @NonNull TextView llPassword, @NonNull TextView llPhone, @NonNull TextView loginByCode,
      @NonNull TextView loginCommit, @NonNull LinearLayout loginPhoneLayout) {
    this.rootView = rootView;
    this.etLoginCellphone = etLoginCellphone;
    this.etLoginPassword = etLoginPassword;
    this.forgetPassword = forgetPassword;
    this.ivPwdSwitch = ivPwdSwitch;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.loginByCode = loginByCode;
    this.loginCommit = loginCommit;
    this.loginPhoneLayout = loginPhoneLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root instead of
    // parent, while parent still supplies LayoutParams; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookups follow field order, so if et_login_password and login_commit are both absent, the
    // exception names only et_login_password.
    missingId: {
      id = R.id.et_login_cellphone;
      // The generic result is cast to EditText on assignment, so a view with this ID but another
      // class throws ClassCastException instead of reaching the null check.
      EditText etLoginCellphone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCellphone == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.iv_pwd_switch;
      ImageView ivPwdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdSwitch == null) {
        break missingId;
      }

      id = R.id.ll_password;
      TextView llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      TextView llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.login_by_code;
      TextView loginByCode = ViewBindings.findChildViewById(rootView, id);
      if (loginByCode == null) {
        break missingId;
      }

      id = R.id.login_commit;
      TextView loginCommit = ViewBindings.findChildViewById(rootView, id);
      if (loginCommit == null) {
        break missingId;
      }

      id = R.id.login_phone_layout;
      LinearLayout loginPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneLayout == null) {
        break missingId;
      }

      return new FragmentLoginPhoneBinding((FrameLayout) rootView, etLoginCellphone,
          etLoginPassword, forgetPassword, ivPwdSwitch, llPassword, llPhone, loginByCode,
          loginCommit, loginPhoneLayout);
    }
    // getResourceName gives the full package:type/entry name for the message, and throws
    // Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
