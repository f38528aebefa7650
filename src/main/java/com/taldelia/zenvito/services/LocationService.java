/*
 * Runs a bound location service that asks the AMap client for a fix every 2 seconds and records a
 * filtered track in the GreenDao database. onCreate builds and configures the client; onBind
 * starts it, puts the service in the foreground with an ongoing notification and hands out the
 * binder. Each usable fix is broadcast to registered LocationCallback objects; while exploring,
 * isLocValuable screens it against the newest stored rows and saveToDB stores it with a running
 * mileage, which is broadcast as well. The binder also keeps a list of joined clients, pruned on
 * leave or when a client process dies.
 */
package com.taldelia.zenvito.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.taldelia.zenvito.ClientInterface;
import com.taldelia.zenvito.LocationCallback;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database.RecordingPathTableDao;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.util.DouglasPeuckerUtil;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.util.PointD;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class LocationService extends Service implements LocationServiceCmd {
    public final String TAG = LocationService.class.getSimpleName();
    private AMapLocationClient locationClient = null;
    /**
     * Fixed id shared by startForeground, notify and the cancel in onDestroy, so all three act on
     * the same notification.
     */
    public static final int NOTICE_ID = 100;
    /**
     * Running track length in metres, set by saveToDB from the newest stored row and read right
     * after it when locationValue is broadcast.
     */
    private float totalMileage;
    /**
     * The last fix that isLocValuable weighed past the accuracy check; null until the first.
     */
    private LatLng lastFix;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * Each add or remove is synchronized by the wrapper, but leave iterates inside a synchronized
     * block on the list because its size-then-get loop is a compound operation.
     */
    private List<ZenvitoClient> mClientsList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Binder returned from onBind. mCallBacks is declared below it, which works because the stub
     * only reads that field when a call arrives, after construction is done.
     */
    private final ClientInterface.Stub mBinder = new ClientInterface.Stub() {
        @Override
        public void join(IBinder token, String customerName) throws RemoteException {
            ZenvitoClient clientRecord = new ZenvitoClient(token, customerName);
            // Linking before adding means a client whose process is already dead makes linkToDeath
            // throw, so it is never added to the list.
            token.linkToDeath(clientRecord, 0);
            mClientsList.add(clientRecord);
        }

        @Override
        public void leave() throws RemoteException {
            // Clients are matched by the process id recorded when join created the record; only
            // the first record from the calling process is removed, so a process that joined twice
            // must leave twice.
            int callingPid = Binder.getCallingPid();
            synchronized (mClientsList) {
                int length = mClientsList.size();
                for (int t = 0; t < length; t++) {
                    ZenvitoClient clientRecord = mClientsList.get(t);
                    if (clientRecord.mPid == callingPid) {
                        mClientsList.remove(t);
                        // Unlinking stops binderDied from firing later for a record already
                        // removed.
                        clientRecord.mToken.unlinkToDeath(clientRecord, 0);
                        break;
                    }
                }
            }
        }

        @Override
        public void registerCallBack(LocationCallback callback) throws RemoteException {
            mCallBacks.register(callback);
        }

        @Override
        public void unregisterCallBack(LocationCallback callback) throws RemoteException {
            mCallBacks.unregister(callback);
        }
    };
    /**
     * Holds the LocationCallback interfaces registered through the binder; RemoteCallbackList
     * drops entries whose process dies.
     */
    private RemoteCallbackList<LocationCallback> mCallBacks = new RemoteCallbackList<>();

    /**
     * A null totalMileage selects location(), sent for every fix; a value selects locationValue(),
     * sent only after a fix was stored. beginBroadcast and finishBroadcast must stay paired, and a
     * RemoteException from one callback is printed while the loop goes on.
     */
    private void notifyCallBack(AMapLocation aMapLocation, Float totalMileage) {
        int N = mCallBacks.beginBroadcast();
        for (int i = 0; i < N; i++) {
            try {
                if (totalMileage == null) {
                    mCallBacks.getBroadcastItem(i).location(aMapLocation);
                } else {
                    mCallBacks.getBroadcastItem(i).locationValue(aMapLocation, totalMileage);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        mCallBacks.finishBroadcast();
    }

    /**
     * Record of one joined client; as its death recipient, binderDied removes it from
     * mClientsList.
     */
    final class ZenvitoClient implements IBinder.DeathRecipient {
        public final String mCustomerName;
        public final IBinder mToken;
        final int mPid;

        public ZenvitoClient(IBinder mToken, String mCustomerName) {
            this.mToken = mToken;
            // Read at construction, which happens inside join on the binder thread, so this is the
            // pid of the process that called join.
            this.mPid = Binder.getCallingPid();
            this.mCustomerName = mCustomerName;
        }

        @Override
        public void binderDied() {
            // indexOf and remove are each synchronized on their own; a record no longer in the
            // list yields -1 and nothing happens.
            int index = mClientsList.indexOf(this);
            if (index >= 0) {
                mClientsList.remove(this);
            }
        }
    }

    public LocationService() {
    }

    @Override
    public void onCreate() {
        // Builds the client and its options here, so onBind can start it.
        initLocation();
        Logger.i(TAG, "开始服务了");
    }

    @Override
    public void onDestroy() {
        // Stopping, then destroying, releases the AMap client; destroyLocation also nulls it and
        // its options.
        if (null != locationClient) {
            locationClient.stopLocation();
            destroyLocation();
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // requireNonNull throws NullPointerException if the system returns no NotificationManager.
        Objects.requireNonNull(notificationManager).cancel(NOTICE_ID);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it kills it.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Updates begin on each bind call; the client built in onCreate must still exist at this
        // point.
        locationClient.startLocation();
        // 设置一个通道用作app定义
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel id comes from CompDeviceInfoUtils and is reused by the builder below, so
        // notification and channel match.
        String channelId = CompDeviceInfoUtils.getFitSource();
        // Channels exist only from Android 8.0; on older versions NotificationCompat ignores the
        // channel id.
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
        // FLAG_CANCEL_CURRENT replaces an earlier pending intent with request code 0, and a
        // mutability flag such as FLAG_IMMUTABLE is required from Android 12.
        PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // 发送通知
        Notification notification = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("手抓地图")
                .setOngoing(true)
                .setContentText("正在记录轨迹...")
                .setContentIntent(mPendingIntent)
                .build();
        // startForeground keeps the service running with the ongoing notification while updates
        // continue in the background.
        startForeground(NOTICE_ID, notification);
        Objects.requireNonNull(notificationManager).notify(NOTICE_ID, notification);
        return mBinder;
    }

    /**
     * Nulling both fields makes initLocation and initLocationOption build fresh objects if they
     * run again.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    private void initLocation() {
        // Reuses an existing client; the listener is set on every call.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
        }
        initLocationOption();
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Must run after locationClient exists, since the last line hands the options to it.
     */
    private void initLocationOption() {
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
        }
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(false);
        // Continuous fixes every 2000 ms, with a 9000 ms network timeout, no cached or mock fixes
        // and no address lookup.
        locationOption.setInterval(2000);
        locationOption.setNeedAddress(false);
        locationOption.setOnceLocation(false);
        locationOption.setOnceLocationLatest(false);
        locationOption.setMockEnable(false);
        locationOption.setHttpTimeOut(9000);
        locationOption.setSensorEnable(true);
        locationClient.setLocationOption(locationOption);
    }

    /**
     * Called only after isLocValuable passed, which may already have deleted the newest row.
     */
    private void saveToDB(AMapLocation aMapLocation) {
        try {
            RecordingPathTable recordingPathTable = new RecordingPathTable();
            recordingPathTable.setLat(aMapLocation.getLatitude());
            recordingPathTable.setLng(aMapLocation.getLongitude());
            recordingPathTable.setAsl(aMapLocation.getAltitude());
            recordingPathTable.setSpeed(aMapLocation.getSpeed());
            recordingPathTable.setTime(aMapLocation.getTime());

            // The newest row by Id is the previous track point; mileage is chained from its stored
            // total.
            List<RecordingPathTable> recordingPathTableList =
                    GreenDaoUserManager.getSession()
                            .getRecordingPathTableDao()
                            .queryBuilder()
                            .orderDesc(RecordingPathTableDao.Properties.Id)
                            .limit(1)
                            .build()
                            .list();
            // With an empty table the fix starts a new track at zero mileage.
            if (recordingPathTableList.size() == 0) {
                recordingPathTable.setTotalMileage(0f);
                totalMileage = 0f;
            } else {
                LatLng lastPoint = new LatLng(recordingPathTableList.get(0).getLat(),
                        recordingPathTableList.get(0).getLng());
                LatLng nowPoint = new LatLng(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude());
                // Example: newest row total 150 m and 12.5 m from the new fix gives 162.5 m. If
                // isLocValuable just deleted row B between A and new fix C, the query returns A,
                // so C's total is A's total plus A to C, replacing the B leg.
                float tmpMileage = AMapUtils.calculateLineDistance(lastPoint, nowPoint) + recordingPathTableList.get(0).getTotalMileage();
                recordingPathTable.setTotalMileage(tmpMileage);
                totalMileage = tmpMileage;
            }
            GreenDaoUserManager.getSession().getRecordingPathTableDao().insert(recordingPathTable);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Decides whether a fix joins the track, reading the two newest rows before the new one is
     * inserted. Checks run in order: empty table accepts, then accuracy, distance from the stored
     * point, jump from the previous fix, and the three-point test. Any exception rejects the fix.
     */
    private boolean isLocValuable(AMapLocation aMapLocation) {
        try {
            List<RecordingPathTable> recordingPathTableList =
                    GreenDaoUserManager.getSession()
                            .getRecordingPathTableDao()
                            .queryBuilder()
                            .orderDesc(RecordingPathTableDao.Properties.Id)
                            .limit(2)
                            .build()
                            .list();
            // The first point of a track is accepted without the accuracy check and without
            // setting lastFix.
            if (recordingPathTableList.size() == 0) {
                return true;
            }
            // 精度超过20米的点舍弃
            if (aMapLocation.getAccuracy() > 20) {
                // A fix rejected here leaves lastFix unchanged.
                return false;
            }

            LatLng lastPoint = new LatLng(recordingPathTableList.get(0).getLat(),
                    recordingPathTableList.get(0).getLng());
            LatLng nowPoint = new LatLng(aMapLocation.getLatitude(),
                    aMapLocation.getLongitude());
            // A jump is measured from the previous fix, so that after a gap the track goes on
            // from the second fix at the new place. The first fix is measured from the stored point.
            float jump = AMapUtils.calculateLineDistance(lastFix != null ? lastFix : lastPoint, nowPoint);
            // lastFix moves before the remaining checks, so it also moves to fixes rejected below.
            // Example: fix F1 lands 150 m from the fix before it and is rejected but becomes
            // lastFix; the next fix, 12 m from F1 and 150 m from the stored point, gives jump 12
            // and off 150, and passes.
            lastFix = nowPoint;
            // 与前一轨迹点距离小于10米的点舍弃
            float off = AMapUtils.calculateLineDistance(lastPoint, nowPoint);
            // Measured from the newest stored point, not from lastFix, so slow drift accumulates
            // until it reaches 10 m.
            if (off < 10) {
                return false;
            }
            // 与前一定位点距离大于100米视为异常点
            if (jump > 100) {
                return false;
            }
            // 三点法：以固定参考点换算为平面坐标，偏差小于2米时删除最近保存的一个点
            if (recordingPathTableList.size() == 2) {
                // Fixed reference for the planar conversion; x is the distance to it along its own
                // longitude and y along its own latitude, both in metres and never negative.
                LatLng center = new LatLng(34.051268, 107.583780);
                PointD pStart = new PointD();
                // pStart is the newest stored row, pEnd the one before it, pPoint the new fix.
                pStart.x = AMapUtils.calculateLineDistance(center, new LatLng(recordingPathTableList.get(0).getLat(), center.longitude));
                pStart.y = AMapUtils.calculateLineDistance(center, new LatLng(center.latitude, recordingPathTableList.get(0).getLng()));
                PointD pEnd = new PointD();
                pEnd.x = AMapUtils.calculateLineDistance(center, new LatLng(recordingPathTableList.get(1).getLat(), center.longitude));
                pEnd.y = AMapUtils.calculateLineDistance(center, new LatLng(center.latitude, recordingPathTableList.get(1).getLng()));
                PointD pPoint = new PointD();
                pPoint.x = AMapUtils.calculateLineDistance(center, new LatLng(aMapLocation.getLatitude(), center.longitude));
                pPoint.y = AMapUtils.calculateLineDistance(center, new LatLng(center.latitude, aMapLocation.getLongitude()));
                double h = DouglasPeuckerUtil.H(pStart, pEnd, pPoint);
                // Below 2.0 the newest stored row is deleted and the fix is still accepted, so the
                // fix takes the deleted point's place in the track.
                if (h < 2.0) {
                    GreenDaoUserManager.getSession().getRecordingPathTableDao().delete(recordingPathTableList.get(0));
                }
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
            // A failed query or conversion rejects the fix after logging.
            return false;
        }
        return true;
    }

    /**
     * Matches by the fully qualified class name string, which must be changed if the class is
     * renamed or moved.
     */
    public static boolean isRunning(Context context) {
        String className = "com.taldelia.zenvito.services.LocationService";
        return CompDeviceInfoUtils.isServiceRunning(context, className);
    }


    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                // A fix at exactly 0,0 is dropped before any broadcast.
                if (aMapLocation.getLatitude() == 0 && aMapLocation.getLongitude() == 0) {
                    return;
                }
                Logger.i("定位成功\n定位的经度是：{}\n定位的维度是：{}\n定位的海拔位置是：{}\nGPS信号：{}\n定位精度：{}",
                        aMapLocation.getLatitude(),
                        aMapLocation.getLongitude(),
                        aMapLocation.getAltitude(),
                        aMapLocation.getGpsAccuracyStatus(),
                        aMapLocation.getAccuracy());
                // Every other fix reaches callbacks through location(), whether or not it is
                // recorded.
                notifyCallBack(aMapLocation, null);
                // Short-circuit evaluation runs isLocValuable only while exploring, so otherwise
                // no query runs and lastFix stays put. It must run before saveToDB, because it
                // reads the rows the new point is compared with and may delete one.
                if (ExploreManager.getInstance().isExploring() && isLocValuable(aMapLocation)) {
                    saveToDB(aMapLocation);
                    notifyCallBack(aMapLocation, totalMileage);
                }
            } else {
                // A null location is only logged.
                Logger.i("定位失败");
            }
        }

    };
}
