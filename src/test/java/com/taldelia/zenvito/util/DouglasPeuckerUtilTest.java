package com.taldelia.zenvito.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.taldelia.zenvito.database_entity.RecordingPathTable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Saving a track simplifies its recorded points; recording drops a point in line with the last two. */
public class DouglasPeuckerUtilTest {

    private static RecordingPathTable point(double lat, double lng) {
        return new RecordingPathTable(null, lng, lat, 0, 0, 0, 0f);
    }

    @Test
    public void filterKeepsEndsAndCornersAndDropsWobble() {
        List<RecordingPathTable> track = new ArrayList<>();
        // East for about 100 m with sub-metre wobble, then north: the corner is the point at i = 10.
        for (int i = 0; i <= 10; i++) {
            track.add(point(30.0 + (i % 2) * 0.000005, 120.0 + i * 0.0001));
        }
        for (int i = 1; i <= 10; i++) {
            track.add(point(30.0 + i * 0.0001, 120.001));
        }
        RecordingPathTable first = track.get(0);
        RecordingPathTable corner = track.get(10);
        RecordingPathTable last = track.get(20);

        DouglasPeuckerUtil.filter(track);

        assertEquals(3, track.size());
        assertSame(first, track.get(0));
        assertSame(corner, track.get(1));
        assertSame(last, track.get(2));
    }

    @Test
    public void heightIsTheDistanceToTheLineOrToACoincidentStart() {
        PointD start = xy(0, 0);
        assertEquals(3.0, DouglasPeuckerUtil.H(start, xy(10, 0), xy(5, 3)), 1e-9);
        assertEquals(3.0, DouglasPeuckerUtil.H(start, xy(10, 0), xy(20, -3)), 1e-9);
        assertEquals(5.0, DouglasPeuckerUtil.H(start, xy(0, 0), xy(3, 4)), 1e-9);
    }

    private static PointD xy(double x, double y) {
        PointD p = new PointD();
        p.x = x;
        p.y = y;
        return p;
    }
}
