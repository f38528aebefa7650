/*
 * Shows chat conversations in a RecyclerView, one row per V2TIMConversation, and passes the tapped
 * conversation to a listener. setData replaces the backing list and redraws every row, and
 * getItemCount and onBindViewHolder both read that same list. Each bind fills the row's name, ID,
 * avatar, last-message time and unread badge. The click handler looks up the listener when the row
 * is tapped, so a listener set after binding still gets clicks.
 */
package com.taldelia.zenvito.module.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.utils.DateUtil;
import cn.drasadex.widget.round.RoundImageView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageRecentAdapter extends RecyclerView.Adapter<MessageRecentAdapter.ViewHolder> {

    private Context context;
    private List<V2TIMConversation> conversationList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MessageRecentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, then forces a full rebind. The list must not be
     * null, because getItemCount calls size on it.
     */
    public void setData(List<V2TIMConversation> list) {
        this.conversationList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_recent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        V2TIMConversation conversation = conversationList.get(position);
        String showName = conversation.getShowName();
        // Falls back to the user ID when the display name is null or empty, so the row shows the
        // ID instead of a blank name.
        if (TextUtils.isEmpty(showName)) {
            showName = conversation.getUserID();
        }
        holder.tvName.setText(showName);
        holder.tvUid.setText("ID: " + conversation.getUserID());

        String faceUrl = conversation.getFaceUrl();
        // The same default head covers both loading and failure, so a broken avatar URL still
        // shows an image.
        Glide.with(context)
                .load(faceUrl)
                .placeholder(R.drawable.icon_head)
                .error(R.drawable.icon_head)
                .into(holder.rivAvatar);

        V2TIMMessage lastMessage = conversation.getLastMessage();
        if (lastMessage != null) {
            // The timestamp is multiplied by 1000 to give the milliseconds Date expects, e.g.
            // 1700000000 becomes 1700000000000. The long literal keeps the product in long
            // arithmetic.
            long lastTime = lastMessage.getTimestamp() * 1000L;
            holder.tvTime.setText("上次聊天时间: " + DateUtil.chatDialogBoxTimeFormat(new Date(lastTime)));
        } else {
            // Holders are reused, so the text is cleared here; otherwise a time from an earlier
            // row would stay visible.
            holder.tvTime.setText("");
        }

        int unreadCount = conversation.getUnreadCount();
        if (unreadCount > 0) {
            holder.tvUnread.setVisibility(View.VISIBLE);
            holder.tvUnread.setText(String.valueOf(unreadCount));
        } else {
            // GONE, not INVISIBLE, so the badge takes no space. Hiding it here also undoes a
            // VISIBLE state left by a recycled row.
            holder.tvUnread.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(conversation);
            }
        });
    }

    @Override
    public int getItemCount() {
        return conversationList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView rivAvatar;
        TextView tvName;
        TextView tvUid;
        TextView tvTime;
        TextView tvUnread;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rivAvatar = itemView.findViewById(R.id.riv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvUid = itemView.findViewById(R.id.tv_uid);
            tvTime = itemView.findViewById(R.id.tv_last_time);
            tvUnread = itemView.findViewById(R.id.tv_unread);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(V2TIMConversation conversation);
    }
}
