/*
 * Registration screen where the user enters a nickname, a phone, a verification code and a
 * password typed twice. initFragment binds the views, builds a SecurityHandler around the get-code
 * text and installs a watcher that shows the phone as XXX-XXXX-XXXX; getCleanPhone strips the
 * dashes again for validation and requests. The get-code tap validates the phone, disables the
 * button, messages the handler and calls RequestManager.sendVcode. The submit tap waits on the
 * host LoginActivity's agreement, validates the fields and calls RequestManager.signIn, keeping
 * the host's progress dialog shown until a callback returns.
 */
package com.taldelia.zenvito.module.login.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetLoginSignInRequest;
import com.zenvito.api.frontend.request.FTSendVcodeRequest;
import com.zenvito.api.frontend.response.FTSendVcodeResponse;
import com.zenvito.api.frontend.response.FTSignInResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseFragment;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.login.widget.SecurityHandler;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.RegexValidateUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import okhttp3.Call;

public class RegisterFragment extends BaseFragment {

  @BindView(R.id.et_register_nickname)
  EditText etNickname;
  @BindView(R.id.et_register_cellphone)
  EditText etCellphone;
  @BindView(R.id.et_register_verifycode)
  EditText etVerifycode;
  @BindView(R.id.tv_register_getcode)
  TextView tvGetcode;
  @BindView(R.id.et_register_password)
  EditText etPassword;
  @BindView(R.id.et_register_password_confirm)
  EditText etPasswordConfirm;
  @BindView(R.id.iv_pwd_switch)
  ImageView ivPwdSwitch;
  @BindView(R.id.iv_pwd_confirm_switch)
  ImageView ivPwdConfirmSwitch;

  /**
   * Each flag starts false with its field masked and is flipped only by its own toggle, so the two
   * password fields show and hide independently.
   */
  private boolean isPwdVisible = false;
  private boolean isPwdConfirmVisible = false;

  /**
   * Built after bindView from tvGetcode; sendCode posts to it.
   */
  private SecurityHandler handler;

  @Override
  protected void initFragment(View view) {
    bindView();
    handler = new SecurityHandler(tvGetcode);
    
    // 初始化手机号EditText
    initPhoneEdit();
    
    // The agreement row lives in the host's layout, so it is shown only when the host is a
    // LoginActivity.
    if (getActivity() instanceof LoginActivity) {
      getActivity().findViewById(R.id.ll_zenvito_agreement).setVisibility(View.VISIBLE);
    }
  }
  
