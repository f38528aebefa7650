package com.taldelia.zenvito.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.module.map.MapTest;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Recording a track: the map's start, LocationService's fixes, saving and abandoning. */
public class ExploreManagerTest extends MapTest {

    @Test
    public void recordsFixesKeepsThemAfterStopAndDropsThemWhenAbandoned() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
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
        fix(30.0, 104.0, 3);
        fix(30.0004, 104.0, 6);
        fix(30.00042, 104.0, 9);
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
}
