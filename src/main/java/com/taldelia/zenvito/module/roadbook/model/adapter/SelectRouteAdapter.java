/*
 * Shows either created routes or collected routes in a RecyclerView, one SelectRouteItemView per
 * row. Each setter switches the shown list through isCreat, rebuilds isSelected with a false entry
 * per position, and refreshes every row. Binding then loads the row from the active list and
 * applies its checked state from the map.
 */
package com.taldelia.zenvito.module.roadbook.model.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.taldelia.zenvito.module.roadbook.view.layout.SelectRouteItemView;
import com.taldelia.zenvito.module.route.model.entity.MyCollectionRouteEntity;
import com.taldelia.zenvito.module.route.model.entity.MyCreatRouteEntity;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectRouteAdapter extends RecyclerView.Adapter {

    private Context mContext;

    public SelectRouteAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Both lists are kept, but only the one chosen by isCreat is bound or counted.
     */
    List<MyCreatRouteEntity> myCreatRouteEntities = new ArrayList<>();
    List<MyCollectionRouteEntity> myCollectionRouteEntities = new ArrayList<>();

    boolean isCreat = true;

    /**
     * A public map from row position to checked state. Because it is keyed by position rather than
     * by entity, loading a new list resets every row to unchecked.
     */
    public HashMap<Integer, Boolean> isSelected;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new SelectRouteItemView(mContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // isCreat picks which list feeds loadView, matching the list getItemCount counts.
        if (isCreat) {
            ((ItemViewHolder) holder).selectRouteItemView.loadView(myCreatRouteEntities.get(position));
        } else {
            ((ItemViewHolder) holder).selectRouteItemView.loadView(myCollectionRouteEntities.get(position));
        }
        // The checked state is applied only when the map has entries, which is the case once a
        // setter has loaded a non-empty list.
        if (isSelected != null && isSelected.size() > 0) {
            ((ItemViewHolder) holder).selectRouteItemView.setChecked(isSelected.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (isCreat) {
            return myCreatRouteEntities != null ? myCreatRouteEntities.size() : 0;
        } else {
            return myCollectionRouteEntities != null ? myCollectionRouteEntities.size() : 0;
        }
    }

    /**
     * Replaces the created-route list and resets the selection: 3 routes give keys 0, 1 and 2, all
     * false.
     */
    public void setMyCreatRouteDTO(List<MyCreatRouteEntity> myCreatRouteEntities) {
        this.myCreatRouteEntities = myCreatRouteEntities;
        isCreat = true;
        isSelected = new HashMap<>();
        for (int i = 0; i < myCreatRouteEntities.size(); i++) {
            isSelected.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Same as the created-route setter, but sets isCreat to false so that binding and counting
     * read this list.
     */
    public void setMyCollectionRouteDTO(List<MyCollectionRouteEntity> myCollectionRouteEntities) {
        this.myCollectionRouteEntities = myCollectionRouteEntities;
        isCreat = false;
        isSelected = new HashMap<>();
        for (int i = 0; i < myCollectionRouteEntities.size(); i++) {
            isSelected.put(i, false);
        }
        notifyDataSetChanged();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * A typed reference to the row view, so binding needs no cast of itemView.
         */
        private SelectRouteItemView selectRouteItemView;

        ItemViewHolder(SelectRouteItemView selectRouteItemView) {
            super(selectRouteItemView);
            this.selectRouteItemView = selectRouteItemView;
        }
    }

}
