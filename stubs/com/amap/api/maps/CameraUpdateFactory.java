// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): makes camera moves.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return move(target, zoom, 0);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return move(target, null, 0);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return move(target, null, 0);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return move(null, zoom, 0);
    }

    public static CameraUpdate zoomIn() {
        return move(null, null, 1);
    }

    public static CameraUpdate zoomOut() {
        return move(null, null, -1);
    }

    /** Centres the bounds and takes the largest zoom at which they fit the view less the padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            Projection projection = map.getProjection();
            double west = Projection.worldX(bounds.southwest.longitude);
            double east = Projection.worldX(bounds.northeast.longitude);
            double north = Projection.worldY(bounds.northeast.latitude);
            double south = Projection.worldY(bounds.southwest.latitude);
            double scale = Math.min((projection.width - 2.0 * padding) / Math.max(east - west, 1e-9),
                    (projection.height - 2.0 * padding) / Math.max(south - north, 1e-9));
            LatLng center = new LatLng(Projection.latitude((north + south) / 2), Projection.longitude((west + east) / 2));
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(center, (float) (Math.log(scale) / Math.log(2)), now.tilt, now.bearing);
        });
    }

    /** A move to target (or the current one when null) at zoom (or the current one when null), plus zoomBy. */
    private static CameraUpdate move(LatLng target, Float zoom, float zoomBy) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(target != null ? target : now.target, (zoom != null ? zoom : now.zoom) + zoomBy, now.tilt, now.bearing);
        });
    }
}
