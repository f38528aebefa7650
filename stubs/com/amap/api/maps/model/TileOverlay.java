// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): a tile layer that the map keeps until it is removed; nothing loads or draws tiles here.
package com.amap.api.maps.model;

import java.util.List;

public final class TileOverlay {
    private final List<TileOverlay> layer;

    /** The map makes tile layers; layer is its list of tile layers. */
    public TileOverlay(List<TileOverlay> layer) {
        this.layer = layer;
    }

    public void setVisible(boolean visible) {
    }

    public void setZIndex(float zIndex) {
    }

    public void remove() {
        layer.remove(this);
    }
}
