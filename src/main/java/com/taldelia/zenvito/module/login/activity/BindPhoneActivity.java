/*
 * Lets the signed-in user link a phone number, or completes a WeChat sign-in by pairing WeChat
 * identity data with a phone number, after an SMS code check. The int extra FLAG_FROM picks the
 * mode: FLAG_FROM_BIND sends a bind-phone request, and FLAG_FROM_NEW sends a WeChat login request
 * built from the FTLoginByWxRequest passed in FLAG_WxData. Taps arrive through onViewClicked: the
 * code button validates the number and calls sendVcode, whose success posts a message to the
 * SecurityHandler that wraps that button, and the submit button runs bindWx. On success both modes
 * update the locally stored user through GreenDaoManager, open MainActivity on the map tab and
 * finish; the WeChat path also refills the stored user, registers a push alias and posts a
 * login-state event.
 */
package com.taldelia.zenvito.module.login.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTBindPhoneRequest;
import com.zenvito.api.frontend.request.FTLoginByWxRequest;
import com.zenvito.api.frontend.request.FTSendVcodeRequest;
import com.zenvito.api.frontend.response.FTBindPhoneResponse;
import com.zenvito.api.frontend.response.FTLoginByWxResponse;
import com.zenvito.api.frontend.response.FTLoginResponse;
import com.zenvito.api.frontend.response.FTSendVcodeResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventLoginStateChange;
import com.taldelia.zenvito.module.login.widget.SecurityHandler;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.ClickUtil;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.RegexValidateUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import okhttp3.Call;

