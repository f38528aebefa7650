// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): a camera move, as the camera position that it leads to from the map's current one.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

import java.util.function.Function;

public final class CameraUpdate {
    final Function<AMap, CameraPosition> target;

    CameraUpdate(Function<AMap, CameraPosition> target) {
        this.target = target;
    }
}
