/*
 * Phone-and-password login screen hosted by LoginActivity. initFragment binds the views,
 * underlines the two link texts, hands both EditTexts to the activity and prefills them once from
 * the activity's regPhone and regPass. onViewClicked handles the password eye and the row taps
 * that open the keyboard itself. It checks phone and password for the submit button and passes
 * submit and the two link taps on to LoginActivity.onViewClicked.
 */
package com.taldelia.zenvito.module.login.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseFragment;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.utils.RegexValidateUtil;

public class PhoneLoginFragment extends BaseFragment {

  @BindView(R.id.et_login_cellphone)
  EditText etUser;
  @BindView(R.id.et_login_password)
  EditText etPass;
  @BindView(R.id.forgetPassword)
  TextView forgetPassword;

  @BindView(R.id.login_by_code)
  TextView login_by_code;
  @BindView(R.id.iv_pwd_switch)
  ImageView ivPwdSwitch;

  /**
   * Starts false, matching the masked state; each toggle flips it and sets both the transformation
   * and the eye icon from it.
   */
  private boolean isPwdVisible = false;

  /**
   * Casts without a check, so this throws ClassCastException under any other host activity and
   * returns null once the fragment is detached.
   */
  private LoginActivity getLoginActivity() {
    return (LoginActivity) getActivity();
  }

  @Override
  protected void initFragment(View view) {
    // bindView must run first; every view field used below is null until then.
    bindView();

    // setFlags replaces all paint flags with the underline flag alone, which is why anti-aliasing
    // is set again right after.
    forgetPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    forgetPassword.getPaint().setAntiAlias(true);
    login_by_code.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    login_by_code.getPaint().setAntiAlias(true);
    getLoginActivity().etUser = etUser;
    getLoginActivity().etPass = etPass;
    // regPhone and regPass are consumed once: copied into the fields, then set to null so a later
    // initFragment does not refill them.
    if (!TextUtils.isEmpty(getLoginActivity().regPhone)) {
      etUser.setText(getLoginActivity().regPhone);
      getLoginActivity().regPhone = null;
    }
    if (!TextUtils.isEmpty(getLoginActivity().regPass)) {
      etPass.setText(getLoginActivity().regPass);
      getLoginActivity().regPass = null;
    }

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_login_phone;
  }

  @OnClick({R.id.forgetPassword, R.id.login_by_code, R.id.iv_pwd_switch,
      R.id.ll_phone, R.id.ll_password, R.id.login_commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_pwd_switch:
        togglePasswordVisibility();
        break;
      case R.id.ll_phone:
        showSoftInput(etUser);
        break;
      case R.id.ll_password:
        showSoftInput(etPass);
        break;
      // With no break, a valid phone and password fall through into default so the activity
      // handles the login; a failed check returns first. Example: password "12345" has length 5
      // and gets the password toast.
      case R.id.login_commit:
        if (!RegexValidateUtil.checkCellphone(etUser.getText().toString().trim())) {
          Toast.makeText(getContext(), "手机号格式不正确", Toast.LENGTH_SHORT).show();
          return;
        }
        if (TextUtils.isEmpty(etPass.getText()) || etPass.getText().length() < 6) {
          Toast.makeText(getContext(), "密码格式不正确", Toast.LENGTH_SHORT).show();
          return;
        }
      // forgetPassword and login_by_code reach only this branch.
      default:
        getLoginActivity().onViewClicked(view);
    }
  }

  /** 切换密码可见性 */
  private void togglePasswordVisibility() {
    isPwdVisible = !isPwdVisible;
    if (isPwdVisible) {
      etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      ivPwdSwitch.setImageResource(R.drawable.password_on);
    } else {
      etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
      ivPwdSwitch.setImageResource(R.drawable.password_off);
    }
    etPass.setSelection(etPass.getText().length());
  }

  /** 显示软键盘 */
  private void showSoftInput(EditText editText) {
    // Focus is requested first because showSoftInput acts on the focused view; SHOW_IMPLICIT marks
    // the request as not explicitly made by the user.
    if (editText != null) {
      editText.requestFocus();
      android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
          getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.showSoftInput(editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
      }
    }
  }
}