public class BindPhoneActivity extends BaseActivity {
    /**
     * Intent extra keys read in onCreate: FLAG_FROM carries an int mode, and FLAG_WxData carries a
     * Serializable FTLoginByWxRequest.
     */
    public static String FLAG_FROM = "from";
    public static String FLAG_WxData = "wxData";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_head)
    RoundImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;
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
    @BindView(R.id.bind_Skip)
    TextView bindSkip;
    /**
     * bindWx tells the two modes apart by these values.
     */
    public static int FLAG_FROM_NEW = 1;
    public static int FLAG_FROM_BIND = 2;

    /**
     * Mode read from FLAG_FROM, which defaults to 0 when the extra is absent; with 0 or any value
     * other than the two flags, bindWx passes its input checks and then sends nothing.
     */
    private int from;
    /**
     * WeChat identity supplied by the launcher; only its head, name, openid and unionid are read,
     * and only in FLAG_FROM_NEW mode.
     */
    private FTLoginByWxRequest wxRequest;

    @OnClick({R.id.bind_Skip, R.id.tv_phone, R.id.tv_verifycode, R.id.bind_getVcode, R.id.bind_setting})
    public void onViewClicked(View view) {
        // Taps in quick succession are dropped here before any branch runs, on top of the
        // debouncing listener that the binding class attaches to each view.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_phone:
                showSoftInput(bindPhone);
                break;
            case R.id.tv_verifycode:
                showSoftInput(bindVcode);
                break;
            case R.id.bind_getVcode:
                // Taps are ignored while this button's label contains the letter s; the same view
                // is handed to SecurityHandler in initViews, which sendVcode starts after a
                // successful send.
                if (bindGetVcode.getText().toString().contains("s")) {
                    return;
                }
                // The trimmed number must pass checkCellphone before any network call; otherwise
                // only a toast is shown.
                if (RegexValidateUtil.checkCellphone(this.bindPhone.getText().toString().trim())) {
                    sendVcode(this.bindPhone.getText().toString().trim());
                } else {
                    showToast("请确认手机号有效性");
                }
                break;
            case R.id.bind_setting:
                bindWx();
                break;
            // Skip closes the screen without sending anything, so the account stays as it was.
            case R.id.bind_Skip:
                finish();
                break;
        }
    }

    /**
     * Opens the screen in bind mode (from == FLAG_FROM_BIND). wxRequest stays null, which that
     * branch does not read.
     */
    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, BindPhoneActivity.class).putExtra(FLAG_FROM, FLAG_FROM_BIND));
    }

    /**
     * Built in initViews around bindGetVcode; sendVcode posts to it after the server returns a
     * response.
     */
    private SecurityHandler handler;
    /**
     * Shown only on the WeChat login path; that request's null-response, fail, error and success
     * paths each dismiss it.
     */
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any launcher that passes FLAG_FROM_NEW must also pass FLAG_WxData, because the
        // FLAG_FROM_NEW branch of bindWx reads wxRequest without a null check.
        from = getIntent().getIntExtra(FLAG_FROM, 0);
        wxRequest = (FTLoginByWxRequest) getIntent().getSerializableExtra(FLAG_WxData);
        initViews();
        Log.d("tttt", "from: " + from);
    }

    private void initViews() {
        pDialog = new ProgressDialog(this);
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Avatar and name come from the stored user at creation time, so in FLAG_FROM_NEW mode
        // they show what GreenDaoManager holds before the login rewrites it.
        ImageLoadUtil.setImageHeadResource(this, GreenDaoManager.getUserInfo().getHead(), userHead);
        userName.setText(GreenDaoManager.getUserInfo().getName());
        handler = new SecurityHandler(bindGetVcode);
    }

    private void sendVcode(String phone) {
        FTSendVcodeRequest sendVcodeRequest = new FTSendVcodeRequest();
        sendVcodeRequest.setPhone(phone);
        RequestManager.sendVcode(sendVcodeRequest, new ZenviToCallback<ApiResponse<FTSendVcodeResponse>, FTSendVcodeResponse>() {
            @Override
            public void onResponse(FTSendVcodeResponse response, int retCode) {
                // A null response returns before the handler message is posted, so the button is
                // left as it is.
                if (response == null) {
                    return;
                }
                //执行倒计时
                handler.sendEmptyMessageDelayed(60, 0);
            }
        });
    }

    /**
     * Checks run in order, phone format and then a non-empty code, and the first failure shows its
     * toast and stops; the code is only checked for presence here and is judged by the server.
     */
    private void bindWx() {
        if (!RegexValidateUtil.checkCellphone(this.bindPhone.getText().toString().trim())) {
            showToast("手机号格式不正确");
        } else if (TextUtils.isEmpty(this.bindVcode.getText().toString().trim())) {
            showToast("验证码不正确");
        } else if (from == FLAG_FROM_BIND) {
            // Bind mode sends only the phone and the code.
            FTBindPhoneRequest request = new FTBindPhoneRequest();
            request.setPhone(this.bindPhone.getText().toString().trim());
            request.setVcode(this.bindVcode.getText().toString().trim());
            RequestManager.bindPhone(request, new ZenviToCallback<ApiResponse<FTBindPhoneResponse>, FTBindPhoneResponse>() {
                @Override
                public void onResponse(FTBindPhoneResponse response, int retCode) {
                    // A null response returns with no toast and no local change.
                    if (response == null) {
                        return;
                    }
                    // One try covers toast, save, navigation and finish, so if a step throws, the
                    // message is logged and the later steps are skipped.
                    try {
                        showToast("绑定成功");
                        // The phone is read from the field again when the response arrives, so
                        // that value, not necessarily the one sent, is what gets stored.
                        GreenDaoManager.getUserInfo().setPhone(bindPhone.getText().toString().trim());
                        GreenDaoManager.updateUserInfo();
                        MainActivity.startInstance(BindPhoneActivity.this, MainActivity.TAB_MAP);
                        finish();
                    } catch (Exception e) {
                        Logger.e(e.getMessage());
                    }
                }
            });

        } else if (from == FLAG_FROM_NEW) {
            Log.d("tttt", wxRequest.getUnionid());
            // Shown before the request goes out; each callback below dismisses it, success doing
            // so inside loginSuccess.
            pDialog.show();
            // A new request combines the typed phone and code with the four WeChat fields copied
            // from wxRequest; the object passed in is not sent itself.
            FTLoginByWxRequest request = new FTLoginByWxRequest();
            request.setPhone(this.bindPhone.getText().toString().trim());
            request.setVcode(this.bindVcode.getText().toString().trim());
            request.setHead(wxRequest.getHead());
            request.setName(wxRequest.getName());
            request.setOpenid(wxRequest.getOpenid());
            request.setUnionid(wxRequest.getUnionid());
            RequestManager.loginByWx(request, new ZenviToCallback<ApiResponse<FTLoginByWxResponse>, FTLoginByWxResponse>() {
                @Override
                public void onResponse(FTLoginByWxResponse response, int retCode) {
                    if (response == null) {
                        pDialog.dismiss();
                        return;
                    }
                    // loginSuccess has already opened MainActivity and called finish() by the time
                    // this event is posted.
                    loginSuccess(response);
                    EventBus.post(new EventLoginStateChange(true));
                }

                @Override
                public void onFail(Exception ex, int retCode) {
                    // The base handling runs first, then the dialog is closed.
                    super.onFail(ex, retCode);
                    pDialog.dismiss();
                }

                @Override
                public void onError(Call call, Exception e, int retCode) {
                    super.onError(call, e, retCode);
                    pDialog.dismiss();
                }
            });
        }
    }

    /**
     * Takes FTLoginResponse, and bindWx passes an FTLoginByWxResponse here, so that type must be
     * assignable to it.
     */
    private void loginSuccess(FTLoginResponse response) {
        if (response == null) {
            return;
        }
        // cleanUserInfo runs first; the object returned by getUserInfo is then filled from the
        // response and written once by updateUserInfo.
        GreenDaoManager.cleanUserInfo();
        UserTable userInfo = GreenDaoManager.getUserInfo();
        userInfo.setId(response.getId());
        userInfo.setName(response.getName());
        userInfo.setPhone(response.getPhone());
        userInfo.setHead(response.getHead());
        userInfo.setBg(response.getBg());
        userInfo.setLocusNum(response.getLocusNum().toString());
        // A missing distance is stored as 0, while the locus count is stored as text through
        // toString().
        userInfo.setDis(response.getDis() == null ? 0 : response.getDis());
        userInfo.setToken(response.getToken());
        userInfo.setBindWx(response.isBindWx());
        // The address flag is always set to false here, whatever the response holds.
        userInfo.setBindAddr(false);
        GreenDaoManager.updateUserInfo();

        // The alias is registered asynchronously: alias and type are saved to PandoraBox only when
        // the callback reports success, and the code below runs without waiting for it.
        PushAgent.getInstance(MyApplication.myApplication).addAlias(response.getAlias(), response.getAliasType(), new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Logger.d("友盟推送设置alias:" + (isSuccess ? "成功" : "失败") + "|| 信息：" + message);
                if (isSuccess) {
                    PandoraBox.putString(MyApplication.myApplication, "umeng_alias", response.getAlias());
                    PandoraBox.putString(MyApplication.myApplication, "umeng_aliastype", response.getAliasType());
                }
            }
        });

        // The dialog is closed and the toast shown before leaving for MainActivity on the map tab.
        pDialog.dismiss();
        showToast(R.string.login_success, false);
        Logger.d("user_info: ", "服务器返回" + response.getToken());

        //进入主页
        MainActivity.startInstance(BindPhoneActivity.this, MainActivity.TAB_MAP);
        finish();
    }

    /**
     * Focus is requested first because the input method shows the keyboard for the focused view; a
     * null EditText or a missing service makes this a no-op.
     */
    private void showSoftInput(EditText editText) {
        if (editText != null) {
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }
}
