/*
 * Links a WeChat account to the signed-in user. Tapping binding_weiXin asks UMShareAPI for WeChat
 * platform info with authListener; on completion, the openid, unionid and icon URL from the
 * returned map go to bindWx. bindWx sends a bind request, and on a non-null response it marks the
 * stored user as WeChat-bound, saves it and finishes. The progress dialog from initViews opens
 * when authorization starts and closes on completion, error or cancel, and onError also shows a
 * toast built from the error message.
 */
package com.taldelia.zenvito.module.login.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTBindWxRequest;
import com.zenvito.api.frontend.response.FTBindWxResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;

public class BindWeiXinActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @OnClick({R.id.bind_weiXinSkip, R.id.binding_weiXin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_weiXinSkip:
                finish();
                break;
            case R.id.binding_weiXin:
                // The request runs with this activity and the application-level UMShareAPI
                // instance; results arrive through authListener.
                UMShareAPI.get(MyApplication.myApplication).getPlatformInfo(BindWeiXinActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }

    /**
     * Starts with no extras; nothing from the intent is read by this screen.
     */
    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, BindWeiXinActivity.class));
    }

    /**
     * Created in initViews during onCreate; the listener shows and closes it only through the
     * SocializeUtils helpers.
     */
    private ProgressDialog dialog;
    /**
     * 微信授权回调
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            SocializeUtils.safeCloseDialog(dialog);
            //获取第三方授权用户码
            String openId = data.get("openid");
            // A key missing from the map yields null, which is passed on to bindWx unchanged.
            String unionId = data.get("unionid");
            String iconurl = data.get("iconurl");
            //绑定微信
            bindWx(openId, unionId, iconurl);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            // Any exception thrown while building the toast is caught and printed, so the callback
            // does not pass it on.
            try {
                String message = t.getMessage();
                // A null message becomes an empty string, so the toast then reads only 失败.
                String errorinfo = message == null ? "" : message;
                // The + 4 below skips the four characters of the marker. For the message x 错误信息abc
                // def, the marker starts at index 2, so start is 6 and the next space is at 9,
                // giving abc.
                if (message != null && message.indexOf("错误信息") != -1) {
                    // If no space follows the marker, the text runs to the end of the message.
                    int start = message.indexOf("错误信息") + 4;
                    int end = message.indexOf(" ", start);
                    errorinfo = end != -1 ? message.substring(start, end) : message.substring(start);
                }
                // If the marker is absent, the whole message is shown.
                Toast.makeText(BindWeiXinActivity.this, "失败" + errorinfo, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            //取消授权
            SocializeUtils.safeCloseDialog(dialog);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        dialog = new ProgressDialog(this);
    }

    private void bindWx(String openId, String unionId, String iconurl) {
        FTBindWxRequest request = new FTBindWxRequest();
        request.setOpenid(openId);
        request.setUnionid(unionId);
        request.setHead(iconurl);
        RequestManager.bindWx(request, new ZenviToCallback<ApiResponse<FTBindWxResponse>, FTBindWxResponse>() {
            @Override
            public void onResponse(FTBindWxResponse response, int retCode) {
                // A null response returns silently, so the stored flag changes only on a non-null
                // response.
                if (response == null) {
                    return;
                }
                // As in BindPhoneActivity, one try covers toast, save and finish, so a step that
                // throws skips the ones after it and is only logged.
                try {
                    showToast("绑定成功");
                    // Only the WeChat-bound flag changes locally; the head sent in the request is
                    // not written to the stored user.
                    GreenDaoManager.getUserInfo().setBindWx(true);
                    GreenDaoManager.updateUserInfo();
                    finish();
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_weixin;
    }
}
