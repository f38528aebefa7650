// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): a marker that keeps what the code set on it.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> layer;
    private MarkerOptions options;
    private Object object;
    private boolean infoWindowShown;

    /** The map makes markers; layer is its list of markers on screen, bottom first. */
    public Marker(MarkerOptions options, List<Marker> layer) {
        this.options = options;
        this.layer = layer;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setMarkerOptions(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setPosition(LatLng position) {
        options.position = position;
    }

    /** Nothing draws the info window, so title, snippet and icon are accepted and not kept. */
    public void setTitle(String title) {
    }

    public void setSnippet(String snippet) {
    }

    public void setIcon(BitmapDescriptor icon) {
    }

    public float getRotateAngle() {
        return options.rotateAngle;
    }

    public void setRotateAngle(float angle) {
        options.rotateAngle = angle;
    }

    public boolean isVisible() {
        return options.visible;
    }

    public void setVisible(boolean visible) {
        options.visible = visible;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setInfoWindowEnable(boolean enable) {
        options.infoWindowEnable = enable;
    }

    public void showInfoWindow() {
        infoWindowShown = options.infoWindowEnable;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Draws this marker above the others. */
    public void setToTop() {
        synchronized (layer) {
            if (layer.remove(this)) {
                layer.add(this);
            }
        }
    }

    public void remove() {
        synchronized (layer) {
            layer.remove(this);
        }
    }

    public void destroy() {
        remove();
    }
}
