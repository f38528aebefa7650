/*
 * Shows favourite routes, one DefaultRouteItemView per LocusDto. The list is stored by reference
 * through setFavouriteList, and the count stays zero until it is set. Edits to the list reach the
 * screen only after the caller notifies the adapter.
 */
package com.taldelia.zenvito.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenvito.api.frontend.dto.LocusDto;
import com.taldelia.zenvito.module.mine.widget.PersonCenterHeadView;
import com.taldelia.zenvito.module.route.ui.layout.DefaultRouteItemView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;

public class PersonCenterAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<LocusDto> favouriteList;
    private PersonCenterHeadView headView;

    public PersonCenterAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(new DefaultRouteItemView(mContext));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Always true, because onCreateViewHolder only builds ItemViewHolder.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).itemView.displayView(favouriteList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding never indexes a missing list.
        return favouriteList != null ? favouriteList.size() : 0;
    }

    public void setFavouriteList(ArrayList<LocusDto> favouriteList) {
        this.favouriteList = favouriteList;
    }



    /**
     * The cast holds because this holder is only created around a DefaultRouteItemView.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private DefaultRouteItemView itemView;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (DefaultRouteItemView) itemView;
        }
    }
}
