package com.taldelia.zenvito.module.map.bean;

import com.amap.api.maps.AMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.taldelia.zenvito.model.map.IGraph;
import com.taldelia.zenvito.module.map.util.StaticPolyline;

/**
 * A route of a layer, drawn by id in the layer's colour: from the downloaded copy when there is
 * one, else from the server.
 */
public class LayerRoute implements IGraph {
    public long lid;
    public int color;

    private StaticPolyline polyline;

    @Override
    public void show(AMap map) {
        remove();
        polyline = new StaticPolyline(map, lid, color);
    }

    @JsonIgnore
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getGraph() {
        return (T) polyline;
    }

    @Override
    public void remove() {
        if (polyline != null) {
            polyline.reset();
            polyline.release();
            polyline = null;
        }
    }
}
