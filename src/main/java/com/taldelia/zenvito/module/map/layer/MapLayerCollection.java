/*
 * Lists the user's favorite layers from the server, turning the page number into an offset (page 2
 * of 20 starts at 40).
 */
package com.taldelia.zenvito.module.map.layer;

import com.taldelia.zenvito.net.Http;

public class MapLayerCollection extends MapLayerBase {

    @Override
    public void onLoad(int page, int pageSize) {
        Http.get().layerFav(page * pageSize, pageSize).observe(this)
                .result(result -> adapter.updateMoreStatus(result.getTotalCount(), result.getContent(), page))
                .complete(b -> loadComplete());
    }
}
