/*
 * Supplies a RecyclerView with one header row followed by one picture row per BatchImageModel.
 * Adapter position 0 is always the header, and any position p of 1 or more maps to picList index
 * p-1, which is why getItemCount adds one. setPicList replaces the data without notifying the
 * view, so the caller must trigger the refresh. On every bind, each picture row receives the
 * shared selected list and the upload callback.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.map.widget.BatchImageModel;
import com.taldelia.zenvito.module.map.widget.BatchUploadInterface;
import com.taldelia.zenvito.module.map.widget.BatchUploadPicItem;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public class BatchUploadAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder matches on.
     */
    private final int HEADITEM = 0x01;
    private final int PICITEM = 0x02;
    private Context mContext;
    private List<BatchImageModel> picList;
    /**
     * The same list reference is handed to every picture row, so a selection change made through
     * one row is visible to all of them.
     */
    private List<BatchImageModel> selectedPicList;
    private BatchUploadInterface uploadInterface;

    public BatchUploadAdapter(Context mContext, List<BatchImageModel> selectedPicList, BatchUploadInterface uploadInterface) {
        this.mContext = mContext;
        this.selectedPicList = selectedPicList;
        this.uploadInterface = uploadInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==HEADITEM){
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.view_batchupload_head, parent, false);
            return new HeadViewHolder(view);
        }else if (viewType==PICITEM){
            return new ItemViewHolder(new BatchUploadPicItem(mContext));
        }
        // Reached only for a view type other than the two that getItemViewType produces.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder= (ItemViewHolder) holder;
            itemViewHolder.item.setSelectedPicList(selectedPicList);
            // Offset by one for the header: adapter position 3 shows picList.get(2).
            itemViewHolder.item.setPicture(picList.get(position-1));
            itemViewHolder.item.setUploadInterface(uploadInterface);
        }
    }

    @Override
    public int getItemCount() {
        // When picList is null, the list still shows the header alone; with 4 pictures it reports
        // 5 rows.
        return picList!=null?picList.size()+1:1;
    }
    public void setPicList(List<BatchImageModel> picList) {
        // No notify call is made here, so the caller must refresh the adapter after setting the
        // list.
        this.picList = picList;
    }
    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return HEADITEM;
        }else {
            return PICITEM;
        }
    }
    class HeadViewHolder extends RecyclerView.ViewHolder {
        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }
    class ItemViewHolder extends RecyclerView.ViewHolder {
        BatchUploadPicItem item;
        public ItemViewHolder(BatchUploadPicItem itemView) {
            super(itemView);
            this.item=itemView;

        }
    }
}
