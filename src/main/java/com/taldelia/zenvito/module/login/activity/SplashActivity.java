/*
 * Shows the launch screen, then routes to the main, login or phone-binding screen. If the stored
 * splash marker differs from the expected value, a protocols dialog is shown first, and
 * initialisation waits until the user accepts it. Otherwise the app and status bar are initialised
 * and a jump is scheduled after three seconds. The timed jump, the skip button and the user-info
 * callbacks share isJumped so navigation happens once, and isShowProtocols blocks both the jump
 * and the skip while the dialog is open. With a stored token the route depends on a user-info
 * request; without one it goes straight to the main screen's map tab.
 */
package com.taldelia.zenvito.module.login.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.drasadex.util.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetStartupAdsRequest;
import com.zenvito.api.frontend.request.FTGetUserInfoRequest;
import com.zenvito.api.frontend.response.FTGetStartupAdsResponse;
import com.zenvito.api.frontend.response.FTGetUserInfoResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.FilePath;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.PreBaseActivity;
import com.taldelia.zenvito.base.vm.BaseModel;
import com.taldelia.zenvito.dialog.BootUpAskPermissionDialog;
import com.taldelia.zenvito.dialog.ProtocolsDialog;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.FileUtils;
import com.taldelia.zenvito.utils.StatusBarUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.AutoUploadSingleDot;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.io.File;

import okhttp3.Call;

public class SplashActivity extends PreBaseActivity {

    private static final int RQ_WRITE_AND_GPS = 122;

    @BindView(R.id.splash_img) ImageView ivAdvertising;
    @BindView(R.id.splash_skip) Button btSkip;

    /**
     * A single Runnable instance is kept so removeCallbacks can cancel exactly the jump that
     * postDelayed queued; a new method reference each time would not match.
     */
    private Runnable jump = this::jumpActivity;
    private File adFile;
    /**
     * True from the moment the protocols dialog is shown until it is accepted; while true,
     * jumpActivity and the skip button return early.
     */
    private boolean isShowProtocols = false;
    private boolean isJumped = false; // 防止重复跳转

    private BootUpAskPermissionDialog requestDialog = null;

    // 当前版本标识
    private static final String VERSION_NAME = "splash_version_name";
    private static final String TAG = "SplashActivity";
    private static String[] perms = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A marker that was never stored falls back to the default and fails the same test, so the
        // dialog also shows then.
        if (!"4.1.3".equals(PandoraBox.getString(VERSION_NAME, ""))) {
            isShowProtocols = true;
            new ProtocolsDialog(() -> {
                isShowProtocols = false;
                // Any pending jump is cancelled before a one-second one is queued; initView below
                // then queues another at three seconds.
                removeCallbacks(jump);
                postDelayed(jump, 1000);
                // Written under the same key as VERSION_NAME, so the next launch with this value
                // skips the dialog.
                PandoraBox.putString("splash_version_name", "4.1.3");
                MyApplication.init();
                StatusBarUtils.with(this).init();
                initView();
            }).show(getSupportFragmentManager(), "protocol");
            // Returning here defers app and status-bar initialisation and the jump timer to the
            // dialog's accept callback.
            return;
        }
        MyApplication.init();
        StatusBarUtils.with(this).init();

