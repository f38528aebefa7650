package com.taldelia.zenvito.module.map.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.module.map.view.layout.RecordingDotPanelView;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A dot from a photo: stored by its type, saved by the panel after five seconds, dropped when the
 * track is discarded first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RecordingDotManagerTest {

    private static AMapLocation fix() {
        AMapLocation location = new AMapLocation("");
        location.setLatitude(31.2);
        location.setLongitude(121.5);
        location.setAltitude(12);
        location.setTime(1000L);
        return location;
    }

    @Test
    public void dotIsStoredAsItsTypeSays() {
        RecordingDotManager manager = new RecordingDotManager(new Fragment(), null);
        manager.startRecordingFlow(0, "/track.jpg", fix(), 1500f, -1L);
        manager.startRecordingFlow(1, "/single.jpg", fix(), 0f, -1L);
        manager.startRecordingFlow(5, "/team.jpg", fix(), 1800f, 7L);

        GreenDaoUserManager.Session session = GreenDaoUserManager.getSession();
        List<RecordingDotTable> trackDots = session.getRecordingDotTableDao().loadAll();
        assertEquals(2, trackDots.size());
        assertEquals("/track.jpg", trackDots.get(0).getImg());
        assertEquals(1500f, trackDots.get(0).getTotalMileage(), 0f);
        assertEquals("/single.jpg", session.getSingleDotTableDao().loadAll().get(0).getImg());
        assertEquals(7L, session.getTeamSingleDotTableDao().loadAll().get(0).getTeamId());
    }

    @Test
    public void panelSavesAfterFiveSecondsUnlessTheTrackIsDiscarded() {
        RecordingDotManager manager = new RecordingDotManager(new Fragment(), null);
        manager.setPanelView(new RecordingDotPanelView(RuntimeEnvironment.getApplication()));
        // The database stays open across the tests of this class.
        int before = GreenDaoUserManager.getSession().getSingleDotTableDao().loadAll().size();

        manager.startRecordingFlow(1, "/first.jpg", fix(), 0f, -1L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(before + 1, GreenDaoUserManager.getSession().getSingleDotTableDao().loadAll().size());
        assertFalse(manager.isRecordingActive());

        manager.startRecordingFlow(1, "/second.jpg", fix(), 0f, -1L);
        manager.delete();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(before + 1, GreenDaoUserManager.getSession().getSingleDotTableDao().loadAll().size());
    }
}
