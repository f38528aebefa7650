/*
 * Sets up the app's process-wide services and keeps a few shared objects for the rest of the app.
 * onCreate only records the instance in myApplication and prepares FilePath. The heavier setup is
 * in the static init(), which must be called later because every step goes through myApplication:
 * HTTP client, network status, Umeng analytics, push and share, Glide, LeakCanary and the crash
 * handler. For a logged-in user it also starts Tencent IM and the file downloader. IM startup is a
 * chain of callbacks that share two PandoraBox keys, "tencentIMAppId" and "userSig": a missing or
 * unparsable app id is fetched from the server before IM is initialized again, and a missing or
 * expired signature is fetched before login is retried. The instance also lazily holds the upload
 * and download task maps and one video cache proxy.
 */
package com.taldelia.zenvito.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.drasadex.ui.IPermission;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.danikula.videocache.HttpProxyCacheServer;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.response.FTGetMapConfigResponse;
import com.zenvito.api.frontend.response.FTGetMapUserSigResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.module.mine.widget.DownloadRouteRx;
import com.taldelia.zenvito.module.mine.widget.UpLoadAsync;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.upush.MyUmengMessageHandler;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.CrashCatchHandler;
import com.taldelia.zenvito.utils.NetworkStatusUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.liulishuo.filedownloader.FileDownloader;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * As the IPermission implementation, the application supplies the current top activity through
 * getContext and answers permission checks through hasPermission.
 */
public class MyApplication extends Application implements IPermission {

    /**
     * The video cache proxy stays null until the first getProxy call creates it, and then lasts
     * for the life of the process.
     */
    private HttpProxyCacheServer proxy;
    /**
     * Holds the listener most recently added to the IM SDK, so that a rerun of initTencentIm can
     * remove it before adding a new one and events are not delivered twice.
     */
    private V2TIMSDKListener imSdkListener;
    public static int screenWidth;
    public static int screenHeight;

    public static boolean isShowedUpload = false;

    /**
     * Set in onCreate and dereferenced by init, initForLoginUser and getProxy's callers, so it is
     * null in any code that runs before onCreate.
     */
    public static MyApplication myApplication;

