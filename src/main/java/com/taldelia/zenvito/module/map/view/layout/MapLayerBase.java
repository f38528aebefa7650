/*
 * Supplies a refresh layout whose onRefresh loads nothing and ends the refresh after one second by
 * calling setRefresh(false).
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.content.Context;

import com.taldelia.zenvito.widget.RefreshLoadLayout;

public class MapLayerBase extends RefreshLoadLayout {
    public MapLayerBase(Context context) {
        super(context);
    }

    @Override
    public void onRefresh() {
        postDelayed(() -> {
            setRefresh(false);
        }, 1000);
    }
}
