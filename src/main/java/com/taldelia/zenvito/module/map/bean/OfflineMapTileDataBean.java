package com.taldelia.zenvito.module.map.bean;

/**
 * The tile range of one zoom level of an offline-map area, both ends inclusive. A download row
 * keeps a JSON list of these.
 */
public class OfflineMapTileDataBean {
    private int zoom;
    private int maxX;
    private int minX;
    private int maxY;
    private int minY;

    public OfflineMapTileDataBean() {
    }

    public OfflineMapTileDataBean(int zoom, int maxX, int minX, int maxY, int minY) {
        this.zoom = zoom;
        this.maxX = maxX;
        this.minX = minX;
        this.maxY = maxY;
        this.minY = minY;
    }

    public int getZoom() {
        return zoom;
    }

    public int getMaxX() {
        return maxX;
    }

    public int getMinX() {
        return minX;
    }

    public int getMaxY() {
        return maxY;
    }

    public int getMinY() {
        return minY;
    }
}
