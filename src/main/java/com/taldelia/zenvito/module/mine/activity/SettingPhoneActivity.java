/*
 * Lets the user bind a new phone number to the locally stored account. The current number is read
 * from the user record, a verification code is requested for the new number, and a bind request is
 * sent with the number, the code and, only for accounts that had no number yet, a password. Taps
 * on six views arrive through onViewClicked, which sends the code button to sendVcode and the
 * submit button to changePhone. The SecurityHandler built in initViews holds the code button and
 * is messaged from the send-code callback. After a successful bind the local record is updated and
 * saved before the screen closes.
 */
package com.taldelia.zenvito.module.mine.activity;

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
import com.zenvito.api.frontend.request.FTBindPhoneRequest;
import com.zenvito.api.frontend.request.FTSendVcodeRequest;
import com.zenvito.api.frontend.response.FTBindPhoneResponse;
import com.zenvito.api.frontend.response.FTSendVcodeResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.login.widget.SecurityHandler;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.ClickUtil;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.RegexValidateUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.util.Locale;

/**
 * 修改手机号
 */
public class SettingPhoneActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.last_phone)
    TextView lastPhone;
    @BindView(R.id.bind_phone)
    EditText bindPhone;
    @BindView(R.id.bind_Vcode)
    EditText bindVcode;
    @BindView(R.id.bind_getVcode)
    TextView bindGetVcode;
    @BindView(R.id.bind_password)
    EditText bindPassword;
    @BindView(R.id.bind_setting)
    TextView bindSetting;
    @BindView(R.id.ll_register_form)
    LinearLayout llRegisterForm;
    @BindView(R.id.passwordContent)
    LinearLayout passwordContent;
    @BindView(R.id.iv_pwd_switch)
    ImageView ivPwdSwitch;

    /**
     * Whether the password field shows plain text; starts false to match the masked default, and
     * each toggle flips it.
     */
    private boolean isPwdVisible = false;
    /**
     * Created in initViews around the code button and messaged from the send-code callback, so it
     * is null until onCreate has run.
     */
    private SecurityHandler handler;

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, SettingPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews dereferences the view fields, so it has to come after super.onCreate rather
        // than before it.
        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // 设置当前手机号
        lastPhone.setText(String.format(Locale.CHINESE,
                "当前手机号：%s",
                !TextUtils.isEmpty(GreenDaoManager.getUserInfo().getPhone())
                        ? GreenDaoManager.getUserInfo().getPhone()
                        : "尚未设置"));

        handler = new SecurityHandler(bindGetVcode);
        // The password row is shown only when the stored phone is empty (null or ""), i.e. the
        // account has no number yet; changePhone later reads this visibility to decide whether to
        // check and send a password.
        passwordContent.setVisibility(TextUtils.isEmpty(GreenDaoManager.getUserInfo().getPhone()) ? View.VISIBLE : View.GONE);
    }

    private void sendVcode(String phone) {
        FTSendVcodeRequest request = new FTSendVcodeRequest();
        request.setPhone(phone);

        RequestManager.sendVcode(request, new ZenviToCallback<ApiResponse<FTSendVcodeResponse>, FTSendVcodeResponse>() {
            @Override
            public void onResponse(FTSendVcodeResponse response, int id) {
                // A null response returns here, so nothing is posted to the handler.
                if (response == null) {
                    return;
                }
                // Posts a message whose what value is 60 with zero delay, so the handler receives
                // it at once on its looper.
                handler.sendEmptyMessageDelayed(60, 0);
            }
        });
    }

    private void changePhone() {
        // Checks run in order and stop at the first failure, each with its own toast: number
        // format, same as current number, empty code, then password length.
        if (!RegexValidateUtil.checkCellphone(bindPhone.getText().toString().trim())) {
            Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // Compares the trimmed input with the stored number; equals never matches a stored null,
        // so an account without a number always passes this check.
        if (bindPhone.getText().toString().trim().equals(GreenDaoManager.getUserInfo().getPhone())) {
            Toast.makeText(this, "新手机号与原手机号相同，不可修改", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bindVcode.getText().toString().trim())) {
            Toast.makeText(this, "验证码不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // The password must be 6 to 12 characters inclusive, but only while its row is visible: 5
        // or 13 characters fail, 6 and 12 pass. Unlike the other inputs it is not trimmed, so
        // spaces count toward the length.
        if ((bindPassword.getText().toString().length() > 12 || bindPassword.getText().toString().length() < 6) && passwordContent.getVisibility() == View.VISIBLE) {
            Toast.makeText(this, "密码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }

        // Captured as final so the callback stores exactly the number that was sent, even if the
        // field is edited while the request is in flight.
        final String phone = bindPhone.getText().toString().trim();
        FTBindPhoneRequest request = new FTBindPhoneRequest();
        request.setPhone(phone);
        request.setVcode(bindVcode.getText().toString().trim());
        // The password is attached only for accounts that had no number; otherwise the request
        // leaves it unset.
        if (passwordContent.getVisibility() == View.VISIBLE) {
            request.setPassword(bindPassword.getText().toString());
        }

        RequestManager.bindPhone(request, new ZenviToCallback<ApiResponse<FTBindPhoneResponse>, FTBindPhoneResponse>() {
            @Override
            public void onResponse(FTBindPhoneResponse response, int id) {
                // A null response shows nothing and leaves the screen open with the local number
                // unchanged.
                if (response == null) {
                    return;
                }
                try {
                    Toast.makeText(SettingPhoneActivity.this, "手机号修改成功", Toast.LENGTH_SHORT).show();
                    // The local copy is updated only after the server accepts the change, using
                    // the number that was sent in the request.
                    GreenDaoManager.getUserInfo().setPhone(phone);
                    GreenDaoManager.updateUserInfo();
                    SettingPhoneActivity.this.finish();
                } catch (Exception ex) {
                    // Any exception from the toast, the local update or finish is only logged; if
                    // it is thrown before finish, the screen stays open.
                    Logger.e(ex.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.bind_getVcode, R.id.bind_setting, R.id.ll_phone, R.id.ll_verifycode, R.id.tv_passwordContent, R.id.iv_pwd_switch})
    public void onViewClicked(View view) {
        // Shared guard for all six views: when ClickUtil reports a fast click the tap is dropped,
        // on top of the debouncing done by the binding's listeners.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bind_getVcode:
                // A label containing the letter s blocks new code requests, so taps do nothing
                // while such text is on the button.
                if (bindGetVcode.getText().toString().contains("s")) {
                    return;
                }
                // Applies the same format and same-number checks as changePhone before any code is
                // sent, so no code is requested for the current number.
                if (RegexValidateUtil.checkCellphone(bindPhone.getText().toString().trim())) {
                    if (bindPhone.getText().toString().trim().equals(GreenDaoManager.getUserInfo().getPhone())) {
                        Toast.makeText(this, "新手机号与原手机号相同，不可修改", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    sendVcode(bindPhone.getText().toString().trim());
                } else {
                    Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bind_setting:
                changePhone();
                break;
            case R.id.iv_pwd_switch:
                togglePasswordVisibility();
                break;
            // The three row containers forward taps to their input fields, focusing them and
            // asking for the keyboard.
            case R.id.ll_phone:
                showSoftInput(bindPhone);
                break;
            case R.id.ll_verifycode:
                showSoftInput(bindVcode);
                break;
            case R.id.tv_passwordContent:
                showSoftInput(bindPassword);
                break;
            default:
                break;
        }
    }

    private void togglePasswordVisibility() {
        isPwdVisible = !isPwdVisible;
        if (isPwdVisible) {
            bindPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivPwdSwitch.setImageResource(R.drawable.password_on);
        } else {
            bindPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivPwdSwitch.setImageResource(R.drawable.password_off);
        }
        // Puts the cursor after the last character once the display mode has changed.
        bindPassword.setSelection(bindPassword.getText().length());
    }

    private void showSoftInput(EditText editText) {
        if (editText != null) {
            editText.requestFocus();
            // getSystemService can return null, hence the check; SHOW_IMPLICIT asks for the
            // keyboard without forcing it.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }


    @Override
    public int getLayoutId() {
        // Every id bound to this activity's fields must exist in this layout.
        return R.layout.activity_setting_phone;
    }
}
