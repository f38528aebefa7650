/*
 * Controls the background LocationService that runs while a route is being recorded. Static fields
 * hold the bound service interface, whether the last bind succeeded, and the location callback.
 * The single ServiceConnection mSc ties them together: on connect it registers the stored callback
 * with the service, and on disconnect it starts and binds the service again. Start and stop each
 * post an EventExploreStatusChange 500 ms later on the main thread, 1 on start or reconnect and 0
 * on stop, and exploring is judged by rows in the recording-route table.
 */
package com.taldelia.zenvito.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.taldelia.zenvito.ClientInterface;
import com.taldelia.zenvito.LocationCallback;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventExploreStatusChange;
import com.taldelia.zenvito.services.LocationService;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ExploreUtils {

    private static final String TAG = "ExploreUtils";
    /**
     * Set from the binder in onServiceConnected and cleared on disconnect.
     */
    private static ClientInterface mService;
    /**
     * Holds the result of the most recent bindService; stopLocationService stops and unbinds only
     * while it is true.
     */
    private static boolean isConnected = false;
    /**
     * Registered with the service on each connection, so it must be set before the bind completes.
     */
    private static LocationCallback onLocationCallback;

    /**
     * Stores the callback before binding so onServiceConnected can register it; the service is
     * started and bound here only when a recording is already in progress.
     */
    public static void setOnLocationCallback(Context context, LocationCallback onLocationCallback) {
        ExploreUtils.onLocationCallback = onLocationCallback;
        if (getIsExploring()) {
            Intent intent = new Intent(context, LocationService.class);
            context.getApplicationContext().startService(intent);
            isConnected = context.getApplicationContext().bindService(intent, mSc, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 是否正在探索
     */
    public static boolean getIsExploring(Context context) {
        // The context is ignored; the answer comes from the database.
        return getIsExploring();
    }

    /**
     * 是否正在探索
     */
    public static boolean getIsExploring() {
        // Any row at all in the recording-route table counts as exploration in progress.
        long countRecord = GreenDaoUserManager.getSession().getRecordingRouteTableDao().count();
        if (countRecord > 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 开启定位服务
     */
    public static void startLocationService(Context context) {
        // The service is both started and bound on the application context, so it is not tied to
        // the calling activity's lifecycle.
        Intent intent = new Intent(context, LocationService.class);
        context.getApplicationContext().startService(intent);
        isConnected = context.getApplicationContext().bindService(intent, mSc, Context.BIND_AUTO_CREATE);
        Logger.i(TAG, "%s", "LocationService.class————开启服务");
        setExplorePauseStatus(context, 1);
        checkGPS(context);
    }

    public static void setExplorePauseStatus(Context context, int pauseStatus) {
        // Waits 500 ms, then posts the status on the main thread; the value is passed through
        // unchanged.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(along -> {
                    //通知探索状态变化
                    EventExploreStatusChange eventExploreStatusChange = new EventExploreStatusChange(pauseStatus);
                    EventBus.post(eventExploreStatusChange);
                });

    }

    /**
     * 监测手机GPS信号开关
     */
    private static void checkGPS(Context context) {
        // requireNonNull throws NullPointerException when no LocationManager is available. With
        // GPS off, a dialog offers either the location settings screen or dismissal.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean ok = Objects.requireNonNull(locationManager).isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            DialogFactory.createBuilder(context)
                    .setMessage("为方便精准的定位，请先打开GPS")
                    .setPositiveButton("设置", (dialog, which) -> context.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .setNeutralButton("取消", (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    private static ServiceConnection mSc = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Converts the binder through the generated Stub and registers the stored callback; a
            // RemoteException is only logged.
            mService = ClientInterface.Stub.asInterface(service);
            Logger.i(TAG, "onServiceConnected");
            try {
                mService.registerCallBack(onLocationCallback);
            } catch (RemoteException e) {
                Logger.e(e.getMessage());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Unregisters the callback from the lost service and then starts and rebinds it. It
            // goes through the application context because no caller context is available here,
            // and it reports status 1 again.
            Logger.i(TAG, "onServiceDisconnected");
            try {
                mService.unregisterCallBack(onLocationCallback);
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
            mService = null;
            Intent intent = new Intent(MyApplication.myApplication, LocationService.class);
            MyApplication.myApplication.getApplicationContext().startService(intent);
            isConnected = MyApplication.myApplication.getApplicationContext().bindService(intent, mSc, Context.BIND_AUTO_CREATE);
            Logger.i(TAG, "%s", "LocationService.class————开启服务");
            setExplorePauseStatus(MyApplication.myApplication, 1);
        }
    };

    public static void stopLocationService(Context context) {
        // Guarded by isConnected and reset afterwards, because unbinding a connection that is not
        // bound throws IllegalArgumentException. Status 0 is posted in every case.
        if (isConnected) {
            Intent intent = new Intent(context, LocationService.class);
            context.getApplicationContext().stopService(intent);
            context.getApplicationContext().unbindService(mSc);
            Logger.i(TAG, "%s", "LocationService.class————停止服务");
            isConnected = false;
        }
        setExplorePauseStatus(context, 0);
    }


}
