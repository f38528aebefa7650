// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): maps points to screen pixels and tiles by the Web Mercator projection, with the camera's target at the view's centre.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.TileProjection;
import com.amap.api.maps.model.VisibleRegion;

public final class Projection {
    /** The whole world is this many pixels wide at zoom 0, and twice as many at each zoom up. */
    private static final double WORLD = 256;

    private final CameraPosition camera;
    final int width;
    final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    static double worldX(double longitude) {
        return (longitude + 180) / 360 * WORLD;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * WORLD;
    }

    static double longitude(double worldX) {
        return worldX / WORLD * 360 - 180;
    }

    static double latitude(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / WORLD))));
    }

    public Point toScreenLocation(LatLng point) {
        double scale = Math.pow(2, camera.zoom);
        return new Point((int) Math.round((worldX(point.longitude) - worldX(camera.target.longitude)) * scale + width / 2.0),
                (int) Math.round((worldY(point.latitude) - worldY(camera.target.latitude)) * scale + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = Math.pow(2, camera.zoom);
        return new LatLng(latitude(worldY(camera.target.latitude) + (point.y - height / 2.0) / scale),
                longitude(worldX(camera.target.longitude) + (point.x - width / 2.0) / scale));
    }

    /** The area that the view would show with the camera on center at zoom. */
    public LatLngBounds getMapBounds(LatLng center, float zoom) {
        double halfWidth = width / 2.0 / Math.pow(2, zoom);
        double halfHeight = height / 2.0 / Math.pow(2, zoom);
        double x = worldX(center.longitude);
        double y = worldY(center.latitude);
        return new LatLngBounds(new LatLng(latitude(y + halfHeight), longitude(x - halfWidth)),
                new LatLng(latitude(y - halfHeight), longitude(x + halfWidth)));
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(getMapBounds(camera.target, camera.zoom));
    }

    /** The columns and rows of the tileSize-pixel tiles at zoom that cover the bounds, within the world. */
    public TileProjection fromBoundsToTile(LatLngBounds bounds, int zoom, int tileSize) {
        double tilesPerWorldPixel = Math.pow(2, zoom) / tileSize;
        int last = (int) Math.ceil(WORLD * tilesPerWorldPixel) - 1;
        return new TileProjection(tile(worldX(bounds.southwest.longitude) * tilesPerWorldPixel, last),
                tile(worldX(bounds.northeast.longitude) * tilesPerWorldPixel, last),
                tile(worldY(bounds.northeast.latitude) * tilesPerWorldPixel, last),
                tile(worldY(bounds.southwest.latitude) * tilesPerWorldPixel, last));
    }

    private static int tile(double index, int last) {
        return (int) Math.max(0, Math.min(last, Math.floor(index)));
    }
}
