// Stand-in for AMap maps (com.amap.api:3dmap, its renderer is native and cannot load on the JVM): a custom map style, accepted and not kept, as nothing draws here.
package com.amap.api.maps.model;

public final class CustomMapStyleOptions {
    public CustomMapStyleOptions setEnable(boolean enable) {
        return this;
    }

    public CustomMapStyleOptions setStyleData(byte[] data) {
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] data) {
        return this;
    }
}
