/*
 * Lets a user reset their password by phone verification code. initView fills in and locks the
 * phone field from the stored user record. The get-code button sends a code request and starts a
 * countdown handler. The submit button validates the form, then sends a reset request and closes
 * the screen on a non-null response. Every tap on the form reaches onViewClicked, which dispatches
 * to sending, submitting, toggling password masking, or raising the keyboard for a row's field.
 */
package com.taldelia.zenvito.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.login.widget.SecurityHandler;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.et_register_cellphone)
    EditText etRegisterCellphone;
    @BindView(R.id.et_register_verifycode)
    EditText etRegisterVerifycode;
    @BindView(R.id.tv_register_getcode)
    TextView tvRegisterGetcode;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.tv_register_register)
    TextView tvRegisterRegister;
    @BindView(R.id.ll_register_form)
    LinearLayout llRegisterForm;
    @BindView(R.id.et_register_password_confirm)
    EditText etRegisterPasswordConfirm;
    @BindView(R.id.iv_pwd_switch)
    ImageView ivPwdSwitch;
    @BindView(R.id.iv_pwd_confirm_switch)
    ImageView ivPwdConfirmSwitch;
    /**
     * Countdown helper wrapped around the get-code view. It is created in initView, so sendCode
     * depends on onCreate having already run.
     */
    private SecurityHandler handler;

    /**
     * Starts the screen with no extras; the phone number comes from the stored user record, not
     * from the caller.
     */
    public static void startInstance(Context c) {
        c.startActivity(new Intent(c, ResetPasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle("修改密码");
        setToolbarColor(color(R.color.transparent));
        // When a phone number is already stored it is filled in and made non-focusable, which also
        // makes showSoftInput skip the phone row because that method checks isFocusable.
        if (!TextUtils.isEmpty(GreenDaoManager.getUserInfo().getPhone())) {
            etRegisterCellphone.setText(GreenDaoManager.getUserInfo().getPhone());
            etRegisterCellphone.setFocusable(false);
            etRegisterCellphone.setFocusableInTouchMode(false);
        }
        handler = new SecurityHandler(tvRegisterGetcode);
    }

    private void sendCode() {
        if (TextUtils.isEmpty(etRegisterCellphone.getText())) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // The button is disabled and the handler is started before the network call, so a second
        // tap while the request is pending cannot send another code.
        tvRegisterGetcode.setClickable(false);
        // Posts a message whose what value is 60 to the handler at once, with zero delay.
        handler.sendEmptyMessageDelayed(60, 0);

        FTSendVcodeRequest ftSendVcodeRequest = new FTSendVcodeRequest();
        ftSendVcodeRequest.setPhone(etRegisterCellphone.getText().toString());
        RequestManager.sendVcode(ftSendVcodeRequest, new ZenviToCallback<ApiResponse<FTSendVcodeResponse>, FTSendVcodeResponse>() {
            @Override
            public void onResponse(FTSendVcodeResponse response, int id) {
                // A null response stops here; success only logs, since the countdown was already
                // started before the request.
                if (response == null) return;
                Logger.d("验证码请求成功");
            }
        });
    }

    // 重置密码
    private void resetPassword() {
        // Checks run in the order phone, password, code, length, match; the first failure shows
        // its toast and returns without sending anything.
        if (TextUtils.isEmpty(etRegisterCellphone.getText())) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etRegisterPassword.getText())) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etRegisterVerifycode.getText())) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        String pwd = etRegisterPassword.getText().toString();
        String pwdConfirm = etRegisterPasswordConfirm.getText().toString();
        // Passwords under six characters are rejected: 'abc12' (5 characters) stops here, while
        // 'abc123' goes on to the match test.
        if (pwd.length() < 6) {
            Toast.makeText(this, "请输入6~12位密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The confirm field has no emptiness check of its own; with pwd 'abc123' and an empty
        // confirm field, equals fails and this toast is shown.
        if (!pwd.equals(pwdConfirm)) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        // The request carries code, password and phone exactly as typed, with no trimming.
        FTResetPwdRequest ftResetPwdRequest = new FTResetPwdRequest();
        ftResetPwdRequest.setCode(etRegisterVerifycode.getText().toString());
        ftResetPwdRequest.setPassword(etRegisterPassword.getText().toString());
        ftResetPwdRequest.setPhone(etRegisterCellphone.getText().toString());
        RequestManager.resetPwd(ftResetPwdRequest, new ZenviToCallback<ApiResponse<FTResetPwdResponse>, FTResetPwdResponse>() {
            @Override
            public void onResponse(FTResetPwdResponse response, int id) {
                // The screen closes only on a non-null response; otherwise it stays open with the
                // form intact.
                if (response == null) return;
                Toast.makeText(ResetPasswordActivity.this, "密码修改成功", Toast.LENGTH_LONG).show();
                ResetPasswordActivity.this.finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @OnClick({R.id.iv_pwd_confirm_switch, R.id.iv_pwd_switch, R.id.ll_password, R.id.ll_password_confirm, R.id.ll_phone, R.id.ll_verifycode, R.id.tv_register_getcode, R.id.tv_register_register})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick has a case here; the four row containers forward taps to
        // showSoftInput for their own field.
        switch (view.getId()) {
            case R.id.iv_pwd_confirm_switch:
                togglePasswordConfirmVisibility();
                break;
            case R.id.iv_pwd_switch:
                togglePasswordVisibility();
                break;
            case R.id.tv_register_getcode:
                sendCode();
                break;
            case R.id.tv_register_register:
                resetPassword();
                break;
            case R.id.ll_password:
                showSoftInput(etRegisterPassword);
                break;
            case R.id.ll_password_confirm:
                showSoftInput(etRegisterPasswordConfirm);
                break;
            case R.id.ll_phone:
                showSoftInput(etRegisterCellphone);
                break;
            case R.id.ll_verifycode:
                showSoftInput(etRegisterVerifycode);
                break;
        }
    }

    /**
     * Track whether each password field currently shows plain text; both start false, so the first
     * toggle of either field reveals it.
     */
    private boolean isPwdVisible = false;
    private boolean isPwdConfirmVisible = false;

    /**
     * Flips the flag first, so its new value picks the branch: true shows plain text with the on
     * icon, false masks the text with the off icon.
     */
    private void togglePasswordVisibility() {
        isPwdVisible = !isPwdVisible;
        if (isPwdVisible) {
            etRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivPwdSwitch.setImageResource(R.drawable.password_on);
        } else {
            etRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivPwdSwitch.setImageResource(R.drawable.password_off);
        }
        // 光标重置
        etRegisterPassword.setSelection(etRegisterPassword.getText().length());
    }

    /**
     * Same steps as togglePasswordVisibility but for the confirm field and its own flag, so the
     * two fields toggle independently.
     */
    private void togglePasswordConfirmVisibility() {
        isPwdConfirmVisible = !isPwdConfirmVisible;
        if (isPwdConfirmVisible) {
            etRegisterPasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivPwdConfirmSwitch.setImageResource(R.drawable.password_on);
        } else {
            etRegisterPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivPwdConfirmSwitch.setImageResource(R.drawable.password_off);
        }
        // 光标重置
        etRegisterPasswordConfirm.setSelection(etRegisterPasswordConfirm.getText().length());
    }

    private void showSoftInput(EditText editText) {
        // Null or non-focusable fields, such as a locked phone field, are skipped, so no keyboard
        // appears for text that cannot be edited.
        if (editText != null && editText.isFocusable()) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null; focus has still moved, but no keyboard is
            // requested.
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
