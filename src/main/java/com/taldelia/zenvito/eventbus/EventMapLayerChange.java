/*
 * Event carrying the LayerEntity a map layer change refers to; setLayer lets any holder replace
 * that layer after the event is built.
 */
package com.taldelia.zenvito.eventbus;

import com.taldelia.zenvito.module.map.bean.LayerEntity;

/**
 * 地图进行分层
 */

public class EventMapLayerChange {
    private LayerEntity layer;

    public EventMapLayerChange(LayerEntity layer) {
        this.layer = layer;
    }

    public LayerEntity getLayer() {
        return layer;
    }

    public void setLayer(LayerEntity layer) {
        this.layer = layer;
    }
}
