package com.taldelia.zenvito.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.util.Logger;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide singleton that binds to LocationService1 and relays commands and location results
 * through ILocationService. Service callbacks are posted to the main thread before they touch the
 * listener sets.
 */
public class LocationServiceManager implements LocationServiceCmd {
    private static final String TAG = "LocationServiceManager";
    private static final LocationServiceManager mInstance = new LocationServiceManager();
    private static final Bundle EMPTY_DATA = new Bundle();
    private volatile ILocationService locationService;
    private final AtomicBoolean isRegister = new AtomicBoolean(false);
    private final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Logger.d(TAG, "binderDied: ");
            mainHandler.post(() -> {
                if (locationService != null) {
                    locationService.asBinder().unlinkToDeath(deathRecipient, 0);
                    locationService = null;
                    isRegister.set(false);
                    // startService returns early while locationService is non-null, so the field must
                    // be cleared before rebinding.
                    startService();
                }
            });
        }
    };
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.d(TAG, "onServiceConnected: ");
            locationService = ILocationService.Stub.asInterface(service);
            try {
                // Registration completes later, when cmd_register_success arrives and sets
                // isRegister. If register throws, linkToDeath is skipped.
                locationService.register(callback);
                locationService.asBinder().linkToDeath(deathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.w(TAG, "onServiceDisconnected");
            // Only clears state. Unlike binderDied, nothing rebinds here.
            locationService = null;
            isRegister.set(false);
        }
    };
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ILocationServiceCallback callback = new ILocationServiceCallback.Stub() {
        @Override
        public void onCallback(String cmd, Bundle bundle) throws RemoteException {
            // The class loader must be set so the AMapLocation parcelable can be read from the
            // bundle.
            bundle.setClassLoader(getClass().getClassLoader());
            Logger.d(TAG, "onCallback: " + cmd + " " + bundle);
            // Handling is moved to the main thread so the listener sets are changed from one
            // thread.
            mainHandler.post(() -> onReceiveCmd(cmd, bundle));
        }
    };
    private final Set<LocationListener> onceLocationListeners = new HashSet<>();
    private final Set<LocationListener> locationListeners = new HashSet<>();
    private final Set<RegisteredListener> registeredListeners = new HashSet<>();

    private LocationServiceManager() {
    }

    private interface RegisteredListener {
        void onRegistered();
    }

    public static LocationServiceManager getInstance() {
        return mInstance;
    }

    private void onReceiveCmd(String cmd, Bundle bundle) {
        switch (cmd) {
            case CMD_REGISTER_SUCCESS:
                isRegister.set(true);
                // Actions queued by connectService run once and are then dropped.
                for (RegisteredListener registeredListener : registeredListeners) {
                    registeredListener.onRegistered();
                }
                registeredListeners.clear();
                break;
            case CMD_ONCE_LOCATION:
                AMapLocation onceLocation = bundle.getParcelable(KEY_LOCATION);
                Logger.d(TAG, "once location: " + onceLocation);
                // Once-listeners get a single delivery and are then removed. onceLocation is null
                // if the bundle lacks key_location.
                for (LocationListener listener : onceLocationListeners) {
                    listener.onLocationChanged(onceLocation);
                }
                onceLocationListeners.clear();
                break;
            case CMD_LOCATION:
                AMapLocation location = bundle.getParcelable(KEY_LOCATION);
                if (Logger.isLoggable(Log.DEBUG)) {
                    // toStr is built only when debug logging is on.
                    Logger.d(TAG, "location: " + location.toStr(2));
                }
                for (LocationListener listener : locationListeners) {
                    listener.onLocationChanged(location);
                }
                break;
        }
    }

    // 启动Service
    private void startService() {
        if (locationService != null) return;
        Intent service = new Intent(MyApplication.myApplication, LocationService1.class);
        MyApplication.myApplication.startService(service);
        MyApplication.myApplication.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    // 关闭Service
    public void stopService() {
        Intent service = new Intent(MyApplication.myApplication, LocationService1.class);
        MyApplication.myApplication.unbindService(serviceConnection);
        MyApplication.myApplication.stopService(service);
        if (locationService != null) {
            locationService.asBinder().unlinkToDeath(deathRecipient, 0);
            locationService = null;
        }
        isRegister.set(false);
    }

    /**
     * If already registered, the action runs at once. Otherwise it waits for cmd_register_success.
     */
    private void connectService(RegisteredListener listener) {
        if (isConnected()) {
            listener.onRegistered();
        } else {
            registeredListeners.add(listener);
            startService();
        }
    }

    public void startLocation() {
        Logger.d(TAG, "startLocation: " + isConnected());
        startService();
        connectService(() -> send(CMD_START_LOCATION, null));
    }

    public void stopLocation() {
        Logger.d(TAG, "stopLocation: " + isConnected());
        // Nothing is sent unless registration has completed.
        if (isRegister.get()) {
            send(CMD_STOP_LOCATION, null);
        }
    }

    /** 获取单次定位 */
    public void addOnceLocationListener(LocationListener listener) {
        startService();
        // The listener is added only after registration, so it cannot receive a once-location that
        // arrives earlier.
        connectService(() -> onceLocationListeners.add(listener));
    }

    public void removeOnceLocationListener(LocationListener listener) {
        onceLocationListeners.remove(listener);
    }

    public void addLocationListener(LocationListener listener) {
        // This does not start the service. Updates arrive only after startLocation.
        locationListeners.add(listener);
    }

    public void removeLocationListener(LocationListener listener) {
        locationListeners.remove(listener);
    }

    /** 检查是否连接可用 */
    public boolean isConnected() {
        return locationService != null && isRegister.get();
    }

    private void send(String cmd, Bundle data) {
        // A local copy is taken because binderDied or onServiceDisconnected may null the field
        // between the check and the call.
        ILocationService interfaceLocationService = locationService;
        if (interfaceLocationService == null) return;
        if (data == null) {
            // A null payload is replaced with the shared empty Bundle, so the service always gets
            // a Bundle.
            data = EMPTY_DATA;
        }
        try {
            interfaceLocationService.send(cmd, data);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
