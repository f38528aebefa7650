/*
 * Binds the fragment_register layout, a RelativeLayout root, to fifteen typed final fields. There
 * are five EditTexts, two ImageViews named for password switching, seven TextViews and one
 * LinearLayout. Both inflate overloads build the tree and call bind. bind looks up each child by
 * id in a fixed order, stops at the first one that is absent and throws a NullPointerException
 * naming it. The instance holds only final references taken at bind time and exposes the root
 * through getRoot.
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

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the cast of the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRegisterCellphone;

  @NonNull
  public final EditText etRegisterNickname;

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
   * Despite the ll prefix, this field and llNickname, llPassword, llPasswordConfirm and
   * llVerifycode are typed as TextView. Only llRegisterForm is a LinearLayout. Each view in the
   * layout must be a TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView llCellphone;

  @NonNull
  public final TextView llNickname;

  @NonNull
  public final TextView llPassword;

  @NonNull
  public final TextView llPasswordConfirm;

  /**
   * The only LinearLayout field here. It is looked up by id like the rest, not taken from the
   * root.
   */
  @NonNull
  public final LinearLayout llRegisterForm;

  @NonNull
  public final TextView llVerifycode;

  @NonNull
  public final TextView tvRegisterGetcode;

  @NonNull
  public final TextView tvRegisterSubmit;

  /**
   * Many parameters share a type: five EditTexts, two ImageViews and seven TextViews. The compiler
   * will not catch two of them passed in swapped order, so the call in bind must keep exactly this
   * parameter order.
   */
  private FragmentRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRegisterCellphone, @NonNull EditText etRegisterNickname,
      @NonNull EditText etRegisterPassword, @NonNull EditText etRegisterPasswordConfirm,
      @NonNull EditText etRegisterVerifycode, @NonNull ImageView ivPwdConfirmSwitch,
      @NonNull ImageView ivPwdSwitch, @NonNull TextView llCellphone, @NonNull TextView llNickname,
      @NonNull TextView llPassword, @NonNull TextView llPasswordConfirm,
      @NonNull LinearLayout llRegisterForm, @NonNull TextView llVerifycode,
      @NonNull TextView tvRegisterGetcode, @NonNull TextView tvRegisterSubmit) {
    this.rootView = rootView;
    this.etRegisterCellphone = etRegisterCellphone;
    this.etRegisterNickname = etRegisterNickname;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterPasswordConfirm = etRegisterPasswordConfirm;
    this.etRegisterVerifycode = etRegisterVerifycode;
    this.ivPwdConfirmSwitch = ivPwdConfirmSwitch;
    this.ivPwdSwitch = ivPwdSwitch;
    this.llCellphone = llCellphone;
    this.llNickname = llNickname;
    this.llPassword = llPassword;
    this.llPasswordConfirm = llPasswordConfirm;
    this.llRegisterForm = llRegisterForm;
    this.llVerifycode = llVerifycode;
    this.tvRegisterGetcode = tvRegisterGetcode;
    this.tvRegisterSubmit = tvRegisterSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams and never attaches. The addView below is the
    // attach step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. After a break it still holds the id that was not
    // found, so the message names that view.
    int id;
    missingId: {
      // Lookups run in this fixed order of fifteen. Adding a required view means adding its check
      // here and its argument at the matching place in the constructor call.
      id = R.id.et_register_cellphone;
      EditText etRegisterCellphone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCellphone == null) {
        break missingId;
      }

      id = R.id.et_register_nickname;
      EditText etRegisterNickname = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterNickname == null) {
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

      // The five ll-prefixed TextView lookups follow. A view with one of these ids that is not a
      // TextView throws ClassCastException at the assignment, not the missing-view error.
      id = R.id.ll_cellphone;
      TextView llCellphone = ViewBindings.findChildViewById(rootView, id);
      if (llCellphone == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      TextView llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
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

      // Resolved by id. A LinearLayout elsewhere in the form with another id will not satisfy this
      // check.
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

      id = R.id.tv_register_getcode;
      TextView tvRegisterGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGetcode == null) {
        break missingId;
      }

      id = R.id.tv_register_submit;
      TextView tvRegisterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSubmit == null) {
        break missingId;
      }

      // All fifteen children were found. The RelativeLayout cast runs only now, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new FragmentRegisterBinding((RelativeLayout) rootView, etRegisterCellphone,
          etRegisterNickname, etRegisterPassword, etRegisterPasswordConfirm, etRegisterVerifycode,
          ivPwdConfirmSwitch, ivPwdSwitch, llCellphone, llNickname, llPassword, llPasswordConfirm,
          llRegisterForm, llVerifycode, tvRegisterGetcode, tvRegisterSubmit);
    }
    // The message is built from the last id tried. If ll_nickname and tv_register_submit are both
    // missing, the ll_nickname check breaks first, so the message ends in id/ll_nickname and
    // tv_register_submit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
