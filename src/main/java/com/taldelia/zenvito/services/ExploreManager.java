package com.taldelia.zenvito.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.amap.api.location.AMapLocation;
import com.taldelia.zenvito.ClientInterface;
import com.taldelia.zenvito.LocationCallback;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database.RecordingPathTableDao;
import com.taldelia.zenvito.database.RecordingRouteTableDao;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventExploreStatusChange;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The track being recorded. start() opens a recording (a RecordingRouteTable row) and runs
 * LocationService, which stores the fixes as RecordingPathTable rows while isExploring() holds.
 * stop() ends it and keeps its rows for saving; stop(true) or reset() drops them. A recording
 * that was running when the process ended goes on when the manager is first used.
 */
public class ExploreManager {
    private static final String TAG = "ExploreManager";
    private static final String KEY_STOPPED = "explore_stopped";

    /**
     * The recording marker's heading, counter-clockwise from north as Marker.setRotateAngle
     * takes it; it follows the bearing of the fixes.
     */
    public float rotateAngle;

    private final List<ExploreListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean exploring;
    private volatile float totalMileage;
    private boolean bound;
    private ClientInterface service;

    private final LocationCallback.Stub callback = new LocationCallback.Stub() {
        @Override
        public void location(AMapLocation location) {
            if (location.hasBearing()) {
                rotateAngle = 360 - location.getBearing();
            }
        }

        @Override
        public void locationValue(AMapLocation location, float mileage) {
            totalMileage = mileage;
            mainHandler.post(() -> {
                for (ExploreListener listener : listeners) {
                    listener.onExploreLocation(location, mileage);
                }
            });
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ClientInterface.Stub.asInterface(binder);
            try {
                service.registerCallBack(callback);
            } catch (RemoteException e) {
                Logger.e(TAG, e.getMessage());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The service was killed; the binding brings it back and onServiceConnected runs again.
            service = null;
        }
    };

    private static class Holder {
        private static final ExploreManager INSTANCE = new ExploreManager();
    }

    public static ExploreManager getInstance() {
        return Holder.INSTANCE;
    }

    private ExploreManager() {
        if (getCurrentRoute() != null && !PandoraBox.getBoolean(MyApplication.myApplication, KEY_STOPPED, false)) {
            exploring = true;
            totalMileage = lastMileage();
            bindService();
        }
    }

    public boolean isExploring() {
        return exploring;
    }

    public void addExploreListener(ExploreListener listener) {
        listeners.add(listener);
    }

    /**
     * Starts a new recording, dropping the rows of one that was stopped and not saved.
     */
    public void start() {
        if (exploring) {
            return;
        }
        reset();
        PandoraBox.putBoolean(MyApplication.myApplication, KEY_STOPPED, false);
        GreenDaoUserManager.getSession().getRecordingRouteTableDao()
                .insert(new RecordingRouteTable(null, null, System.currentTimeMillis(), null, false, 0));
        exploring = true;
        bindService();
        notifyStatus(1);
    }

    /**
     * Ends the recording; its route, path and dots stay until they are saved and cleared.
     */
    public void stop() {
        stop(false);
    }

    /**
     * Ends the recording; discard also drops its rows, as when the user abandons the track.
     */
    public void stop(boolean discard) {
        boolean wasExploring = exploring;
        exploring = false;
        PandoraBox.putBoolean(MyApplication.myApplication, KEY_STOPPED, true);
        unbindService();
        if (discard) {
            reset();
        }
        if (wasExploring) {
            notifyStatus(0);
        }
    }

    /**
     * The recording's route row, the first as TrackPanelView reads it; null without one.
     */
    public RecordingRouteTable getCurrentRoute() {
        List<RecordingRouteTable> routes = GreenDaoUserManager.getSession().getRecordingRouteTableDao()
                .queryBuilder().orderAsc(RecordingRouteTableDao.Properties.Id).limit(1).list();
        return routes.isEmpty() ? null : routes.get(0);
    }

    /**
     * Metres recorded so far.
     */
    public float getTotalMileage() {
        return totalMileage;
    }

    /**
     * Milliseconds since the recording started, 0 without one.
     */
    public long getTotalTime() {
        RecordingRouteTable route = getCurrentRoute();
        return route == null ? 0 : System.currentTimeMillis() - route.getTime();
    }

    /**
     * Deletes the recording's route, path and dots.
     */
    public void clearDBData() {
        GreenDaoUserManager.Session session = GreenDaoUserManager.getSession();
        session.getRecordingPathTableDao().deleteAll();
        session.getRecordingDotTableDao().deleteAll();
        session.getRecordingRouteTableDao().deleteAll();
    }

    /**
     * Deletes the recording's rows and sets the mileage back to 0.
     */
    public void reset() {
        clearDBData();
        totalMileage = 0f;
    }

    private float lastMileage() {
        List<RecordingPathTable> paths = GreenDaoUserManager.getSession().getRecordingPathTableDao()
                .queryBuilder().orderDesc(RecordingPathTableDao.Properties.Id).limit(1).list();
        return paths.isEmpty() ? 0f : paths.get(0).getTotalMileage();
    }

    private void bindService() {
        Context context = MyApplication.myApplication;
        Intent intent = new Intent(context, LocationService.class);
        // Started as well as bound, so that it records on while no screen is bound.
        context.startService(intent);
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private void unbindService() {
        if (!bound) {
            return;
        }
        Context context = MyApplication.myApplication;
        try {
            if (service != null) {
                service.unregisterCallBack(callback);
            }
        } catch (RemoteException e) {
            Logger.e(TAG, e.getMessage());
        }
        service = null;
        context.unbindService(connection);
        context.stopService(new Intent(context, LocationService.class));
        bound = false;
    }

    private void notifyStatus(int status) {
        mainHandler.post(() -> {
            for (ExploreListener listener : listeners) {
                listener.onExploreStatusChange(status);
            }
            EventBus.post(new EventExploreStatusChange(status));
        });
    }
}
