/*
 * Contract for a map object to show on an AMap, expose, and remove.
 */
package com.taldelia.zenvito.model.map;

import com.amap.api.maps.AMap;

public interface IGraph {

    void show(AMap map);

    @SuppressWarnings("unchecked")
    <T> T getGraph();

    void remove();
}
