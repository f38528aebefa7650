/*
 * Lists editor items for reordering with two row kinds: types 1 and 7 get a sort text view, types
 * 2 to 6 a sort image view, and any other type falls back to the text view. Unlike the editor and
 * preview adapters there is no trailing row, so each position maps one to one onto the entity
 * list, and onBindViewHolder fills a row by holder class.
 */
package com.taldelia.zenvito.module.roadbook.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookBodyImgSortItemView;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookSortTextItemView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RoadBookInfoSortAdapter extends RecyclerView.Adapter {


    private Context mContext;
    /**
     * Replaced as given by setRoadBookInfoEntities. getItemCount and getItemViewType call into it
     * directly, so it must not be null while shown.
     */
    private List<RoadBookLocalEditorItemEntity> roadBookInfoEntities = new ArrayList<>();

    public RoadBookInfoSortAdapter(Context context) {
        mContext = context;
    }

    public void setRoadBookInfoEntities(List<RoadBookLocalEditorItemEntity> roadBookInfoEntities) {
        this.roadBookInfoEntities = roadBookInfoEntities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Default holder kept for any type outside 1 to 7.
        RecyclerView.ViewHolder viewHolder = new TextViewHolder(new RoadBookSortTextItemView(mContext));
        switch (viewType) {
            case 1:
            case 7:
                viewHolder = new TextViewHolder(new RoadBookSortTextItemView(mContext));
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                viewHolder = new IMGViewHolder(new RoadBookBodyImgSortItemView(mContext));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            // The two holder classes are distinct, so at most one of these branches runs for a
            // holder.
            textViewHolder.itemView.showData(roadBookInfoEntities.get(position));
        }
        if (holder instanceof IMGViewHolder) {
            IMGViewHolder imgViewHolder = (IMGViewHolder) holder;
            imgViewHolder.sortItemView.showData(roadBookInfoEntities.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for entity types [1, 4, 7], positions 0 and 2 get text rows and position 1 an
        // image row.
        return roadBookInfoEntities.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return roadBookInfoEntities.size();
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        RoadBookSortTextItemView itemView;

        public TextViewHolder(RoadBookSortTextItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    class IMGViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyImgSortItemView sortItemView;

        public IMGViewHolder(RoadBookBodyImgSortItemView itemView) {
            super(itemView);
            this.sortItemView = itemView;
        }
    }
}
