// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): an icon for markers and lines; nothing draws here, so it holds no image.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
