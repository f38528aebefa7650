/*
 * Shows notification messages, one MessageNotificationItemView per MessageDTO. The list is stored
 * by reference through setMessageDTOList. Before that the count is zero. Changes to the list reach
 * the screen only when the caller notifies the adapter.
 */
package com.taldelia.zenvito.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenvito.api.frontend.dto.MessageDTO;
import com.taldelia.zenvito.module.mine.widget.MessageNotificationItemView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public class MessageNotificationAdapter extends RecyclerView.Adapter {
    @NonNull
    private Context mContext;

    /*通知列表*/
    private List<MessageDTO> messageDTOList;

    public MessageNotificationAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(new MessageNotificationItemView(mContext));
    }

    /**
     * Uses the row position as the index into the current list. The list must still hold that
     * index when the row is bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).notificationItemView.displayView(messageDTOList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return messageDTOList != null ? messageDTOList.size() : 0;
    }

    public void setMessageDTOList(List<MessageDTO> messageDTOList) {
        this.messageDTOList = messageDTOList;
    }

    /**
     * The cast holds because onCreateViewHolder only passes MessageNotificationItemView.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        MessageNotificationItemView notificationItemView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            notificationItemView = (MessageNotificationItemView) itemView;
        }
    }
}
