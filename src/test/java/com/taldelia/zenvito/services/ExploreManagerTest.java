package com.taldelia.zenvito.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.location.AMapLocation;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Recording a track: the map's start, LocationService's fixes, saving and abandoning. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ExploreManagerTest {

    @Test
    public void recordsFixesKeepsThemAfterStopAndDropsThemWhenAbandoned() {
        MyApplication app = MyApplication.myApplication;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Binding reaches the service that the system would create.
        LocationService service = Robolectric.setupService(LocationService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocationService.class), service.onBind(new Intent()));
        ExploreManager manager = ExploreManager.getInstance();
        List<Integer> statuses = new ArrayList<>();
        List<Float> mileages = new ArrayList<>();
        manager.addExploreListener(new ExploreListener() {
            @Override
            public void onExploreStatusChange(int status) {
                statuses.add(status);
            }

            @Override
            public void onExploreLocation(AMapLocation location, float totalMileage) {
                mileages.add(totalMileage);
            }
        });

        manager.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isExploring());
        assertNotNull(manager.getCurrentRoute());
        assertEquals(LocationService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Two fixes about 44 m apart are stored; the third, 2 m on, is too near to keep.
        fix(app, 30.0, 104.0, 1);
        fix(app, 30.0004, 104.0, 2);
        fix(app, 30.00042, 104.0, 3);
        List<RecordingPathTable> path = GreenDaoUserManager.getSession().getRecordingPathTableDao().loadAll();
        assertEquals(2, path.size());
        assertEquals(44.5f, manager.getTotalMileage(), 0.5f);
        assertEquals(2, mileages.size());
        assertEquals(manager.getTotalMileage(), mileages.get(1), 0f);

        // Stopped to be saved: the rows stay for the save screen.
        manager.stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isExploring());
        assertNotNull(manager.getCurrentRoute());
        assertEquals(List.of(1, 0), statuses);

        // Abandoned: the recording is gone, and the next one starts from nothing.
        manager.stop(true);
        assertNull(manager.getCurrentRoute());
        assertEquals(0, GreenDaoUserManager.getSession().getRecordingPathTableDao().count());
        assertEquals(0f, manager.getTotalMileage(), 0f);
    }

    private static void fix(Context context, double lat, double lng, int second) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis() + second * 3000L);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + TimeUnit.SECONDS.toNanos(second * 3L));
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