  /** 初始化手机号EditText，添加格式化功能 */
  private void initPhoneEdit() {
    etCellphone.addTextChangedListener(new TextWatcher() {
      // Carries the decision from beforeTextChanged into afterTextChanged of the same edit.
      private boolean isDeleting = false;
      
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 记录是否正在删除
        isDeleting = count > after;
      }
      
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 不需要处理
      }
      
      @Override
      public void afterTextChanged(Editable s) {
        // An edit that removes more characters than it inserts is left unformatted, so deleting
        // the last digit of "138-1" leaves "138-" with its dash until the next insertion.
        if (isDeleting) {
          return;
        }
        
        String original = s.toString();
        // 移除所有分隔符
        String cleanPhone = original.replace("-", "");
        StringBuilder formatted = new StringBuilder();
        
        // 格式化为 XXX-XXXX-XXXX 的格式
        for (int i = 0; i < cleanPhone.length(); i++) {
          formatted.append(cleanPhone.charAt(i));
          // 在第3位和第7位后添加分隔符
          if ((i == 2 || i == 6) && i != cleanPhone.length() - 1) {
            formatted.append("-");
          }
        }
        
        // 避免循环触发
        if (!original.equals(formatted.toString())) {
          // The watcher is detached around setText so its own update does not re-enter
          // afterTextChanged; the caret then jumps to the end even when a digit was typed
          // mid-number.
          etCellphone.removeTextChangedListener(this);
          etCellphone.setText(formatted.toString());
          // 设置光标位置到末尾
          etCellphone.setSelection(formatted.length());
          etCellphone.addTextChangedListener(this);
        }
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_register;
  }

  @OnClick({R.id.tv_register_getcode, R.id.tv_register_submit,
      R.id.ll_nickname, R.id.ll_cellphone, R.id.ll_verifycode,
      R.id.ll_password, R.id.ll_password_confirm,
      R.id.iv_pwd_switch, R.id.iv_pwd_confirm_switch})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_register_getcode:
        sendCode();
        break;
      case R.id.tv_register_submit:
        register();
        break;
      case R.id.iv_pwd_switch:
        togglePasswordVisibility();
        break;
      case R.id.iv_pwd_confirm_switch:
        togglePasswordConfirmVisibility();
        break;
      case R.id.ll_nickname:
        showSoftInput(etNickname);
        break;
      case R.id.ll_cellphone:
        showSoftInput(etCellphone);
        break;
      case R.id.ll_verifycode:
        showSoftInput(etVerifycode);
        break;
      case R.id.ll_password:
        showSoftInput(etPassword);
        break;
      case R.id.ll_password_confirm:
        showSoftInput(etPasswordConfirm);
        break;
      default:
        break;
    }
  }

  /** 切换密码可见性 */
  private void togglePasswordVisibility() {
    isPwdVisible = !isPwdVisible;
    if (isPwdVisible) {
      etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      ivPwdSwitch.setImageResource(R.drawable.password_on);
    } else {
      etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
      ivPwdSwitch.setImageResource(R.drawable.password_off);
    }
    etPassword.setSelection(etPassword.getText().length());
  }

  /** 切换确认密码可见性 */
  private void togglePasswordConfirmVisibility() {
    isPwdConfirmVisible = !isPwdConfirmVisible;
    if (isPwdConfirmVisible) {
      etPasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      ivPwdConfirmSwitch.setImageResource(R.drawable.password_on);
    } else {
      etPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
      ivPwdConfirmSwitch.setImageResource(R.drawable.password_off);
    }
    etPasswordConfirm.setSelection(etPasswordConfirm.getText().length());
  }

  /** 显示软键盘 */
  private void showSoftInput(EditText editText) {
    if (editText != null) {
      editText.requestFocus();
      android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
          getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.showSoftInput(editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
      }
    }
  }
  
  /**
   * Example: "138-1234-5678" becomes "13812345678"; nothing is trimmed, so spaces reach the
   * cellphone check.
   */
  private String getCleanPhone() {
    return etCellphone.getText().toString().replace("-", "");
  }

  private void sendCode() {
    String cellphone = getCleanPhone();

    if (!RegexValidateUtil.checkCellphone(cellphone)) {
      Toast.makeText(getContext(), "手机号格式不正确", Toast.LENGTH_SHORT).show();
      return;
    }

    // The button is disabled and the handler messaged with what 60 and no delay before the request
    // goes out, so both happen whatever the server replies; this method never makes the button
    // clickable again.
    tvGetcode.setClickable(false);
    handler.sendEmptyMessageDelayed(60, 0);

    FTSendVcodeRequest request = new FTSendVcodeRequest();
    request.setPhone(cellphone);
    // The callback only logs a non-null response; failures fall to ZenviToCallback's own handling.
    RequestManager.sendVcode(request, new ZenviToCallback<ApiResponse<FTSendVcodeResponse>, FTSendVcodeResponse>() {

      @Override
      public void onResponse(FTSendVcodeResponse response, int call_id) {
        if (response != null) {

          Logger.d("验证码请求成功");
        }
      }
    });
  }

  private void register() {
    // 检查协议
    if (getActivity() instanceof LoginActivity) {
      LoginActivity activity = (LoginActivity) getActivity();
      if (!activity.isAgreement()) {
        activity.showProtocolDialog(this::register);
        return;
      }
    }

    // Only the nickname is trimmed; the code and both passwords are used exactly as typed.
    String nickname = etNickname.getText().toString().trim();
    String phoneKey = getCleanPhone();
    String code     = etVerifycode.getText().toString();
    String password = etPassword.getText().toString();
    String confirm  = etPasswordConfirm.getText().toString();

    // The first failing check toasts and stops, in this order: nickname, phone, password length of
    // at least 6, matching confirmation, non-empty code. Example: "abc123" with confirm "abc124"
    // passes the length check and fails the match.
    if (TextUtils.isEmpty(nickname)) {
      Toast.makeText(getContext(), "昵称不能为空", Toast.LENGTH_SHORT).show();
      return;
    }

    if (!RegexValidateUtil.checkCellphone(phoneKey)) {
      Toast.makeText(getContext(), "手机号格式不正确", Toast.LENGTH_SHORT).show();
      return;
    }

    if (TextUtils.isEmpty(password) || password.length() < 6) {
      Toast.makeText(getContext(), "密码格式不正确", Toast.LENGTH_SHORT).show();
      return;
    }

    if (!password.equals(confirm)) {
      Toast.makeText(getContext(), "两次密码不一致", Toast.LENGTH_SHORT).show();
      return;
    }

    if (TextUtils.isEmpty(code)) {
      Toast.makeText(getContext(), "验证码不正确", Toast.LENGTH_SHORT).show();
      return;
    }
    // The dialog is shown only under a LoginActivity host, and each callback below dismisses it
    // under the same condition.
    if(getActivity() instanceof LoginActivity){
      ((LoginActivity) getActivity()).pDialog.show();
    }
    FTGetLoginSignInRequest request = new FTGetLoginSignInRequest();
    request.setName(nickname);
    request.setPhone(phoneKey);
    request.setPassword(password);
    request.setCode(code);
    RequestManager.signIn(request, new ZenviToCallback<ApiResponse<FTSignInResponse>, FTSignInResponse>() {

      @Override
      public void onResponse(FTSignInResponse response, int call_id) {
        // getActivity() is null once the fragment is detached, so instanceof fails and the
        // response is dropped; loginSuccess runs only for a non-null response.
        if(getActivity() instanceof LoginActivity) {
          LoginActivity activity = (LoginActivity)getActivity();
          activity.pDialog.dismiss();
          if (response != null) {
            activity.loginSuccess(response);
          }
        }
      }

      @Override
      public void onFail(Exception e, int call_id) {
        // super runs first to keep ZenviToCallback's own failure handling.
        super.onFail(e, call_id);
        // Dismissed under the same host check that showed it.
        if(getActivity() instanceof LoginActivity){
          ((LoginActivity) getActivity()).pDialog.dismiss();
        }
      }

      @Override
      public void onError(Call call, Exception e, int call_id) {
        // As in onFail, the base handling runs before the dialog is dismissed.
        super.onError(call, e, call_id);
        if(getActivity() instanceof LoginActivity){
          ((LoginActivity) getActivity()).pDialog.dismiss();
        }
      }
    });
  }

  /**
   * Only delegates to BaseFragment.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
