/*
 * Lists recommended layers from the server, requesting each page at offset page times page size.
 */
package com.taldelia.zenvito.module.map.layer;

import com.taldelia.zenvito.net.Http;

/**
 * 地图图层界面
 */

public class MapLayerRecommend extends MapLayerBase {

    @Override
    public void onLoad(int page, int pageSize) {
        Http.get().layerRec(page * pageSize, pageSize).observe(this)
                .result(result -> adapter.updateMoreStatus(result.getTotalCount(), result.getContent(), page))
                .complete(b -> loadComplete());
    }
}
