/*
 * Lets a user sign in with a phone number and an SMS verification code inside LoginActivity. It
 * reaches that activity through getLoginActivity for the prefilled phone, the agreement flag and
 * dialog, the progress dialog and the final loginSuccess step. initFragment calls bindView before
 * it touches any annotated field. Taps on the phone or code rows focus the matching field, and the
 * get-code link sends a code and starts the resend countdown. The commit button validates the
 * input and posts the login request.
 */
package com.taldelia.zenvito.module.login.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTLoginByCodeRequest;
import com.zenvito.api.frontend.request.FTSendVcodeRequest;
import com.zenvito.api.frontend.response.FTLoginByCodeResponse;
import com.zenvito.api.frontend.response.FTSendVcodeResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseFragment;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.login.widget.SecurityHandler;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.RegexValidateUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

public class CodeLoginFragment extends BaseFragment {

    @BindView(R.id.et_login_cellphone)
    EditText etUser;
    @BindView(R.id.et_login_verifycode)
    EditText etCode;
    @BindView(R.id.tv_login_getcode)
    TextView tvGetCode;
    @BindView(R.id.login_by_pwd)
    TextView login_by_pwd;
    /**
     * Created in initFragment around tvGetCode and messaged by sendCode after that view is
     * disabled.
     */
    private SecurityHandler handler;

    /**
     * Returns null once the fragment is detached, which is why the network callbacks check it; a
     * host that is not LoginActivity fails the cast.
     */
    private LoginActivity getLoginActivity() {
        return (LoginActivity) getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_code;
    }

    @Override
    protected void initFragment(View view) {
        bindView();
        // Underlines the switch-to-password link; anti-aliasing smooths the text drawn with that
        // paint.
        login_by_pwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        login_by_pwd.getPaint().setAntiAlias(true);
        handler = new SecurityHandler(tvGetCode);

        // Prefills the phone field with the number LoginActivity carries in regPhone, when that is
        // non-empty.
        if (!TextUtils.isEmpty(getLoginActivity().regPhone))
            etUser.setText(getLoginActivity().regPhone);

        // Shows the host's agreement row, which ForgetPasswordFragment hides while it is on
        // screen.
        if (null != getLoginActivity()) {
            View agreementView = getLoginActivity().findViewById(R.id.ll_zenvito_agreement);
            if (null != agreementView)
                agreementView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_phone, R.id.ll_verifycode, R.id.tv_login_getcode,
            R.id.login_commit, R.id.login_by_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                showSoftInput(etUser);
                break;
            case R.id.ll_verifycode:
                showSoftInput(etCode);
                break;
            case R.id.tv_login_getcode:
                sendCode();
                break;
            case R.id.login_commit:
                // Without prior agreement consent, loginByCode is handed to the protocol dialog
                // instead of running directly, so login waits on that dialog.
                if (getLoginActivity().isAgreement())
                    loginByCode();
                else
                    getLoginActivity().showProtocolDialog(this::loginByCode);
                break;
            // login_by_pwd has no case here, so its click reaches this branch and LoginActivity
            // handles it.
            default:
                getLoginActivity().onViewClicked(view);
                break;
        }
    }

    private void sendCode() {
        String phone = etUser.getText().toString().trim();
        if (!RegexValidateUtil.checkCellphone(phone)) {
            Toast.makeText(getContext(), "手机号格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabling the link before the request keeps it from being tapped again while the
        // countdown runs.
        tvGetCode.setClickable(false);
        // starts the 60-second resend countdown
        handler.sendEmptyMessageDelayed(60, 0);
        FTSendVcodeRequest request = new FTSendVcodeRequest();
        request.setPhone(phone);
        // Only a non-null response is logged; this callback does not override onFail.
        RequestManager.sendVcode(request, new ZenviToCallback<ApiResponse<FTSendVcodeResponse>, FTSendVcodeResponse>() {
            @Override
            public void onResponse(FTSendVcodeResponse response, int requestId) {
                if (response != null) {
                    Logger.d("验证码请求成功");
                }
            }
        });
    }

    private void loginByCode() {
        // Both inputs are trimmed, so surrounding spaces do not fail the phone check; the code is
        // only checked for being non-empty.
        String mobile = etUser.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (!RegexValidateUtil.checkCellphone(mobile)) {
            Toast.makeText(getContext(), "手机号格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getContext(), "验证码不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog is shown before the request; a null response or a failure dismisses
        // it here, and a non-null response goes to loginSuccess instead.
        getLoginActivity().pDialog.show();
        FTLoginByCodeRequest request = new FTLoginByCodeRequest();
        request.setPhone(mobile);
        request.setCode(code);
        RequestManager.loginByCode(request, new ZenviToCallback<ApiResponse<FTLoginByCodeResponse>, FTLoginByCodeResponse>() {
            @Override
            public void onResponse(FTLoginByCodeResponse response, int requestId) {
                // The response can arrive after the fragment has left its activity, so a null host
                // ends the callback early.
                if (getLoginActivity() == null)
                    return;
                if (response != null)
                    getLoginActivity().loginSuccess(response);
                else
                    getLoginActivity().pDialog.dismiss();
            }

            @Override
            public void onFail(Exception e, int requestId) {
                // super runs first so the base failure handling happens before the dialog is
                // dismissed.
                super.onFail(e, requestId);
                if (getLoginActivity() == null)
                    return;
                getLoginActivity().pDialog.dismiss();
            }
        });
    }

    /**
     * Focuses the field first, then asks for the keyboard implicitly; a null field or a missing
     * input service leads to no keyboard request.
     */
    private void showSoftInput(EditText editText) {
        if (null != editText) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm)
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
