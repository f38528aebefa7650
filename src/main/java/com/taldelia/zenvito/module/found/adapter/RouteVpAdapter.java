/*
 * Shows route loci as DefaultRouteItemView rows with a checkable scheme. setLocusDtoList rebuilds
 * a position-to-selected map with every entry false, and convert applies it only while canCheck is
 * on. Both constructors do nothing.
 */
package com.taldelia.zenvito.module.found.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.zenvito.api.frontend.dto.LocusDto;
import com.taldelia.zenvito.base.ui.IRecyclerAdapterHolder;
import com.taldelia.zenvito.module.route.ui.layout.DefaultRouteItemView;

import java.util.HashMap;
import java.util.List;

public class RouteVpAdapter extends IRecyclerAdapterHolder<LocusDto, DefaultRouteItemView> {

    private boolean canCheck = false;
    public HashMap<Integer, Boolean> isSelected;

    public RouteVpAdapter() {

    }

    public RouteVpAdapter(Context context) {

    }


    @Override
    protected DefaultRouteItemView generateView(ViewGroup parent, int viewType) {

        return new DefaultRouteItemView(parent.getContext());

    }

    @Override
    protected void convert(DefaultRouteItemView view, int position, LocusDto entity) {
        view.setCanCheck(canCheck);
        view.displayView(entity);
        // Skipped outside check mode, and when the map is empty or not yet built.
        if (canCheck && isSelected != null && isSelected.size() > 0) {
            view.setChecked(isSelected.get(position));
        }

    }

    public void setLocusDtoList(List<LocusDto> locusDtoList) {
        // Rebuilt for each list, so switching lists drops earlier selections; three loci give keys
        // 0, 1 and 2.
        isSelected = new HashMap<>();
        for (int i = 0; i < locusDtoList.size(); i++) {
            isSelected.put(i, false);
        }
        updateList(locusDtoList);
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }
}
