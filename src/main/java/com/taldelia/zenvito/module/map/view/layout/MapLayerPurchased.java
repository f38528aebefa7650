/*
 * Keeps the inherited one-second refresh: onRefresh just posts setRefresh(false) after 1000 ms and
 * loads no content.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.content.Context;

public class MapLayerPurchased extends MapLayerBase {
    public MapLayerPurchased(Context context) {
        super(context);
    }

    @Override
    public void onRefresh() {
        postDelayed(() -> {
            setRefresh(false);
        }, 1000);
    }
}
