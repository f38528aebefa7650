// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): the range of tile columns (x) and rows (y) that cover an area.
package com.amap.api.maps.model;

public final class TileProjection {
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;

    public TileProjection(int minX, int maxX, int minY, int maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }
}
