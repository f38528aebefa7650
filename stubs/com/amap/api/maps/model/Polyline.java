// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): a line that keeps the points and look the code set.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    private final List<Polyline> layer;
    private PolylineOptions options;

    /** The map makes lines; layer is its list of lines on screen. */
    public Polyline(PolylineOptions options, List<Polyline> layer) {
        this.options = options;
        this.layer = layer;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void setOptions(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void setPoints(List<LatLng> points) {
        options.setPoints(points);
    }

    public boolean isVisible() {
        return options.visible;
    }

    public void setVisible(boolean visible) {
        options.visible = visible;
    }

    public void remove() {
        layer.remove(this);
    }
}
