// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): the map's controls and gestures; nothing draws controls here, and the surface takes only taps and long presses, so the settings are accepted and not kept.
package com.amap.api.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setLogoPosition(int position) {
    }
}
