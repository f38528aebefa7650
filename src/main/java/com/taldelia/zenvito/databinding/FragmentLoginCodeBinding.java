/*
 * Binds the fragment_login_code layout, exposing the phone and verification-code inputs, one
 * container and several text views. inflate builds the tree and passes its root to bind. bind
 * looks up nine children in a fixed order and constructs the binding only when every one exists,
 * so no field of a returned instance is null.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class FragmentLoginCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etLoginCellphone;

  @NonNull
  public final EditText etLoginVerifycode;

  /**
   * Typed TextView, as are loginByPwd, loginCommit and tvLoginGetcode, so code using them gets
   * only TextView methods.
   */
  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView llPhone;

  @NonNull
  public final TextView llVerifycode;

  @NonNull
  public final TextView loginByPwd;

  /**
   * The only LinearLayout among the children; the root itself is a FrameLayout.
   */
  @NonNull
  public final LinearLayout loginCodeLayout;

  @NonNull
  public final TextView loginCommit;

  @NonNull
  public final TextView tvLoginGetcode;

  /**
   * Private; bind is the only caller, and it passes views already checked to be non-null.
   */
  private FragmentLoginCodeBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etLoginCellphone, @NonNull EditText etLoginVerifycode,
      @NonNull TextView forgetPassword, @NonNull TextView llPhone, @NonNull TextView llVerifycode,
      @NonNull TextView loginByPwd, @NonNull LinearLayout loginCodeLayout,
      @NonNull TextView loginCommit, @NonNull TextView tvLoginGetcode) {
    this.rootView = rootView;
    this.etLoginCellphone = etLoginCellphone;
    this.etLoginVerifycode = etLoginVerifycode;
    this.forgetPassword = forgetPassword;
    this.llPhone = llPhone;
    this.llVerifycode = llVerifycode;
    this.loginByPwd = loginByPwd;
    this.loginCodeLayout = loginCodeLayout;
    this.loginCommit = loginCommit;
    this.tvLoginGetcode = tvLoginGetcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, no parent supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int root = R.layout.fragment_login_code;
    // Keeping attachToRoot false makes inflate return this layout's root, which bind casts to
    // FrameLayout; with true it would return the parent instead.
    View view = inflater.inflate(root, parent, false);
    // With a null parent, this branch throws from addView.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentLoginCodeBinding bind(@NonNull View view) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order below, and the first one that returns null ends the block with its
    // id left in id for the message. Example: if forgetPassword and login_commit are both missing,
    // the message names forgetPassword.
    missingId: {
      id = R.id.et_login_cellphone;
      // A child with this id that is not an EditText throws ClassCastException at this assignment,
      // since the generic lookup casts implicitly.
      EditText etLoginCellphone = ViewBindings.findChildViewById(view, id);
      if (etLoginCellphone == null) {
        break missingId;
      }

      id = R.id.et_login_verifycode;
      EditText etLoginVerifycode = ViewBindings.findChildViewById(view, id);
      if (etLoginVerifycode == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(view, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      TextView llPhone = ViewBindings.findChildViewById(view, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_verifycode;
      TextView llVerifycode = ViewBindings.findChildViewById(view, id);
      if (llVerifycode == null) {
        break missingId;
      }

      id = R.id.login_by_pwd;
      TextView loginByPwd = ViewBindings.findChildViewById(view, id);
      if (loginByPwd == null) {
        break missingId;
      }

      id = R.id.login_code_layout;
      LinearLayout loginCodeLayout = ViewBindings.findChildViewById(view, id);
      if (loginCodeLayout == null) {
        break missingId;
      }

      id = R.id.login_commit;
      TextView loginCommit = ViewBindings.findChildViewById(view, id);
      if (loginCommit == null) {
        break missingId;
      }

      id = R.id.tv_login_getcode;
      TextView tvLoginGetcode = ViewBindings.findChildViewById(view, id);
      if (tvLoginGetcode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentLoginCodeBinding((FrameLayout) view, etLoginCellphone, etLoginVerifycode,
          forgetPassword, llPhone, llVerifycode, loginByPwd, loginCodeLayout, loginCommit,
          tvLoginGetcode);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
