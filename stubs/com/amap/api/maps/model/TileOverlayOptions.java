// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): the source and settings of a tile layer; nothing loads or draws tiles here, so they are accepted and not kept.
package com.amap.api.maps.model;

public final class TileOverlayOptions {
    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        return this;
    }

    public TileOverlayOptions zIndex(float zIndex) {
        return this;
    }

    public TileOverlayOptions memoryCacheEnabled(boolean enabled) {
        return this;
    }

    public TileOverlayOptions memCacheSize(int size) {
        return this;
    }
}
