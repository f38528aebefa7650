/*
 * Shows goods in a RecyclerView, one StoreGoodsView per row, with optional checkboxes.
 * setGoodsDTOS replaces the list and rebuilds isSelected with a false entry per position.
 * setCanCheck toggles whether rows are checkable, and binding applies both that flag and the
 * stored checked state. Every row shares one view type.
 */
package com.taldelia.zenvito.module.roadbook.model.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.zenvito.api.frontend.dto.GoodsDTO;
import com.taldelia.zenvito.module.store.bean.StoreTransverter;
import com.taldelia.zenvito.module.store.widget.StoreGoodsView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectStoreAdapter extends RecyclerView.Adapter<SelectStoreAdapter.GoodsViewHolder> {

    public static final int GOODS_SELECT_TYPE = 100;

    private Context mContext;
    private List<GoodsDTO> goodsDTOS = new ArrayList<>();
    /**
     * A public map from row position to checked state, rebuilt by setGoodsDTOS.
     */
    public HashMap<Integer, Boolean> isSelected;

    /**
     * Defaults to false, so rows bound before setCanCheck(true) show no checked state.
     */
    boolean canCheck = false;

    public SelectStoreAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(new StoreGoodsView(mContext));
    }


    @Override
    public void onBindViewHolder(GoodsViewHolder holder, final int position) {
        // The flag is pushed to each row as it binds, and the selection map is read only while
        // checking is on.
        holder.storeGoodsView.setCanCheck(canCheck);
        // Each DTO is converted with StoreTransverter.getGoodsBean before the view loads it.
        holder.storeGoodsView.loadData(StoreTransverter.getGoodsBean(goodsDTOS.get(position)));
        if (canCheck) {
            if (isSelected != null && isSelected.size() > 0) {
                holder.storeGoodsView.setChecked(isSelected.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return goodsDTOS.size();
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    /**
     * Stores the flag only; visible rows pick it up on their next bind.
     */
    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        private StoreGoodsView storeGoodsView;
        public GoodsViewHolder(StoreGoodsView itemView) {
            super(itemView);
            storeGoodsView = itemView;
        }
    }

    public List<GoodsDTO> getGoodsDTOS() {
        // A null list yields a fresh empty list, so additions to it are not kept by the adapter.
        return goodsDTOS == null ? new ArrayList<>() : goodsDTOS;
    }

    /**
     * Resets the selection for the new list: 4 goods give keys 0 to 3, all false.
     */
    public void setGoodsDTOS(List<GoodsDTO> goodsDTOS) {
        this.goodsDTOS = goodsDTOS;
        isSelected = new HashMap<>();
        for (int i = 0; i < goodsDTOS.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position, so all rows share one holder kind.
        return GOODS_SELECT_TYPE;
    }
}
