package com.taldelia.zenvito.module.map.bean;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.taldelia.zenvito.model.map.IGraph;
import com.taldelia.zenvito.model.map.LatLng;
import com.taldelia.zenvito.util.CommonUtils;

import java.util.List;

/**
 * A shape of a layer, such as an area's outline: its points joined in order, in its colour.
 */
public class LayerGraph implements IGraph {
    public int color;
    public List<LatLng> points;

    private Polyline polyline;

    @Override
    public void show(AMap map) {
        remove();
        if (points == null || points.size() < 2) {
            return;
        }
        PolylineOptions options = new PolylineOptions().width(CommonUtils.dp2px(3)).color(color).zIndex(80);
        for (LatLng point : points) {
            options.add(point.toLatLng());
        }
        polyline = map.addPolyline(options);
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
            polyline.remove();
            polyline = null;
        }
    }
}
