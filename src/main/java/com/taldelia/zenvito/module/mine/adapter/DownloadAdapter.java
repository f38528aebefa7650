/*
 * Shows download records in a RecyclerView and deletes one when its left-swipe action is clicked.
 * A delete removes the stored data through DownRouteUtils.deleteDownloadData using the row's RId,
 * then removes the entry from the held list in place. It then notifies the removal and rebinds the
 * remaining rows. getItemCount also toggles the empty-state image given at construction, so that
 * image follows every count the RecyclerView asks for.
 */
package com.taldelia.zenvito.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.taldelia.zenvito.database_entity.DownloadTable;
import com.taldelia.zenvito.module.mine.widget.DownloadItemView;
import com.taldelia.zenvito.utils.DownRouteUtils;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<DownloadTable> downloadTableList;
    private ImageView noDataView;

    public DownloadAdapter(Context context, ImageView imageView) {
        mContext = context;
        noDataView = imageView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(new DownloadItemView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).downloadItemView.displayView(downloadTableList.get(position));
        ((ItemViewHolder) holder).downloadItemView.setLeftSwipeOnClickListener(v -> {
            // The position is read at click time because earlier removals shift rows. NO_POSITION
            // means the holder no longer maps to a row.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            deleteDownloadDataOnlyRoute(adapterPosition, false);
        });
    }

    /**
     * The bounds check drops a position that no longer fits the list, for example after rapid
     * repeated swipes. The swipe handler passes false for hasOtherRouteDownload.
     */
    private void deleteDownloadDataOnlyRoute(int position, boolean hasOtherRouteDownload) {
        if (downloadTableList == null || position < 0 || position >= downloadTableList.size()) {
            return;
        }
        DownRouteUtils.deleteDownloadData(downloadTableList.get(position).getRId(), hasOtherRouteDownload);
        // The stored data is deleted before the list entry, because the RId is read from the entry
        // that is about to be removed.
        downloadTableList.remove(position);
        setDownloadTableList(downloadTableList);
        notifyItemRemoved(position);
        // Rebinds every remaining row so their positions refresh. For example, with 5 rows and
        // index 2 deleted, this covers positions 0 to 3.
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setDownloadTableList(List<DownloadTable> downloadTableList) {
        this.downloadTableList = downloadTableList;
    }


    @Override
    public int getItemCount() {
        int num = downloadTableList != null ? downloadTableList.size() : 0;

        // Shows the empty-state image when the list is null or empty and hides it otherwise. This
        // includes the count taken right after the last row is deleted.
        noDataView.setVisibility(num > 0 ? View.GONE : View.VISIBLE);
        return num;
    }

    /**
     * Keeps the typed item view so binding needs no cast.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        DownloadItemView downloadItemView;

        private ItemViewHolder(@NonNull DownloadItemView itemView) {
            super(itemView);
            this.downloadItemView = itemView;
        }
    }
}
