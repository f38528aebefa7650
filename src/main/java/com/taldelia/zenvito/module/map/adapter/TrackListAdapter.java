/*
 * Shows TrackingListTable entries in a RecyclerView, building each row as a TrackListItemView in
 * code. On every bind the row gets its 1-based number, its table entry, the shared
 * TrackListActivityInterface and the list type fixed at construction. The data list starts as
 * null, so the adapter reports zero items until setTrackingListTables is called. Setting the list
 * does not notify the RecyclerView, so the caller must trigger a refresh for new data to appear.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.database_entity.TrackingListTable;
import com.taldelia.zenvito.module.map.widget.TrackListActivityInterface;
import com.taldelia.zenvito.module.map.widget.TrackListItemView;
import com.taldelia.zenvito.module.map.widget.TrackListTypeEnum;

import java.util.List;

public class TrackListAdapter extends RecyclerView.Adapter<TrackListAdapter.ItemViewHolder> {
    private List<TrackingListTable> trackingListTables;
    private Context mContext;
    private TrackListActivityInterface trackInterface;
    private TrackListTypeEnum mTrackListTypeEnum;
    public TrackListAdapter(Context context,TrackListActivityInterface trackInterface,TrackListTypeEnum mTrackListTypeEnum){
        this.mContext =context;
        this.trackInterface=trackInterface;
        this.mTrackListTypeEnum=mTrackListTypeEnum;
    }
    @NonNull
    @Override
    public TrackListAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(new TrackListItemView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull TrackListAdapter.ItemViewHolder itemViewHolder, int i) {
        // i+1 makes the numbering start at one: adapter position 0 is shown as row 1.
        itemViewHolder.trackListItemView.displayView(i+1,trackingListTables.get(i),this.trackInterface,this.mTrackListTypeEnum);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can ask for the item count before any
        // data is set.
        return this.trackingListTables!=null?this.trackingListTables.size():0;
    }
    public void setTrackingListTables(List<TrackingListTable> trackingListTablesParam){
        // Only replaces the reference. Nothing is redrawn until the caller notifies the adapter.
        this.trackingListTables=trackingListTablesParam;
    }
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TrackListItemView trackListItemView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder creates only TrackListItemView rows.
            this.trackListItemView=(TrackListItemView)itemView;
        }
    }

}
