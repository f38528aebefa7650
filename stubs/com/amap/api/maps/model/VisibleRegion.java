// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): the area that the map view shows.
package com.amap.api.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
