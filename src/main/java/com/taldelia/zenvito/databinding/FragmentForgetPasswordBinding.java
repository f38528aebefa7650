/*
 * Binds the fragment_forget_password layout, collecting four text inputs, two image views, a form
 * container and several text views into public fields. inflate builds the tree from the layout
 * resource, attaches it if asked, and hands its root to bind. bind looks up thirteen children in a
 * fixed order and returns a binding only when all of them are present, so every field of a
 * returned instance is non-null.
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

public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etForgetCellphone;

  @NonNull
  public final EditText etForgetPassword;

  @NonNull
  public final EditText etForgetPasswordConfirm;

  @NonNull
  public final EditText etForgetVerifycode;

  @NonNull
  public final ImageView ivPwdConfirmSwitch;

  @NonNull
  public final ImageView ivPwdSwitch;

  /**
   * Typed TextView, as are llPasswordConfirm, llPhone and llVerifycode; among the ll fields, only
   * llRegisterForm is a LinearLayout.
   */
  @NonNull
  public final TextView llPassword;

  @NonNull
  public final TextView llPasswordConfirm;

  @NonNull
  public final TextView llPhone;

  @NonNull
  public final LinearLayout llRegisterForm;

  @NonNull
  public final TextView llVerifycode;

  @NonNull
  public final TextView tvForgetGetcode;

  @NonNull
  public final TextView tvForgetSubmit;

  /**
   * Private, and called only from bind with every view already found.
   */
  private FragmentForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etForgetCellphone, @NonNull EditText etForgetPassword,
      @NonNull EditText etForgetPasswordConfirm, @NonNull EditText etForgetVerifycode,
      @NonNull ImageView ivPwdConfirmSwitch, @NonNull ImageView ivPwdSwitch,
      @NonNull TextView llPassword, @NonNull TextView llPasswordConfirm, @NonNull TextView llPhone,
      @NonNull LinearLayout llRegisterForm, @NonNull TextView llVerifycode,
      @NonNull TextView tvForgetGetcode, @NonNull TextView tvForgetSubmit) {
    this.rootView = rootView;
    this.etForgetCellphone = etForgetCellphone;
    this.etForgetPassword = etForgetPassword;
    this.etForgetPasswordConfirm = etForgetPasswordConfirm;
    this.etForgetVerifycode = etForgetVerifycode;
    this.ivPwdConfirmSwitch = ivPwdConfirmSwitch;
    this.ivPwdSwitch = ivPwdSwitch;
    this.llPassword = llPassword;
    this.llPasswordConfirm = llPasswordConfirm;
    this.llPhone = llPhone;
    this.llRegisterForm = llRegisterForm;
    this.llVerifycode = llVerifycode;
    this.tvForgetGetcode = tvForgetGetcode;
    this.tvForgetSubmit = tvForgetSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int root = R.layout.fragment_forget_password;
    // attachToRoot is false so view is this layout's root; if attaching here, inflate would return
    // the parent, and bind would cast and search the wrong view.
    View view = inflater.inflate(root, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Order matters for the error: if both et_forget_cellphone and tv_forget_submit were missing,
    // the message names only et_forget_cellphone.
    missingId: {
      id = R.id.et_forget_cellphone;
      // The generic lookup casts at this assignment, so a view with this id that is not an
      // EditText throws ClassCastException instead of being treated as missing.
      EditText etForgetCellphone = ViewBindings.findChildViewById(view, id);
      if (etForgetCellphone == null) {
        break missingId;
      }

      id = R.id.et_forget_password;
      EditText etForgetPassword = ViewBindings.findChildViewById(view, id);
      if (etForgetPassword == null) {
        break missingId;
      }

      id = R.id.et_forget_password_confirm;
      EditText etForgetPasswordConfirm = ViewBindings.findChildViewById(view, id);
      if (etForgetPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_forget_verifycode;
      EditText etForgetVerifycode = ViewBindings.findChildViewById(view, id);
      if (etForgetVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_pwd_confirm_switch;
      ImageView ivPwdConfirmSwitch = ViewBindings.findChildViewById(view, id);
      if (ivPwdConfirmSwitch == null) {
        break missingId;
      }

      id = R.id.iv_pwd_switch;
      ImageView ivPwdSwitch = ViewBindings.findChildViewById(view, id);
      if (ivPwdSwitch == null) {
        break missingId;
      }

      id = R.id.ll_password;
      // Assigned to a TextView, so any TextView subclass with this id, an EditText included, also
      // passes.
      TextView llPassword = ViewBindings.findChildViewById(view, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_password_confirm;
      TextView llPasswordConfirm = ViewBindings.findChildViewById(view, id);
      if (llPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      TextView llPhone = ViewBindings.findChildViewById(view, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_register_form;
      LinearLayout llRegisterForm = ViewBindings.findChildViewById(view, id);
      if (llRegisterForm == null) {
        break missingId;
      }

      id = R.id.ll_verifycode;
      TextView llVerifycode = ViewBindings.findChildViewById(view, id);
      if (llVerifycode == null) {
        break missingId;
      }

      id = R.id.tv_forget_getcode;
      TextView tvForgetGetcode = ViewBindings.findChildViewById(view, id);
      if (tvForgetGetcode == null) {
        break missingId;
      }

      id = R.id.tv_forget_submit;
      TextView tvForgetSubmit = ViewBindings.findChildViewById(view, id);
      if (tvForgetSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout; reaching here means
      // every lookup above succeeded.
      return new FragmentForgetPasswordBinding((RelativeLayout) view, etForgetCellphone,
          etForgetPassword, etForgetPasswordConfirm, etForgetVerifycode, ivPwdConfirmSwitch,
          ivPwdSwitch, llPassword, llPasswordConfirm, llPhone, llRegisterForm, llVerifycode,
          tvForgetGetcode, tvForgetSubmit);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
