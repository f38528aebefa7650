package com.taldelia.zenvito.module.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

/**
 * Binds RegisterFragment's eight fields and sends the clicks of its nine click targets to
 * onViewClicked. Every lookup is required, so a layout missing any of these ids throws here.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  private static final int[] CLICK_IDS = {R.id.tv_register_getcode, R.id.tv_register_submit,
      R.id.ll_nickname, R.id.ll_cellphone, R.id.ll_verifycode, R.id.ll_password,
      R.id.ll_password_confirm, R.id.iv_pwd_switch, R.id.iv_pwd_confirm_switch};

  private RegisterFragment target;

  private final View[] clickViews = new View[CLICK_IDS.length];

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_register_nickname, "field 'etNickname'", EditText.class);
    target.etCellphone = Utils.findRequiredViewAsType(source, R.id.et_register_cellphone, "field 'etCellphone'", EditText.class);
    target.etVerifycode = Utils.findRequiredViewAsType(source, R.id.et_register_verifycode, "field 'etVerifycode'", EditText.class);
    target.tvGetcode = Utils.findRequiredViewAsType(source, R.id.tv_register_getcode, "field 'tvGetcode'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etPassword'", EditText.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_register_password_confirm, "field 'etPasswordConfirm'", EditText.class);
    target.ivPwdSwitch = Utils.findRequiredViewAsType(source, R.id.iv_pwd_switch, "field 'ivPwdSwitch'", ImageView.class);
    target.ivPwdConfirmSwitch = Utils.findRequiredViewAsType(source, R.id.iv_pwd_confirm_switch, "field 'ivPwdConfirmSwitch'", ImageView.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
    target.etCellphone = null;
    target.etVerifycode = null;
    target.tvGetcode = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;
    target.ivPwdSwitch = null;
    target.ivPwdConfirmSwitch = null;

    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
