/*
 * Repeats the base onRefresh unchanged, scheduling setRefresh(false) after 1000 ms without
 * fetching anything.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.content.Context;

public class MapLayerMine extends MapLayerBase {
    public MapLayerMine(Context context) {
        super(context);
    }

    @Override
    public void onRefresh() {
        postDelayed(() -> {
            setRefresh(false);
        }, 1000);
    }
}
