/*
 * Shows UserDTO search results through the project's IRecyclerAdapter base. Each row is a
 * SearchItemView built in code rather than inflated from a layout. createHolder wraps that view in
 * ItemViewHolder, convert hands each user to the view's displayView, and setList passes a new list
 * to updateList.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.content.Context;
import android.view.View;

import com.zenvito.api.frontend.dto.UserDTO;
import com.taldelia.zenvito.base.ui.IRecyclerAdapter;
import com.taldelia.zenvito.module.map.widget.SearchItemView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;

public class SearchAdapter extends IRecyclerAdapter<UserDTO> {
    private Context mContext;
    public SearchAdapter(Context mContext){
        this.mContext=mContext;
    }
    @Override
    protected RecyclerView.ViewHolder createHolder(View parent, int viewType) {
        return new ItemViewHolder(new SearchItemView(mContext));
    }

    @Override
    protected void convert(View itemView, Object holder, int position, UserDTO itemData) {
        // The cast holds because createHolder here returns only ItemViewHolder instances.
        ItemViewHolder itemViewHolder=(ItemViewHolder)holder;
        itemViewHolder.itemView.displayView(itemData);
    }
    public void setList(ArrayList<UserDTO> list){
        this.updateList(list);
    }

    /**
     * Keeps the row typed as SearchItemView so that convert can call displayView without casting
     * again.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        SearchItemView itemView;

        ItemViewHolder(View view) {
            super(view);
            itemView = (SearchItemView) view;
        }
    }
}
