/*
 * Runs the login screen: one container swaps between sign-in fragments, and a protocol-agreement
 * flag gates both password login and platform (WEIXIN) login. Password login goes through
 * RequestManager.loginByPwd. Platform login goes through UMShareAPI, whose authListener passes the
 * profile to requestLoginWithWx. Both successful paths meet in loginSuccess, which rewrites the
 * stored user row, registers a push alias and opens MainActivity before finishing. A WEIXIN answer
 * without a user id goes to BindPhoneActivity instead. The isAgreement flag is shared by the
 * checkbox row, the protocol dialog and both login paths, so whichever sets it first unlocks the
 * other.
 */
package com.taldelia.zenvito.module.login.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTLoginByPwdRequest;
import com.zenvito.api.frontend.request.FTLoginByWxRequest;
import com.zenvito.api.frontend.response.FTLoginByPwdResponse;
import com.zenvito.api.frontend.response.FTLoginByWxResponse;
import com.zenvito.api.frontend.response.FTLoginResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.dialog.LoginProtocolsDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventLoginStateChange;
import com.taldelia.zenvito.module.login.fragment.CodeLoginFragment;
import com.taldelia.zenvito.module.login.fragment.ForgetPasswordFragment;
import com.taldelia.zenvito.module.login.fragment.PhoneLoginFragment;
import com.taldelia.zenvito.module.login.fragment.RegisterFragment;
import com.taldelia.zenvito.module.login.fragment.WXLoginFragment;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.mine.activity.AgreementActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.ClickUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {
    /**
     * Loading dialog shown by requestLoginWithWx; loginSuccess dismisses it if still showing, so
     * either login path can end there.
     */
    public LoadingDialog pDialog;
    /**
     * login() reads the phone number and password from these two fields, so both must be set
     * before login() runs.
     */
    public EditText etUser;
    public EditText etPass;
    public String regPhone;
    public String regPass;
    /**
     * Reports whether the user has accepted the protocols, through the checkbox row or the
     * protocol dialog.
     */
    public boolean isAgreement() {
        return isAgreement;
    }
    /**
     * Separate from pDialog; shown only while the platform authorization itself is in progress.
     */
    private LoadingDialog dialog;
    @BindView(R.id.iv_register_agreement)
    ImageView ivRegisterAgreement;
    @BindView(R.id.ll_zenvito_agreement)
    View llAgreement;
    @BindView(R.id.tv_register_agreement)
    TextView tvRegisterAgreement;
    private AwesomeValidation mAwesomeValidation;
    /**
     * Platform authorization callbacks; every outcome closes the authorization dialog, and only
     * onComplete goes on to the server login.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            SocializeUtils.safeCloseDialog(dialog);
            // The four values are read by these literal keys; an absent key gives null, which is
            // passed on unchanged.
            String openid = data.get("openid");
            String unionid = data.get("unionid");
            String headPic = data.get("iconurl");
            String name = data.get("name");
            requestLoginWithWx(openid, unionid, headPic, name);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            SocializeUtils.safeCloseDialog(dialog);
            // Any exception raised while building the message is only printed, so a failed
            // authorization never crashes the screen.
            try {
                String err = throwable.getMessage() == null ? "" : throwable.getMessage();
                // Keeps only the text after the four-character marker and the one character after
                // it; a marker at index 3 gives substring(8). A null message shows no detail.
                int pos = err.indexOf("错误信息");
                if (pos >= 0) {
                    err = err.substring(Math.min(pos + 5, err.length()));
                }
                showToast("失败 " + err, true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };
    private boolean isAgreement = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        // Created before initView so authListener has a dialog to show as soon as authorization
        // starts.
        dialog = new LoadingDialog(this);
        initView();
    }

    private void initView() {
        // COLORATION marks invalid fields by colouring them, here with the yellow resource colour.
        mAwesomeValidation = new AwesomeValidation(ValidationStyle.COLORATION);
        mAwesomeValidation.setColor(Common.getColor(this, R.color.colorYellow));
        pDialog = new LoadingDialog(this);

        //初始化默认fragment
        Fragment fragment = new WXLoginFragment();
        // The WEIXIN fragment is the home state; onBackPressed returns here from the phone and
        // code fragments.
        replaceFragment(fragment, R.id.phone_login_fragment);
        setUnderlineText();
    }


    private void setUnderlineText() {

        String str = "同意手抓地图《服务协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(str);

        // Opens AgreementActivity with no extra, which distinguishes this title from the second
        // one.
        ClickableSpan underlineSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, AgreementActivity.class);
                startActivity(intent);
            }
        };

        ClickableSpan underlineSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, AgreementActivity.class);
                // The KEY_TITLE extra set to true is the only difference from the first span's
                // launch.
                intent.putExtra("KEY_TITLE", true);
                startActivity(intent);
            }
        };

        // In the 19-character text, indexOf finds the closing bracket at index 11, so this span
        // covers 6..12, the first bracketed title, and the next covers 13..19, the second.
        spannableString.setSpan(underlineSpan1, 6, str.indexOf("》和", 6) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(underlineSpan2, str.indexOf("》和", 6) + 2, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
        // highlight hides the tap colour.
        tvRegisterAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvRegisterAgreement.setHighlightColor(Color.TRANSPARENT);

        tvRegisterAgreement.setText(spannableString);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.phone_login_fragment);
        if (fragment instanceof PhoneLoginFragment ||
                fragment instanceof CodeLoginFragment) {
            replaceFragment(new WXLoginFragment(), R.id.phone_login_fragment);
        } else if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Without agreement this shows the protocol dialog and calls itself again on acceptance; the
     * dialog sets isAgreement before that call, so the retry goes through.
     */
    public void login() {
        if (isAgreement) {
            // The pattern needs at least one non-blank character, so "  " fails and " a" passes.
            mAwesomeValidation.addValidation(this, R.id.et_login_cellphone,
                    "(?m)^\\s*\\S+[\\s\\S]*$", R.string.phone_required);
            mAwesomeValidation.addValidation(this, R.id.et_login_password,
                    "(?m)^\\s*\\S+[\\s\\S]*$", R.string.password_required);

            // Clears the colouring left by an earlier attempt before validating again.
            mAwesomeValidation.clear();
            if (mAwesomeValidation.validate()) {
                showLoadingDialog();
                FTLoginByPwdRequest request = new FTLoginByPwdRequest();
                request.setPhone(etUser.getText().toString());
                request.setPassword(etPass.getText().toString());

                RequestManager.loginByPwd(request, new ZenviToCallback<ApiResponse<FTLoginByPwdResponse>, FTLoginByPwdResponse>() {
                    @Override
                    public void onResponse(FTLoginByPwdResponse response, int id) {
                        // A null response ends here with the dialog hidden; otherwise loginSuccess
                        // hides it.
                        if (response == null) {
                            hideLoadingDialog();
                            return;
                        }
                        loginSuccess(response);
                    }

                    @Override
                    public void onFail(Exception e, int code) {
                        super.onFail(e, code);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        hideLoadingDialog();
                    }
                });
            }
        } else {
            showProtocolDialog(() -> {
                login();
            });
        }
    }

    /**
     * On acceptance, the flag and checkbox image are updated before onAgreed runs, so the retried
     * action sees isAgreement true; a null onAgreed only records the agreement.
     */
    public void showProtocolDialog(Runnable onAgreed) {
        LoginProtocolsDialog protocolsDialog = new LoginProtocolsDialog(() -> {
            isAgreement = true;
            ivRegisterAgreement.setImageResource(R.drawable.chk_checked);
            if (onAgreed != null) {
                onAgreed.run();
            }
        });
        protocolsDialog.show(getSupportFragmentManager(), "protocol_dialog");
    }

    /**
     * Takes the common response type, so both the password and WEIXIN answers land here. The old
     * user row is cleared and then reloaded, filled from the response and saved, after which the
     * user manager is reset.
     */
    public void loginSuccess(FTLoginResponse response) {
        if (response == null) {
            return;
        }
        GreenDaoManager.cleanUserInfo();
        UserTable userTable = GreenDaoManager.getUserInfo();
        userTable.setId(response.getId());
        userTable.setName(response.getName());
        userTable.setPhone(response.getPhone());
        userTable.setHead(response.getHead());
        userTable.setBg(response.getBg());
        userTable.setLocusNum(response.getLocusNum().toString());
        // A missing distance is stored as 0.
        userTable.setDis(response.getDis() == null ? 0L : response.getDis().longValue());
        userTable.setToken(response.getToken());
        userTable.setBindWx(response.isBindWx());
        // The address-bound flag always starts false after login, whatever the response holds.
        userTable.setBindAddr(false);
        userTable.setGender(response.getGender());
        userTable.setIsVip(response.getIsVip());
        userTable.setVipExpTime(response.getVipExpTime());
        userTable.setLocusRecommendNum(response.getLocusRecommendNum());

        GreenDaoManager.updateUserInfo();
        GreenDaoUserManager.reset();
        // Pushes reach the user through the alias that the login answers with, which logout deletes.
        PushAgent.getInstance(MyApplication.myApplication).addAlias(response.getAlias(), response.getAliasType(), (isSuccess, message) -> {
            if (isSuccess) {
                // The alias and its type are saved only after the push service confirms
                // registration.
                PandoraBox.putString(MyApplication.myApplication, "umeng_alias", response.getAlias());
                PandoraBox.putString(MyApplication.myApplication, "umeng_aliastype", response.getAliasType());
            }
        });
        // pDialog belongs to the WEIXIN path and the base loading dialog to the password path;
        // both are closed because either path can arrive here.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        hideLoadingDialog();
        showToast(R.string.login_success, false);
        // Login-dependent app state is set up before MainActivity opens on its map tab; finish
        // then removes the login screen from the stack.
        MyApplication.initForLoginUser();
        MainActivity.startInstance(LoginActivity.this, MainActivity.TAB_MAP);
        finish();
    }

    /**
     * Sends the platform profile to the server; a response with an id logs in, and one without an
     * id means no account yet.
     */
    private void requestLoginWithWx(String openID, String unionID, String avatar, String nickname) {
        FTLoginByWxRequest request = new FTLoginByWxRequest();
        request.setHead(avatar);
        request.setName(nickname);
        request.setOpenid(openID);
        request.setUnionid(unionID);

        pDialog.show();
        RequestManager.loginByWx(request, new ZenviToCallback<ApiResponse<FTLoginByWxResponse>, FTLoginByWxResponse>() {
            @Override
            public void onResponse(FTLoginByWxResponse response, int id) {
                if (response == null) {
                    pDialog.dismiss();
                    return;
                }
                if (response.getId() == null) {
                    pDialog.dismiss();
                    // The request travels as an extra so BindPhoneActivity can finish the WEIXIN
                    // login after a phone is bound.
                    Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                    intent.putExtra(BindPhoneActivity.FLAG_FROM, BindPhoneActivity.FLAG_FROM_NEW);
                    intent.putExtra(BindPhoneActivity.FLAG_WxData, request);
                    startActivity(intent);
                } else {
                    loginSuccess(response);
                    // Announces the login to subscribers, including this activity's own
                    // onEventMainThread.
                    EventBus.post(new EventLoginStateChange(true));
                }
            }

            // A failed status reaches onResponse with null, which dismisses the dialog; a network
            // error reaches only onError.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                pDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.ll_zenvito_agreement})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        Fragment fragment;
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.ll_zenvito_agreement:
                // Tapping the agreement row flips the flag and keeps the checkbox image in step
                // with it.
                isAgreement = !isAgreement;
                ivRegisterAgreement.setImageResource(isAgreement ? R.drawable.chk_checked : R.drawable.chk_unchecked);
                break;
            case R.id.login_switch_register:
                fragment = new RegisterFragment();
                addFragment(fragment, R.id.phone_login_fragment);
                break;
            case R.id.login_wx:
                // Authorization starts at once when already agreed; otherwise it starts only after
                // the protocol dialog is accepted.
                if (isAgreement) {
                    UMShareAPI.get(MyApplication.myApplication).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    showProtocolDialog(() -> {
                        UMShareAPI.get(MyApplication.myApplication).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    });
                }
                break;
            case R.id.login_by_pwd:
            case R.id.login_switch_phone:
                fragment = new PhoneLoginFragment();
                addFragment(fragment, R.id.phone_login_fragment);
                break;
            case R.id.login_by_code:
                fragment = new CodeLoginFragment();
                addFragment(fragment, R.id.phone_login_fragment);
                break;
            case R.id.forgetPassword:
                fragment = new ForgetPasswordFragment();
                addFragment(fragment, R.id.phone_login_fragment);
                break;
            case R.id.login_commit:
                login();
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(EventLoginStateChange event) {
        if (event.isLogin()) {
            finish();
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so one service name is answered differently from the rest.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                // Serve the audio service from the application context
                if ("audio".equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

}
