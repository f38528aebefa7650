/*
 * Wires the views of a ForgetPasswordFragment layout into that fragment and sends their clicks to
 * it. The constructor looks up each required view in source and stores the typed ones in the
 * fragment's fields. It gives eight views a debouncing click listener that forwards to
 * target.onViewClicked, and keeps those eight views in its own fields so unbind can detach them.
 * unbind must follow the constructor and run only once; it clears the fragment's view fields and
 * every listener.
 */
package com.taldelia.zenvito.module.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Receives the views and clicks; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ForgetPasswordFragment target;

  /**
   * Each View field below holds one clicked view only so unbind can remove that view's listener.
   */
  private View view2131297034;

  private View view2131297036;

  private View view2131296976;

  private View view2131296990;

  private View view2131297004;

  private View view2131297005;

  private View view2131296865;

  private View view2131297064;

  public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the description if the id is
    // missing from source or the view has another type, so a layout lacking one of these views
    // fails here and not later on a null field.
    target.etCellphone = Utils.findRequiredViewAsType(source, R.id.et_forget_cellphone, "field 'etCellphone'", EditText.class);
    target.etVerifycode = Utils.findRequiredViewAsType(source, R.id.et_forget_verifycode, "field 'etVerifycode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_forget_getcode, "field 'tvGetcode'", TextView.class);
    view2131297036 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, then calls doClick; every listener here passes its view to the same
    // onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_forget_password, "field 'etPassword'", EditText.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_forget_password_confirm, "field 'etPasswordConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_switch, "field 'ivPwdSwitch' and method 'onViewClicked'");
    target.ivPwdSwitch = Utils.castView(view, R.id.iv_pwd_switch, "field 'ivPwdSwitch'", ImageView.class);
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_confirm_switch, "field 'ivPwdConfirmSwitch' and method 'onViewClicked'");
    target.ivPwdConfirmSwitch = Utils.castView(view, R.id.iv_pwd_confirm_switch, "field 'ivPwdConfirmSwitch'", ImageView.class);
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view and the four row containers are click targets only, with no field on the
    // fragment, so they are found without a cast.
    view = Utils.findRequiredView(source, R.id.tv_forget_submit, "method 'onViewClicked'");
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_verifycode, "method 'onViewClicked'");
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password, "method 'onViewClicked'");
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password_confirm, "method 'onViewClicked'");
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method still reaches
    // the fragment while a repeated call sees null and throws.
    ForgetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding the layout's views after unbind.
    target.etCellphone = null;
    target.etVerifycode = null;
    target.tvGetcode = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;
    target.ivPwdSwitch = null;
    target.ivPwdConfirmSwitch = null;

    // Each listener is removed before its view reference is dropped, so the detached view no
    // longer captures the fragment.
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
  }
}