    public static NetworkStatusUtil.NetworkStatus networkStatus = NetworkStatusUtil.NetworkStatus.NONE;

    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so that any later code that reaches the static instance
        // sees this object.
        myApplication = this;
        FilePath.init(this);
    }

    private void initStetho() {
    }

    /**
     * Call this only after onCreate, since every step goes through myApplication. Each call
     * replaces the earlier registration of the lifecycle callbacks.
     */
    public static void init() {
        /*
         * 开放activity生命周期管理
         */
        MyApplication.myApplication.unregisterActivityLifecycleCallbacks(ActivityLifecycleManager.getInstance());
        MyApplication.myApplication.registerActivityLifecycleCallbacks(ActivityLifecycleManager.getInstance());
        // Both timeouts are 10000 ms, which is 10 s. This client becomes the shared client of
        // OkHttpUtils.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();

        OkHttpUtils.initClient(okHttpClient);

        //检测当前网络状态
        myApplication.initNetwork();
        // IM and the downloader start here only if someone is already logged in. After a later
        // login, callers can run initForLoginUser directly to do the same.
        if (LoginUtil.isLogin()) {
            initForLoginUser();
        }
        //友盟
        myApplication.initUMengStatistics();
        //友盟推送
        myApplication.initUMengPush();
        //友盟分享
        myApplication.initUMengShare();
        //关闭9.0弹窗
        myApplication.closeAndroidPDialog();
        //Glide图片缓存
        Glide.get(myApplication).setMemoryCategory(MemoryCategory.HIGH);
        //内存查看工具
        myApplication.initLeakCanary();
        // The crash handler is installed last, so it does not see failures thrown by the steps
        // above it.
        CrashCatchHandler.getInstance().init(myApplication);
    }

    /**
     * Static entry point for the logged-in setup. It starts IM first and then FileDownloader, and
     * it needs myApplication to be set.
     */
    public static void initForLoginUser() {
        myApplication.initTencentIm();
        myApplication.initDownLoad();
    }

    private void initNetwork() {
        /**注册网络变化广播**/
        NetworkStatusUtil.init(this);
    }

    /**
     * 初始化腾讯IM
     */
    public void initTencentIm() {
        UserTable user = null;
        try {
            // If the lookup throws, the exception is printed and user stays null, so IM setup is
            // skipped as if nobody were logged in.
            user = GreenDaoManager.getUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (user == null) {
            return;
        }

        // An empty value means no app id has been stored yet.
        String appId = PandoraBox.getString("tencentIMAppId", "");
        if (TextUtils.isEmpty(appId)) {
            // sendConfigRequest stores the fetched id and calls this method again, so
            // initialization resumes when the response arrives. A null response or an empty id
            // ends the chain quietly.
            sendConfigRequest();
            return;
        }

        V2TIMSDKConfig config = new V2TIMSDKConfig();
        // 设置日志级别
        config.setLogLevel(4);

        V2TIMSDKListener listener = new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                Log.e("test", "IM connecting...");
            }

            @Override
            public void onConnectSuccess() {
                Log.e("test", "IM connect success");
            }

            @Override
            public void onKickedOffline() {
                // Uses the application context, so the toast does not depend on any activity being
                // open.
                Toast.makeText(MyApplication.this, "您的账号已在其他设备登录", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUserSigExpired() {
                // Fetches a new signature. Its callback stores the signature and calls
                // loginTencentIm again.
                sendUserSigRequst();
            }
        };

        // 连接 IM SDK
        try {
            // The stored id must be a decimal int. For example "12ab" throws NumberFormatException
            // and ends up in the catch below.
            int intAppId = Integer.parseInt(appId);
            V2TIMManager.getInstance().initSDK(this, intAppId, config);
            // Removing the old listener first keeps exactly one IM listener registered after
            // repeated calls.
            if (imSdkListener != null) {
                V2TIMManager.getInstance().removeIMSDKListener(imSdkListener);
            }
            imSdkListener = listener;
            V2TIMManager.getInstance().addIMSDKListener(listener);
            loginTencentIm();
        } catch (NumberFormatException e) {
            Log.e("test", "Invalid appId: " + appId);
            // A bad id causes a refetch. The server's value overwrites the stored one and
            // initTencentIm runs again with it.
            sendConfigRequest();
        }
    }

    /**
     * 登录IM
     */
    public void loginTencentIm() {
        // 1: 已登录
        if (V2TIMManager.getInstance().getLoginStatus() == 1) {
            // Returning early keeps a repeated call, for example after a reinitialization, from
            // logging in a second time.
            Log.d("test", "IM already logged in");
            return;
        }

        UserTable user = GreenDaoManager.getUserInfo();
        // A missing user maps to 0, so both a missing user and a non-positive id skip the login.
        long userId = user == null ? 0 : user.getId();
        if (userId <= 0) {
            Log.d("test", "User not logged in, skip IM login");
            return;
        }

        String userIDStr = Long.toString(userId);
        String userSig = PandoraBox.getString("userSig", "");
        if (TextUtils.isEmpty(userSig)) {
            // The signature fetch calls back into this method once a non-empty value is stored.
            sendUserSigRequst();
            return;
        }

        Log.d("tttt", "Logging in IM: uid=" + userIDStr);
        // The IM user id is the decimal text of the local user id. For example, user 42 logs in as
        // "42".
        V2TIMManager.getInstance().login(userIDStr, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("tttt", "IM login success");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("tttt", "IM login failure, code:" + code + ", desc:" + desc);
                //如果UserSign过期，重新获取一次
                //如果ssotoken过期等也需要重新获取一次
                if ((code == 6206 || code == 70001 || code == 70013)) {
                    // Only these three codes trigger a new signature. Any other failure is logged
                    // and not retried.
                    sendUserSigRequst();
                }
            }
        });
    }

    /**
     * Fetches the server config for its IM app id. Only a non-null response with a non-empty id is
     * stored and followed by a new initTencentIm call.
     */
    public void sendConfigRequest() {
        RequestManager.getConfig(new ZenviToCallback<ApiResponse<FTGetMapConfigResponse>, FTGetMapConfigResponse>() {
            @Override
            public void onResponse(FTGetMapConfigResponse response, int id) {
                if (response != null) {
                    String iMAppId = response.getTencentIMAppId();
                    if (!TextUtils.isEmpty(iMAppId)) {
                        // 请求到了应用ID后,开始完成IM的初始化
                        PandoraBox.putString("tencentIMAppId", iMAppId);
                        initTencentIm();
                    }
                }
            }
        });
    }

    /**
     * Mirrors sendConfigRequest for the IM signature. A non-empty value is stored under "userSig"
     * and login is tried again. Otherwise the chain stops.
     */
    public void sendUserSigRequst() {
        RequestManager.genUserSig(new ZenviToCallback<ApiResponse<FTGetMapUserSigResponse>, FTGetMapUserSigResponse>() {
            @Override
            public void onResponse(FTGetMapUserSigResponse response, int id) {
                if (response != null) {
                    String userSig = response.getUserSig();
                    if (!TextUtils.isEmpty(userSig)) {
                        PandoraBox.putString("userSig", userSig);
                        loginTencentIm();
                    }
                }
            }
        });
    }

    /**
     * 初始化友盟数据分析
     */
    private void initUMengStatistics() {
        /**
         * 预初始化
         * 参数1：Context，必须是Application上下文
         * 参数2：应用的Appkey
         * 参数3：渠道名称
         */
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "huawei");
        /**
         * 初始化，并且开始正常统计数据
         */
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APPKEY");
        // 手动页面采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        // 数据加密传输
        UMConfigure.setEncryptEnabled(true);
        //关闭日志
        UMConfigure.setLogEnabled(false);

        Logger.e(CompDeviceInfoUtils.getFitSource());
    }

    /**
     * 初始化友盟推送
     */
    private void initUMengPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setDisplayNotificationNumber(0);
        //默认是打开的 调用该方法后 表示应用在前台或者后台时，都显示通知。
        mPushAgent.setNotificationOnForeground(true);
        mPushAgent.setMuteDurationSeconds(1);
        // The click handler and the message handler both come from MyUmengMessageHandler, so push
        // behaviour is changed there and not here.
        mPushAgent.setNotificationClickHandler(MyUmengMessageHandler.getMyNotificationClickHandler());
        mPushAgent.setMessageHandler(MyUmengMessageHandler.getMyUmengMessageHandler());
        // Registration runs asynchronously. The device token is only logged and is not stored
        // anywhere in this class.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Logger.d("友盟推送设备号:" + deviceToken);
            }

            @Override
            public void onFailure(String code, String description) {
                Logger.d("umengPush_fail:" + code + " || " + description);
            }
        });
    }

    /**
     * 初始化分享
     */
    private void initUMengShare() {
        com.umeng.socialize.Config.shareType = "u3d";

        UMShareAPI.get(this);

        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");

        // The authority passed to WeChat sharing, which has to match a FileProvider declared for
        // this app.
        PlatformConfig.setWXFileProvider("com.taldelia.zenvito.myprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APPKEY", "YOUR_SINA_APPSECRET",
                "https://sns.whalecloud.com/sina2/callback");
    }

    private void initDownLoad() {
        // Runs from initForLoginUser, not onCreate, so the downloader is set up only when a
        // logged-in user is present.
        FileDownloader.setupOnApplicationOnCreate(this);
    }

    private void initLeakCanary() {
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        // init() runs at each start of SplashActivity, and LeakCanary installs once a process.
        if (LeakCanary.installedRefWatcher() != RefWatcher.DISABLED) return;
        LeakCanary.install(this);
    }


    /**
     * 正在上传的发现的集合
     **/
    private HashMap<Long, UpLoadAsync> upLoadAsyncTaskHashMap;
    /**
     * 正在下载的路线的集合
     **/
    private HashMap<Long, DownloadRouteRx> downloadDisHashMap;

    /**
     * Created on the first call, after which every caller shares the same map keyed by id. It is a
     * plain HashMap with no synchronization.
     */
    public HashMap<Long, UpLoadAsync> getUploadHashMap() {
        if (upLoadAsyncTaskHashMap == null) {
            upLoadAsyncTaskHashMap = new HashMap<>();
        }
        return upLoadAsyncTaskHashMap;
    }


    /**
     * Follows the same lazy, shared pattern as getUploadHashMap, for the route downloads.
     */
    public HashMap<Long, DownloadRouteRx> getDownloadDisHashMap() {
        if (downloadDisHashMap == null) {
            downloadDisHashMap = new HashMap<>();
        }
        return downloadDisHashMap;
    }


    /**
     * Goes through the application context, so any context works. The cast requires the
     * application to be MyApplication. The first call builds the proxy and later calls return the
     * same one.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        // The proxy caches video in the directory named by FilePath.CACHE_FILE_VIDEO.
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(new File(FilePath.CACHE_FILE_VIDEO))
                .build();
    }


    /**
     * 关闭弹窗
     */
    private void closeAndroidPDialog() {
        // Both blocks use reflection on framework classes. Each catches its own exceptions, so a
        // failure in the first does not skip the second and neither failure stops init.
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Marks the framework's hidden-API warning as already shown on the current
            // ActivityThread.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public Context getContext() {
        // Returns an activity and not the application. This depends on init having registered
        // ActivityLifecycleManager.
        return ActivityLifecycleManager.getInstance().getTopActivity();
    }

    public boolean hasPermission(String permission) {
        // True only when the result equals PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

}
