package com.taldelia.zenvito.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Photos and Tianditu tiles are WGS-84 and are moved onto the GCJ-02 map, and back. */
public class PositionUtilTest {

    @Test
    public void wgs84ToGcj02ShiftsAPointInChina() {
        Gps gcj = PositionUtil.wgs84ToGcj02(39.915, 116.404);
        assertEquals(39.91640428150164, gcj.getWgLat(), 1e-9);
        assertEquals(116.41024449916938, gcj.getWgLon(), 1e-9);
    }

    @Test
    public void gcjToWgs84UndoesTheShift() {
        double[][] points = {{39.915, 116.404}, {22.54, 114.06}, {43.8, 87.6}, {30.6, 104.07}};
        for (double[] p : points) {
            Gps gcj = PositionUtil.wgs84ToGcj02(p[0], p[1]);
            Gps back = PositionUtil.gcjToWgs84(gcj.getWgLat(), gcj.getWgLon());
            assertEquals(p[0], back.getWgLat(), 1e-7);
            assertEquals(p[1], back.getWgLon(), 1e-7);
        }
    }

    @Test
    public void pointsOutsideChinaStayPut() {
        Gps london = PositionUtil.wgs84ToGcj02(51.5, -0.12);
        assertEquals(51.5, london.getWgLat(), 0);
        assertEquals(-0.12, london.getWgLon(), 0);
        Gps back = PositionUtil.gcjToWgs84(51.5, -0.12);
        assertEquals(51.5, back.getWgLat(), 0);
        assertEquals(-0.12, back.getWgLon(), 0);
    }
}
