/*
 * Binds the reset-password layout to typed fields. inflate builds the tree from
 * R.layout.activity_reset_password and passes its root to bind. bind finds sixteen children by id,
 * in a fixed order, and wraps them with the root in one immutable holder. If any child is absent,
 * bind stops at that child and throws an exception naming its id. Callers show getRoot and work on
 * the form's inputs, toggle icons, labels, status bar and toolbar through the public final fields.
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
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

/**
 * Instances exist only through bind, because the constructor is private, and every field is final
 * once set there.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout to match the cast in bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRegisterCellphone;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final EditText etRegisterPasswordConfirm;

  @NonNull
  public final EditText etRegisterVerifycode;

  @NonNull
  public final ImageView ivPwdConfirmSwitch;

  @NonNull
  public final ImageView ivPwdSwitch;

  /**
   * Bound as a TextView; the assignment in bind throws ClassCastException if the layout's
   * ll_password view is some other class.
   */
  @NonNull
  public final TextView llPassword;

  @NonNull
  public final TextView llPasswordConfirm;

  @NonNull
  public final TextView llPhone;

  /**
   * The only LinearLayout here; bind's lookup searches the whole tree under the root, so nesting
   * of the other fields does not matter.
   */
  @NonNull
  public final LinearLayout llRegisterForm;

  @NonNull
  public final TextView llVerifycode;

  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRegisterGetcode;

  @NonNull
  public final TextView tvRegisterRegister;

  /**
   * Private so that the checks in bind always run before an instance exists; it only copies
   * references.
   */
  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRegisterCellphone, @NonNull EditText etRegisterPassword,
      @NonNull EditText etRegisterPasswordConfirm, @NonNull EditText etRegisterVerifycode,
      @NonNull ImageView ivPwdConfirmSwitch, @NonNull ImageView ivPwdSwitch,
      @NonNull TextView llPassword, @NonNull TextView llPasswordConfirm,
      @NonNull TextView llPhone, @NonNull LinearLayout llRegisterForm, @NonNull TextView llVerifycode,
      @NonNull BaseStatusBarView statusView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRegisterGetcode,
      @NonNull TextView tvRegisterRegister) {
    this.rootView = rootView;
    this.etRegisterCellphone = etRegisterCellphone;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterPasswordConfirm = etRegisterPasswordConfirm;
    this.etRegisterVerifycode = etRegisterVerifycode;
    this.ivPwdConfirmSwitch = ivPwdConfirmSwitch;
    this.ivPwdSwitch = ivPwdSwitch;
    this.llPassword = llPassword;
    this.llPasswordConfirm = llPasswordConfirm;
    this.llPhone = llPhone;
    this.llRegisterForm = llRegisterForm;
    this.llVerifycode = llVerifycode;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvRegisterGetcode = tvRegisterGetcode;
    this.tvRegisterRegister = tvRegisterRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a free-standing root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the returned view is the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are missing. If
   * et_register_password and tv_register_register are both absent, the error names
   * et_register_password. A type mismatch fails with ClassCastException at the assignment, not
   * with the message at the end.
   */
  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_register_cellphone;
      EditText etRegisterCellphone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCellphone == null) {
        break missingId;
      }

      id = R.id.et_register_password;
      EditText etRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.et_register_password_confirm;
      EditText etRegisterPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_register_verifycode;
      EditText etRegisterVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_pwd_confirm_switch;
      ImageView ivPwdConfirmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdConfirmSwitch == null) {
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

      id = R.id.ll_password_confirm;
      TextView llPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      TextView llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_register_form;
      LinearLayout llRegisterForm = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterForm == null) {
        break missingId;
      }

      id = R.id.ll_verifycode;
      TextView llVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifycode == null) {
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

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_getcode;
      TextView tvRegisterGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGetcode == null) {
        break missingId;
      }

      id = R.id.tv_register_register;
      TextView tvRegisterRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterRegister == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. Arguments must follow the constructor's
      // order: four EditTexts and several TextViews sit side by side, and a swap among them would
      // still compile.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, etRegisterCellphone,
          etRegisterPassword, etRegisterPasswordConfirm, etRegisterVerifycode, ivPwdConfirmSwitch,
          ivPwdSwitch, llPassword, llPasswordConfirm, llPhone, llRegisterForm, llVerifycode,
          statusView, toolbar, toolbarTitle, tvRegisterGetcode, tvRegisterRegister);
    }
    // Converts the id kept from the failed step into its resource name, such as one ending in
    // id/toolbar, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
