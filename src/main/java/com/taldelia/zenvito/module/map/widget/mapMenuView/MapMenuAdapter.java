/*
 * Recycler adapter for the map layer menu: each view holder gets a new MapMenuItemView, and
 * binding a position hands its LayerEntity to that view's loadData.
 */
package com.taldelia.zenvito.module.map.widget.mapMenuView;

import android.view.ViewGroup;

import com.taldelia.zenvito.base.ui.IRecyclerAdapterHolder;
import com.taldelia.zenvito.module.map.bean.LayerEntity;

public class MapMenuAdapter extends IRecyclerAdapterHolder<LayerEntity, MapMenuItemView> {

    public MapMenuAdapter() {
        super(null);
    }

    @Override
    protected MapMenuItemView generateView(ViewGroup parent, int viewType) {
        return new MapMenuItemView(parent.getContext());
    }

    @Override
    protected void convert(MapMenuItemView view, int position, LayerEntity item) {
        view.loadData(item);
    }
}
