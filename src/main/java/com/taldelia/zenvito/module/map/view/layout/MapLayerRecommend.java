/*
 * Overrides onRefresh identically to its base, ending the refresh after a 1000 ms delay without
 * loading any data.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.content.Context;

public class MapLayerRecommend extends MapLayerBase {
    public MapLayerRecommend(Context context) {
        super(context);
    }

    @Override
    public void onRefresh() {
        postDelayed(() -> {
            setRefresh(false);
        }, 1000);
    }
}
