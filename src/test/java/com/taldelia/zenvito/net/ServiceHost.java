package com.taldelia.zenvito.net;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Android's part for the services that the app starts or binds, which Robolectric only records.
 * As the system does, later on the main looper: the first start or binding creates the service,
 * each start hands it its intent (onStartCommand), each binding gets the binder of onBind, and a
 * service that is stopped (stopService, stopSelf) and no longer bound is destroyed. ApiTest runs
 * every test with it, the start included.
 */
@Implements(className = "android.app.ContextImpl")
public class ServiceHost extends ShadowContextImpl {

    private static final Map<ComponentName, ServiceController<? extends Service>> running = new HashMap<>();
    private static final Map<ComponentName, IBinder> binders = new HashMap<>();
    private static final Map<ServiceConnection, ComponentName> connections = new HashMap<>();
    private static final Set<ComponentName> started = new HashSet<>();
    private static int starts;

    /** No service runs at the start of a test, as in a new process. */
    public static void reset() {
        running.clear();
        binders.clear();
        connections.clear();
        started.clear();
    }

    @Override
    @Implementation
    protected ComponentName startService(Intent intent) {
        ComponentName name = super.startService(intent);
        post(() -> {
            Service service = service(intent).withIntent(intent).startCommand(0, ++starts).get();
            started.add(name);
            if (shadowOf(service).isStoppedBySelf()) stop(name);
        });
        return name;
    }

    @Override
    @Implementation
    protected boolean stopService(Intent intent) {
        post(() -> stop(intent.getComponent()));
        return super.stopService(intent);
    }

    @Override
    @Implementation
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        validateServiceIntent(intent);
        post(() -> {
            ComponentName name = intent.getComponent();
            Service service = service(intent).get();
            if (!binders.containsKey(name)) binders.put(name, service.onBind(intent));
            // A connection that is bound already is not connected again.
            if (connections.put(connection, name) == null) connection.onServiceConnected(name, binders.get(name));
        });
        return true;
    }

    @Override
    @Implementation
    protected void unbindService(ServiceConnection connection) {
        post(() -> {
            ComponentName name = connections.remove(connection);
            if (name != null && !connections.containsValue(name)) {
                running.get(name).unbind();
                binders.remove(name);
                release(name);
            }
        });
    }

    /** The running service, created first if it is not (kept before onCreate, which may run other steps). */
    private static ServiceController<? extends Service> service(Intent intent) {
        ServiceController<? extends Service> service = running.get(intent.getComponent());
        if (service == null) {
            try {
                service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            running.put(intent.getComponent(), service);
            service.create();
        }
        return service;
    }

    private static void stop(ComponentName name) {
        started.remove(name);
        release(name);
    }

    /** Destroys the service once it is neither started nor bound. */
    private static void release(ComponentName name) {
        if (!started.contains(name) && !connections.containsValue(name) && running.containsKey(name)) {
            running.remove(name).destroy();
        }
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