        initView();
    }

    private void initView() {
        // Three-second delay before jump runs, unless the skip button navigates first.
        postDelayed(jump, 3000);
    }

    // 从接口请求Ad信息后保存图片以备下次显示广告
    private void getAd() {
        bindVM(this, (BaseModel<FTGetStartupAdsResponse> model) -> RequestManager.getStartupAds(new FTGetStartupAdsRequest(), new ZenviToCallback<ApiResponse<FTGetStartupAdsResponse>, FTGetStartupAdsResponse>() {
                    @Override
                    public void onResponse(FTGetStartupAdsResponse response, int id) {
                        model.postValue(response);
                    }
                }))
                .observe((activity, response) -> {
                    if (response == null) return;
                    if (response.getAds() != null && response.getAds().size() > 0) {
                        Glide.with(activity).asBitmap().skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .load(response.getAds().get(0)).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                Logger.d(TAG, "save start ad file", new Object[0]);
                                FileUtils.saveFileJpg(resource, FilePath.getStartAdFilePath());
                                return false;
                            }
                        }).into(activity.ivAdvertising);
                    }

                    if (TextUtils.isEmpty(response.getPartnerImg())) return;
                    Glide.with(MyApplication.myApplication).asBitmap().skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .load(response.getPartnerImg()).listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            Logger.d(TAG, "save about ad file", new Object[0]);
                            FileUtils.saveFileJpg(resource, FilePath.getAboutAdFilePath());
                            return true;
                        }
                    }).submit();
                });
    }

    // 跳转到主页或登陆页面
    private void jumpActivity() {
        // On the token path isJumped stays false until a checkPhoneBinding callback sets it, so
        // the skip button can still navigate while the request is pending.
        if (isShowProtocols) return;
        if (isJumped) return;
        // Removes any other queued copy of jump, such as the three-second one left pending after
        // the protocols dialog was accepted.
        removeCallbacks(jump);
        Logger.d(TAG, "jumpActivity", new Object[0]);
        // A non-empty stored token hands the decision to the user-info request; an empty one goes
        // straight to the main screen's map tab.
        if (!TextUtils.isEmpty(GreenDaoManager.getUserInfo().getToken())) {
            checkPhoneBinding();
        } else {
            isJumped = true;
            MainActivity.startInstance(this, MainActivity.TAB_MAP);
            finish();
        }
    }

    private void checkPhoneBinding() {
        FTGetUserInfoRequest request = new FTGetUserInfoRequest();
        request.setScale(1d);
        // Each callback checks and then sets isJumped first, so a result arriving after the skip
        // button has already navigated does nothing.
        RequestManager.getUserInfoWithTimeout(request, new ZenviToCallback<ApiResponse<FTGetUserInfoResponse>, FTGetUserInfoResponse>() {
            @Override
            public void onResponse(FTGetUserInfoResponse response, int id) {
                if (isJumped) return;
                isJumped = true;
                // Routes a null response to login, an empty phone to phone binding flagged as
                // coming from bind, and anything else to the main map tab plus an upload call; the
                // splash finishes in all three cases.
                if (response == null) {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                } else {
                    // 规定未绑定去绑定
                    if (StringUtils.isEmpty(response.getPhone())) {
                        Intent intent = new Intent(SplashActivity.this, BindPhoneActivity.class);
                        intent.putExtra(BindPhoneActivity.FLAG_FROM, BindPhoneActivity.FLAG_FROM_BIND);
                        startActivity(intent);
                    } else {
                        MainActivity.startInstance(SplashActivity.this, MainActivity.TAB_MAP);
                        AutoUploadSingleDot.getInstance().uploadSingleDot(true);
                    }
                }
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isJumped) return;
                isJumped = true;
                MainActivity.startInstance(SplashActivity.this, MainActivity.TAB_MAP);
                finish();
            }
        });
    }


    private BootUpAskPermissionDialog showPermissionDialog() {
        if (requestDialog == null) {
            requestDialog = new BootUpAskPermissionDialog(this);
        }
        return requestDialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    /**
     * Empty override: back does nothing here, so the screen is left only through jump, skip or the
     * user-info callbacks.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @OnClick(R.id.splash_skip)
    public void onViewClicked(View view) {
        // Uses the same guards as jumpActivity, but the skip sets isJumped itself and goes to the
        // main screen without waiting for the user-info check; the upload call is made only when a
        // token is stored.
        if (view.getId() == R.id.splash_skip) {
            if (isShowProtocols) return;
            if (isJumped) return;
            isJumped = true;
            removeCallbacks(jump);
            MainActivity.startInstance(this, MainActivity.TAB_MAP);
            if (!TextUtils.isEmpty(GreenDaoManager.getUserInfo().getToken())) {
                AutoUploadSingleDot.getInstance().uploadSingleDot(true);
            }
            finish();
        }
    }
}
