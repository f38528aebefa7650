// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): whether the camera follows the device's position; settings that only change its look are accepted and not kept.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    /** Type 4, the default, has the camera follow each fix; the callers set 5 or 6 for a fix that it does not follow. */
    private int myLocationType = 4;
    private long interval = 2000;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }
}
