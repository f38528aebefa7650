/*
 * Resets a forgotten password using a phone number, an SMS code and a new password typed twice.
 * When the host is LoginActivity, it hides the host's agreement row while on screen and shows it
 * again in onDestroyView. The phone field is reformatted as the user types, so each read goes
 * through getCleanPhone, which strips the dashes before validation or sending. Row taps focus
 * fields and the two eye icons toggle masking. Submit validates all inputs before posting the
 * reset request.
 */
package com.taldelia.zenvito.module.login.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTResetPwdRequest;
import com.zenvito.api.frontend.request.FTSendVcodeRequest;
import com.zenvito.api.frontend.response.FTResetPwdResponse;
import com.zenvito.api.frontend.response.FTSendVcodeResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseFragment;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.login.widget.SecurityHandler;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.RegexValidateUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

public class ForgetPasswordFragment extends BaseFragment {

    @BindView(R.id.et_forget_cellphone)
    EditText etCellphone;
    @BindView(R.id.et_forget_verifycode)
    EditText etVerifycode;
    @BindView(R.id.et_forget_password)
    EditText etPassword;
    @BindView(R.id.et_forget_password_confirm)
    EditText etPasswordConfirm;
    @BindView(R.id.tv_forget_getcode)
    TextView tvGetcode;
    @BindView(R.id.iv_pwd_switch)
    ImageView ivPwdSwitch;
    @BindView(R.id.iv_pwd_confirm_switch)
    ImageView ivPwdConfirmSwitch;
    /**
     * Created in initFragment around tvGetcode and messaged by sendCode.
     */
    private SecurityHandler handler;
    /**
     * Both start false, matching masked fields; each toggle flips its own flag and the icon
     * follows it.
     */
    private boolean isPwdVisible = false, isPwdConfirmVisible = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_password;
    }

    @Override
    protected void initFragment(View view) {
        bindView();
        handler = new SecurityHandler(tvGetcode);
        initPhoneEdit();
        // The lookup result is not null-checked, so a LoginActivity host must contain
        // ll_zenvito_agreement.
        if (getActivity() instanceof LoginActivity)
            getActivity().findViewById(R.id.ll_zenvito_agreement).setVisibility(View.GONE);
    }

    // formats the phone number as xxx-xxxx-xxxx while typing
    private void initPhoneEdit() {
        // Rebuilds the text from its digits after each insertion, adding a dash after the third
        // and seventh digit unless that digit is last: typing "1384" gives "138-4", and
        // "13812345678" gives "138-1234-5678".
        etCellphone.addTextChangedListener(new TextWatcher() {
            // Set when more characters are removed than added, as with a backspace (count 1, after
            // 0).
            private boolean isDeleting = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                isDeleting = count > after ? true : false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deletions skip reformatting; otherwise backspacing over a dash, turning "138-4"
                // into "1384", would have the dash put straight back.
                if (isDeleting)
                    return;
                String str = s.toString();
                String cleanPhone = str.replace("-", "");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < cleanPhone.length(); i++) {
                    sb.append(cleanPhone.charAt(i));
                    if ((i == 2 || i == 6) && i != cleanPhone.length() - 1)
                        sb.append("-");
                }
                // Rewrites only when the result differs, and removes this watcher around setText
                // so the rewrite does not fire afterTextChanged again; the cursor then moves to
                // the end.
                if (!str.equals(sb.toString())) {
                    etCellphone.removeTextChangedListener(this);
                    etCellphone.setText(sb.toString());
                    etCellphone.setSelection(sb.length());
                    etCellphone.addTextChangedListener(this);
                }
            }
        });
    }

    /**
     * Each bound id has its own case, so every click here is handled locally.
     */
    @OnClick({R.id.ll_phone, R.id.ll_verifycode, R.id.tv_forget_getcode, R.id.ll_password, R.id.tv_forget_submit,
            R.id.ll_password_confirm, R.id.iv_pwd_switch, R.id.iv_pwd_confirm_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                showSoftInput(etCellphone);
                break;
            case R.id.ll_verifycode:
                showSoftInput(etVerifycode);
                break;
            case R.id.tv_forget_getcode:
                sendCode();
                break;
            case R.id.ll_password:
                showSoftInput(etPassword);
                break;
            case R.id.ll_password_confirm:
                showSoftInput(etPasswordConfirm);
                break;
            case R.id.iv_pwd_switch:
                togglePasswordVisibility();
                break;
            case R.id.iv_pwd_confirm_switch:
                togglePasswordConfirmVisibility();
                break;
            case R.id.tv_forget_submit:
                resetPassword();
                break;
        }
    }

    /**
     * Switches between plain and masked text with the matching icon; the selection is moved back
     * to the end after the transformation change.
     */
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

    private void showSoftInput(EditText editText) {
        if (null != editText) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm)
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Strips the formatter's dashes, so "138-1234-5678" becomes "13812345678" for the regex check
     * and the request.
     */
    private String getCleanPhone() {
        return etCellphone.getText().toString().replace("-", "");
    }

    private void sendCode() {
        String phone = getCleanPhone();
        if (!RegexValidateUtil.checkCellphone(phone)) {
            Toast.makeText(getContext(), "手机号格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // The link is disabled before the request goes out, so repeat taps cannot send a second
        // code while the countdown runs.
        tvGetcode.setClickable(false);
        // starts the 60-second resend countdown
        handler.sendEmptyMessageDelayed(60, 0);
        FTSendVcodeRequest request = new FTSendVcodeRequest();
        request.setPhone(phone);
        RequestManager.sendVcode(request, new ZenviToCallback<ApiResponse<FTSendVcodeResponse>, FTSendVcodeResponse>() {
            @Override
            public void onResponse(FTSendVcodeResponse response, int requestId) {
                if (response != null) {
                    Logger.d("验证码请求成功");
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: phone format, a password of at
     * least six characters, a matching confirmation, then a non-empty code; "12345" fails on
     * length before the confirmation is compared. Password and code are used as typed, without
     * trimming.
     */
    private void resetPassword() {
        String phone = getCleanPhone();
        String verifycode = etVerifycode.getText().toString();
        String password = etPassword.getText().toString();
        String passwordConf = etPasswordConfirm.getText().toString();
        if (!RegexValidateUtil.checkCellphone(phone)) {
            Toast.makeText(getContext(), "手机号格式不正确", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(password) || password.length() < 6) {
            Toast.makeText(getContext(), "密码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        } else if (!password.equals(passwordConf)) {
            Toast.makeText(getContext(), "两次密码不一致", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(verifycode)) {
            Toast.makeText(getContext(), "验证码不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        FTResetPwdRequest request = new FTResetPwdRequest();
        request.setCode(verifycode);
        request.setPassword(password);
        request.setPhone(phone);
        // No progress dialog is shown and onFail is not overridden here; only a non-null response
        // counts as success.
        RequestManager.resetPwd(request, new ZenviToCallback<ApiResponse<FTResetPwdResponse>, FTResetPwdResponse>() {

            @Override
            public void onResponse(FTResetPwdResponse response, int requestId) {
                if (response != null) {
                    // Context and activity are each checked because the response may arrive after
                    // the fragment is detached; onBackPressed then leaves this screen.
                    if (null != getContext())
                        Toast.makeText(getContext(), "密码重新设置成功", Toast.LENGTH_LONG).show();
                    if (null != getActivity())
                        getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Restores the agreement row that initFragment hid when the host is LoginActivity.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() instanceof LoginActivity)
            getActivity().findViewById(R.id.ll_zenvito_agreement).setVisibility(View.VISIBLE);
    }
}
