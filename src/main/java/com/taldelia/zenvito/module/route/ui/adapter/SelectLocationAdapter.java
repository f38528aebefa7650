/*
 * Lets the user pick locations from either their created or their collected locations, one list at
 * a time, in SelectLocationItemView rows. isCreat picks which list getItemCount and
 * onBindViewHolder read. Each setter replaces its list, switches the mode, resets isSelected so
 * every index is false, and then refreshes the whole list.
 */
package com.taldelia.zenvito.module.route.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taldelia.zenvito.module.location.model.entity.MyCollectionLocationEntity;
import com.taldelia.zenvito.module.location.model.entity.MyCreatLocationEntity;
import com.taldelia.zenvito.module.roadbook.view.layout.SelectLocationItemView;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectLocationAdapter extends RecyclerView.Adapter {
    private Context mContext;
    List<MyCreatLocationEntity> myCreatLocationEntities = new ArrayList<>();
    List<MyCollectionLocationEntity> myCollectionLocationEntity = new ArrayList<>();
    /**
     * The mode starts as created, so before any setter runs, the empty created list gives zero
     * rows.
     */
    boolean isCreat=true;
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private SelectLocationItemView selectLocationItemView;
        ItemViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder supplies only SelectLocationItemView
            // instances.
            selectLocationItemView = (SelectLocationItemView) itemView;

        }
    }

    public SelectLocationAdapter(Context context) {
        mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new SelectLocationItemView(mContext));
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
           Logger.d("SelectLocationAdapter-->onBindViewHolder");
           if (isCreat){
               ((ItemViewHolder) holder).selectLocationItemView.loadView(myCreatLocationEntities.get(position));

           }else {
               ((ItemViewHolder) holder).selectLocationItemView.loadView(myCollectionLocationEntity.get(position));
           }

            // The checked state is applied only once a setter has filled the map, with one entry
            // per row position.
            if (isSelected!=null&isSelected.size()>0){
                ((ItemViewHolder) holder).selectLocationItemView.setChecked(isSelected.get(position));
            }

    }
    @Override
    public int getItemCount() {
        if(isCreat){
            return myCreatLocationEntities != null ? myCreatLocationEntities.size() : 0;
        }else {
            return myCollectionLocationEntity != null ? myCollectionLocationEntity.size() : 0;
        }


    }
    /**
     * This public map is keyed by row position; values written into it show up on the next bind of
     * that row.
     */
    public HashMap<Integer, Boolean> isSelected;
    public void setMyCreatLSTPointDTO(List<MyCreatLocationEntity> myCreatLocationEntities){
        this.myCreatLocationEntities=myCreatLocationEntities;
        isCreat=true;
        // A fresh map means that switching or reloading a list drops every earlier selection.
        isSelected = new HashMap<Integer, Boolean>();
        //循环初始化所有都不处于选中状态
        for (int i = 0; i < myCreatLocationEntities.size(); i++)
            isSelected.put(i, false);
        notifyDataSetChanged();
    }
    public void setMyCollectionLocationEntity(List<MyCollectionLocationEntity> myCollectionLocationEntity){
        this.myCollectionLocationEntity=myCollectionLocationEntity;
        isCreat=false;
        isSelected = new HashMap<Integer, Boolean>();
        //循环初始化所有都不处于选中状态
        for (int i = 0; i < myCollectionLocationEntity.size(); i++)
            isSelected.put(i, false);
        notifyDataSetChanged();
    }
}
