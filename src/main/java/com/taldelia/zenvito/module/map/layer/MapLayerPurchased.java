/*
 * Lists layers the user has paid for, requesting each page from the server at offset page times
 * page size.
 */
package com.taldelia.zenvito.module.map.layer;

import com.taldelia.zenvito.net.Http;

public class MapLayerPurchased extends MapLayerBase {

    @Override
    public void onLoad(int page, int pageSize) {
        Http.get().layerPaid(page * pageSize, pageSize).observe(this)
                .result(result -> adapter.updateMoreStatus(result.getTotalCount(), result.getContent(), page))
                .complete(b -> loadComplete());
    }
}
