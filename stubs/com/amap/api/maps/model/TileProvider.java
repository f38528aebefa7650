// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): the source of a tile overlay's tiles.
package com.amap.api.maps.model;

public interface TileProvider {
    Tile getTile(int x, int y, int zoom);

    int getTileWidth();

    int getTileHeight();
}
