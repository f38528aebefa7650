/*
 * Settings screen that shows the stored user's name and avatar, keeps two on/off preferences (the
 * "wifi_auto_upload" and "audio_auto_record" keys) in PandoraBox, and routes each row tap to
 * another screen. onCreate restores the switches before it attaches their listeners. onResume and
 * the profile-upload event both refresh the header from the local user table. Logging out and
 * deleting the account both run endSession, which ends outside sessions and local user data before
 * another entry screen is started. Rows that only make sense for a signed-in user are hidden when
 * LoginUtil reports no login.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTRequest;
import com.zenvito.api.frontend.response.FTResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.WebViewActivity;
import com.taldelia.zenvito.app.ActivityLifecycleManager;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.dialog.DeleteDialog;
import com.taldelia.zenvito.eventbus.EventUploadUserInfoSuccess;
import com.taldelia.zenvito.module.login.activity.SplashActivity;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.manager.UnreadMessageManager;
import com.taldelia.zenvito.module.map.view.activity.MapChangerActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.ClickUtil;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.rl_setting_feedback)
    RelativeLayout rlSettingFeedback;
    @BindView(R.id.rl_setting_report)
    RelativeLayout rlSettingReport;
    @BindView(R.id.sb_auto_audio)
    SwitchCompat sbAutoAudio;
    @BindView(R.id.iv_setting_photo)
    RoundImageView ivSettingPhoto;
    @BindView(R.id.tv_setting_name)
    TextView tvSettingName;
    @BindView(R.id.sb_setting_wifi)
    Switch sbSettingWifi;

    /**
     * Starts the screen with a plain intent and no extras, so any context that can start
     * activities can call it.
     */
    public static void startInstance(Context mContext) {
        Intent intent = new Intent(mContext, SettingActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onEventMainThread refresh the header after a profile upload. initViews
        // runs before initEvents so the restored switch states are set before any listener exists
        // and are not written straight back.
        registerEventBus();
        setTitle("设置");
        setToolbarColor(Color.TRANSPARENT);
        initViews();
        initEvents();
        // Signed-out users see no delete, logout or profile-arrow rows. The profile row itself
        // stays tappable, but onViewClicked ignores it without a login.
        if (!LoginUtil.isLogin()) {
            findViewById(R.id.rl_setting_delete).setVisibility(View.GONE);
            findViewById(R.id.tv_logout).setVisibility(View.GONE);
            findViewById(R.id.iv_setting_profile).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so edits made on ProfileActivity show up when the user comes back.
        initViewsDisplay();
        super.onResume();
    }
    private void initViewsDisplay() {
        // The name comes straight from the local user row. The head field is turned into a full
        // image URL of the IMG style before it is loaded into the round avatar.
        UserTable userInfo = GreenDaoManager.getUserInfo();
        tvSettingName.setText(userInfo.getName());
        String photo = userInfo.getHead();
        String finalUrl = CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, photo, true);
        ImageLoadUtil.setImageHeadResource(this, finalUrl, ivSettingPhoto);
    }

    private void initViews() {
        // Defaults when nothing is stored: Wi-Fi auto upload off, automatic audio recording on.
        boolean wifi_auto_upload_def = PandoraBox.getBoolean(this, "wifi_auto_upload", false);
        sbSettingWifi.setChecked(wifi_auto_upload_def);
        boolean audio_auto_record_def = PandoraBox.getBoolean(this, "audio_auto_record", true);
        sbAutoAudio.setChecked(audio_auto_record_def);
    }

    private void initEvents() {
        // Each toggle is saved at once under the same key initViews reads, so the next opening of
        // this screen shows the last choice.
        sbSettingWifi.setOnCheckedChangeListener((compoundButton, b) -> {
            PandoraBox.putBoolean(this, "wifi_auto_upload", b);
        });
        sbAutoAudio.setOnCheckedChangeListener((compoundButton, b) -> {
            PandoraBox.putBoolean(this, "audio_auto_record", b);
        });
    }

    /** Ends the session, then MainActivity opens on TAB_MAP. */
    public void logout(View v) {
        endSession();
        MainActivity.startInstance(this, MainActivity.TAB_MAP);
        finish();
    }

    /**
     * Drops outside sessions first (WeChat OAuth, push alias, IM), then the unread count. Only
     * then are tracked activities finished and the local user data cleared. Logging out and
     * deleting the account both end with it.
     */
    private void endSession() {
        UMShareAPI.get(MyApplication.myApplication).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
        String umeng_alias = PandoraBox.getString(MyApplication.myApplication, "umeng_alias", null);
        String umeng_aliastype = PandoraBox.getString(MyApplication.myApplication, "umeng_aliastype", null);
        // The stored alias and type are cleared only when the push service reports success; if
        // deletion fails they stay in PandoraBox. Both are read with a null default, so null is
        // passed when nothing was stored.
        PushAgent.getInstance(MyApplication.myApplication).deleteAlias(umeng_alias, umeng_aliastype, (result, aliasType) -> {
            if (result) {
                PandoraBox.putString(MyApplication.myApplication, "umeng_alias", null);
                PandoraBox.putString(MyApplication.myApplication, "umeng_aliastype", null);
            }
        });

        //退出im
        V2TIMManager.getInstance().logout( null);

        // 清除未读消息
        UnreadMessageManager.getInstance().clear();
        // Local cleanup comes last: finishing tracked activities, then clearing the user row that
        // initViewsDisplay reads and resetting the user database manager.
        ActivityLifecycleManager.getInstance().finishAllActivity();
        GreenDaoManager.cleanUserInfo();
        GreenDaoUserManager.reset();
    }

    @OnClick({R.id.rl_setting_profile, R.id.rl_setting_feedback, R.id.rl_setting_guide,
            R.id.rl_setting_report, R.id.rl_setting_wifi, R.id.rl_setting_offlinemap,
            R.id.rl_setting_storage_spaces, R.id.rl_setting_about, R.id.rl_setting_delete,
            })
    public void onViewClicked(View view) {
        // Taps that ClickUtil reports as too fast are dropped before any screen opens, on top of
        // the binding's own debouncing.
        if (ClickUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.rl_setting_guide:
                String url = "http://www.guide-site.example/view/beginnerGuidance/beginnerGuidance.html";
                WebViewActivity.startInstance(this, url, "新手引导");
                break;
            case R.id.rl_setting_report:
                ReportActivity.startInstance(this);
                break;
            // The Wi-Fi row does nothing on tap; its switch listener handles the setting.
            case R.id.rl_setting_wifi:
                break;
            case R.id.rl_setting_profile:
                if (LoginUtil.isLogin())
                    ProfileActivity.startInstance(this);
                break;
            case R.id.rl_setting_offlinemap:
                startActivity(new Intent(this, MapChangerActivity.class));
                break;
            case R.id.rl_setting_storage_spaces:
                StorageSpacesActivity.startInstance(this);
                break;
            case R.id.rl_setting_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_setting_feedback:
                FeedbackActivity.startInstance(this);
                break;
            // Deletion runs only after the dialog is confirmed and the server answers through
            // onResponse. endSession then clears everything, and the splash screen starts.
            case R.id.rl_setting_delete:
                new DeleteDialog(() -> {
                    RequestManager.deleteUser(new FTRequest(), new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
                        @Override
                        public void onResponse(FTResponse response, int status) {
                            endSession();
                            Intent intent = new Intent(SettingActivity.this.getContext(), SplashActivity.class);
                            // NEW_TASK keeps the launch independent of this activity's task, which
                            // endSession has just asked to finish.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            SettingActivity.this.startActivity(intent);
                            SettingActivity.this.finish();
                        }
                    });
                }).show(getSupportFragmentManager(), "delete_user");
            default:
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Runs for each EventUploadUserInfoSuccess posted on the bus while this screen is registered,
     * and re-reads the header from the local user table.
     */
    @Subscribe
    public void onEventMainThread(EventUploadUserInfoSuccess eventUploadUserInfoSuccess) {
        initViewsDisplay();
    }
}
