/*
 * Turns a list of chat messages into RecyclerView rows, one ChatItemView per message, each given
 * the click listener passed to the constructor. setMessageDTOArrayList prepares the list and
 * stores it by reference. Until it is called the adapter reports no rows. Before storing, it
 * clears the create time of any message that falls within five minutes of the last kept time, so
 * in a run of close messages only the first shows a time.
 */
package com.taldelia.zenvito.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenvito.api.frontend.dto.MessageDTO;
import com.taldelia.zenvito.module.mine.activity.ChatActivity;
import com.taldelia.zenvito.module.mine.widget.ChatItemView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.Date;

public class CharAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<MessageDTO> messageDTOArrayList;
    private ChatActivity.ChatItemClickListener chatItemClickListener;

    public CharAdapter(Context context, ChatActivity.ChatItemClickListener listener) {
        mContext = context;
        this.chatItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(new ChatItemView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).itemView.displayView(messageDTOArrayList.get(position));
        ((ItemViewHolder) holder).itemView.setChatItemClickListener(chatItemClickListener);
    }

    @Override
    public int getItemCount() {
        // No list set yet means zero rows, so binding never runs against a null list.
        return messageDTOArrayList != null ? messageDTOArrayList.size() : 0;
    }

    public void setMessageDTOArrayList(ArrayList<MessageDTO> messageDTOArrayList) {
        // The list must not be null since it is iterated. A message whose time is already null
        // resets lastDate to null, so the next message keeps its time. Example: messages at
        // minutes 0, 3 and 6 keep 0, clear 3 (3 minutes after 0), and keep 6 (compared with 0, not
        // with 3, giving 6 minutes).
        Date lastDate = null;
        for (MessageDTO messageDTO : messageDTOArrayList) {
            if (lastDate != null && messageDTO.getCreateTime() != null) {//时间相差5分钟以内
                long timeGap = Math.abs(messageDTO.getCreateTime().getTime() - lastDate.getTime());
                // 5 * 60 * 1000 is 300000 ms. The gap is absolute and the test is strict, so a
                // message exactly five minutes away keeps its time.
                if (5 * 60 * 1000 > timeGap) {
                    messageDTO.setCreateTime(null);
                    continue;
                }
            }
            lastDate = messageDTO.getCreateTime();
        }
        this.messageDTOArrayList = messageDTOArrayList;
    }

    /**
     * The cast is safe only because onCreateViewHolder always builds a ChatItemView.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        ChatItemView itemView;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (ChatItemView) itemView;
        }

    }
}
