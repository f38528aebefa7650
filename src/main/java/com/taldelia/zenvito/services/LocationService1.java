/*
 * Runs a command-driven location service: clients register an ILocationServiceCallback through the
 * binder and send command strings that are handled one at a time on the main thread. A start
 * command creates a continuous AMap client and an ongoing foreground notification; a stop command
 * tears both down and sets isStopLocation. Usable fixes are kept in lastLocation and broadcast as
 * CMD_LOCATION under KEY_LOCATION until stopped. A one-shot request replies with lastLocation
 * while not stopped, or with a fresh fix from a temporary client that destroys itself after its
 * first result.
 */
package com.taldelia.zenvito.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;

import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class LocationService1 extends Service implements LocationServiceCmd {
    /**
     * Uses LocationService's simple name, so log lines from this class carry that tag.
     */
    public final String TAG = LocationService.class.getSimpleName();
    /**
     * Shared empty Bundle sent in place of null data, so callbacks never receive null.
     */
    private static final Bundle EMPTY_DATA = new Bundle();

    private AMapLocationClient locationClient = null;
    /**
     * Static, so it is shared by every instance in the process; 0 means no notification is
     * showing, any other value is the id of the one posted.
     */
    public static int NOTICE_ID = 0;
    private float totalMileage;
    /**
     * Newest usable fix from the continuous client; null until one arrives, and kept after
     * stopping.
     */
    private AMapLocation lastLocation;
    /**
     * True after stopLocation until the next startLocation. It starts false, so before any start a
     * one-shot request answers with lastLocation.
     */
    private final AtomicBoolean isStopLocation = new AtomicBoolean(false);
    /**
     * Single-fix client; non-null only while a one-shot request waits for its result.
     */
    private AMapLocationClient onceLocationClient;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final RemoteCallbackList<ILocationServiceCallback> locationServiceCallback = new RemoteCallbackList<>();
    private final IBinder locationService = new ILocationService.Stub() {
        @Override
        public void register(ILocationServiceCallback callback) throws RemoteException {
            Logger.d(TAG, "register: " + callback);
            locationServiceCallback.register(callback);
            // Replies to the new callback alone; the identity match in callback finds it because
            // the same reference was just registered. This runs on the binder thread, not the main
            // thread.
            callback(callback, CMD_REGISTER_SUCCESS, null);
        }

        @Override
        public void unregister(ILocationServiceCallback callback) throws RemoteException {
            Logger.d(TAG, "unregister: " + callback);
            locationServiceCallback.unregister(callback);
        }

        @Override
        public void send(final String cmd, final Bundle data) throws RemoteException {
            if (data != null) {
                // Sets the service class loader so Parcelable extras can be unparcelled with app
                // classes.
                data.setClassLoader(getClassLoader());
            }
            // Posting to the main handler runs commands one at a time in arrival order, so start,
            // stop and one-shot handling never overlap on the client fields.
            mainHandler.post(() -> LocationService1.this.onReceive(cmd, data));
        }
    };

    private void onReceive(String cmd, Bundle data) {
        Logger.d(TAG, "onReceive: " + cmd + " " + data);
        // Unknown commands are only logged; a null cmd would throw NullPointerException in the
        // string switch.
        switch (cmd) {
            case CMD_START_LOCATION:
                startLocation();
                break;
            case CMD_STOP_LOCATION:
                stopLocation();
                break;
            case CMD_ONCE_LOCATION:
                startOnceLocation();
                break;
            default:
                Logger.w(TAG, cmd + " not supported !!");
                break;
        }
    }

    /**
     * Broadcasts to all registered callbacks.
     */
    private void callback(String cmd, Bundle data) {
        this.callback(null, cmd, data);
    }

    /**
     * A null target broadcasts to all registered callbacks. Otherwise only a registered item that
     * is the same reference is called. A RemoteException from one callback is logged and delivery
     * goes on to the rest of this broadcast.
     */
    private void callback(@Nullable ILocationServiceCallback callback, String cmd, Bundle data) {
        final int N = locationServiceCallback.beginBroadcast();
        if (data == null) {
            data = EMPTY_DATA;
        }
        try {
            if (callback == null) {
                for (int i = 0; i < N; i++) {
                    try {
                        locationServiceCallback.getBroadcastItem(i).onCallback(cmd, data);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                for (int i = 0; i < N; i++) {
                    if (callback == locationServiceCallback.getBroadcastItem(i)) {
                        callback.onCallback(cmd, data);
                    }
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        locationServiceCallback.finishBroadcast();
    }

    @Override
    public void onCreate() {
        // Only logs; no client exists until CMD_START_LOCATION arrives.
        Logger.i("%s", "开始服务了");
    }

    @Override
    public void onDestroy() {
        // Releases the continuous client and notification, then any one-shot client still waiting.
        stopLocation();
        if (onceLocationClient != null) {
            onceLocationClient.stopLocation();
            onceLocationClient.onDestroy();
            onceLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding does not start updates; a client must send CMD_START_LOCATION.
        return locationService;
    }

    private void openNotification() {
        // A nonzero id means the notification is already up, so repeat calls post nothing new.
        if (NOTICE_ID != 0) {
            return;
        }
        // nextInt(899999) yields 0 to 899998, so ids range from 100000 to 999998 and are never 0.
        NOTICE_ID = new Random().nextInt(899999) + 100000;
        // 设置一个通道用作app定义
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel id from CompDeviceInfoUtils is passed to the builder below so the
        // notification uses this channel; channels exist only from Android 8.0.
        String channelId = CompDeviceInfoUtils.getFitSource();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "记录轨迹";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setDescription("后台记录轨迹的通知");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 100, 200});
            Objects.requireNonNull(notificationManager).createNotificationChannel(notificationChannel);
        }
        // 设置点击通知进入某个页面
        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
        notificationIntent.putExtra("toPageType", MainActivity.TAB_MAP);
        // FLAG_CANCEL_CURRENT replaces an earlier pending intent with request code 0; a mutability
        // flag is required from Android 12.
        PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // 发送通知
        Notification notification = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("手抓地图")
                .setOngoing(true)
                .setContentText("正在记录轨迹...")
                .setContentIntent(mPendingIntent)
                .build();
        // Puts the service in the foreground under the random id; stopLocation removes it and
        // resets the id to 0.
        startForeground(NOTICE_ID, notification);
        Objects.requireNonNull(notificationManager).notify(NOTICE_ID, notification);
    }

    private void startLocation() {
        Logger.d(TAG, "startLocation: ");
        // A running client makes this a no-op, so repeated start commands keep one client.
        if (locationClient != null) {
            return;
        }
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(getLocationOption(false));
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
        openNotification();
        // Cleared last, so fixes are broadcast as CMD_LOCATION from here on.
        isStopLocation.set(false);
    }

    private void startOnceLocation() {
        Logger.d(TAG, "startOnceLocation: ");
        // While stopped, a temporary client fetches one fresh fix; if one is already pending, the
        // new request just returns and is answered by that pending broadcast, which goes to all
        // callbacks.
        if (isStopLocation.get()) {
            if (onceLocationClient != null) {
                return;
            }
            onceLocationClient = new AMapLocationClient(getApplicationContext());
            onceLocationClient.setLocationOption(getLocationOption(true));
            // Broadcasts the first result, whatever it holds, under KEY_LOCATION, then stops and
            // destroys the client and clears the field so the next request can create one.
            onceLocationClient.setLocationListener(aMapLocation -> {
                Bundle data = new Bundle();
                data.putParcelable(KEY_LOCATION, aMapLocation);
                callback(null, CMD_ONCE_LOCATION, data);
                onceLocationClient.stopLocation();
                onceLocationClient.onDestroy();
                onceLocationClient = null;
            });
            onceLocationClient.startLocation();
        } else {
            // While running, or before any start, the cached lastLocation answers at once; it is
            // null if no usable fix has arrived yet.
            Bundle data = new Bundle();
            data.putParcelable(KEY_LOCATION, lastLocation);
            callback(null, CMD_ONCE_LOCATION, data);
        }
    }

    @NonNull
    private AMapLocationClientOption getLocationOption(boolean once) {
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(once);
        locationOption.setInterval(2000);
        locationOption.setNeedAddress(false);
        locationOption.setOnceLocation(once);
        locationOption.setOnceLocationLatest(once);
        locationOption.setMockEnable(false);
        locationOption.setHttpTimeOut(9000);
        locationOption.setSensorEnable(true);
        return locationOption;
    }

    private void stopLocation() {
        Logger.d(TAG, "stopLocation: ");
        // Without a continuous client there is nothing to stop, and isStopLocation keeps its
        // value.
        if (null == locationClient) {
            return;
        }
        // Set first so the listener stops broadcasting and later one-shot requests fetch a fresh
        // fix.
        isStopLocation.set(true);
        stopForeground(true);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Objects.requireNonNull(notificationManager).cancel(NOTICE_ID);
        // Reset so the next start posts a new notification with a new id.
        NOTICE_ID = 0;
        locationClient.stopLocation();
        locationClient.onDestroy();
        locationClient = null;
    }

    /**
     * Usable means non-null, not exactly 0,0 and an error code of 0 or less; any other result is
     * only logged.
     */
    private final AMapLocationListener locationListener = aMapLocation -> {
        if (null != aMapLocation && (aMapLocation.getLatitude() != 0 || aMapLocation.getLongitude() != 0)
                && aMapLocation.getErrorCode() <= 0) {
            Logger.i(TAG, "定位成功\n定位的经度是：{}\n定位的纬度是：{}\n定位的海拔位置是：{}\nGPS信号：{}\n定位精度：{}",
                    aMapLocation.getLatitude(),
                    aMapLocation.getLongitude(),
                    aMapLocation.getAltitude(),
                    aMapLocation.getGpsAccuracyStatus(),
                    aMapLocation.getAccuracy());
            // Cached before the stop check, so one-shot replies while running get the newest
            // usable fix.
            lastLocation = aMapLocation;
            Bundle data = new Bundle();
            data.putParcelable(KEY_LOCATION, aMapLocation);
            if (!isStopLocation.get()) {
                callback(null, CMD_LOCATION, data);
            }
        } else {
            Logger.i(TAG, "定位失败");
        }
    };
}
