// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): distances on the earth.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {
    /** The earth's mean radius in metres. */
    private static final double EARTH_RADIUS = 6371008.8;

    private AMapUtils() {
    }

    /** The great-circle distance in metres between two points, by the haversine formula. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        double sinLat = Math.sin(Math.toRadians(to.latitude - from.latitude) / 2);
        double sinLng = Math.sin(Math.toRadians(to.longitude - from.longitude) / 2);
        double h = sinLat * sinLat
                + Math.cos(Math.toRadians(from.latitude)) * Math.cos(Math.toRadians(to.latitude)) * sinLng * sinLng;
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
