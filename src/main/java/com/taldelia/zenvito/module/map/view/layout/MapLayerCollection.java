/*
 * Overrides onRefresh with the same behaviour as its base: the refresh indicator is cleared 1000
 * ms later, with no data loaded.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.content.Context;

public class MapLayerCollection extends MapLayerBase {
    public MapLayerCollection(Context context) {
        super(context);
    }

    @Override
    public void onRefresh() {
        postDelayed(() -> {
            setRefresh(false);
        }, 1000);
    }
}
