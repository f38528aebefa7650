// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): one tile image, as its encoded bytes.
package com.amap.api.maps.model;

public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
