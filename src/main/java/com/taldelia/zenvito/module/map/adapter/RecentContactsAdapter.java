/*
 * Binds Tencent IM conversations to recycler rows that show a name, an ID, an avatar, a
 * last-message preview, a time and an unread badge. setData swaps in the whole list and redraws
 * every row. onBindViewHolder rebuilds each row from its conversation on every bind, so a recycled
 * row keeps nothing from its previous use. Row taps go to whatever OnItemClickListener was
 * registered last through setOnItemClickListener.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.utils.DateUtil;
import cn.drasadex.widget.round.RoundImageView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecentContactsAdapter extends RecyclerView.Adapter<RecentContactsAdapter.ViewHolder> {

    private Context context;
    private List<V2TIMConversation> conversationList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RecentContactsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<V2TIMConversation> conversationList) {
        // Keeps the caller's list itself, not a copy. The list must not be null, because
        // getItemCount calls size on it.
        this.conversationList = conversationList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recent_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        V2TIMConversation conversation = conversationList.get(position);
        
        String showName = conversation.getShowName();
        // isEmpty covers both null and an empty name; in either case the row falls back to the
        // user ID.
        if (TextUtils.isEmpty(showName)) {
            showName = conversation.getUserID();
        }
        holder.tvName.setText(showName);
        holder.uid = conversation.getUserID();

        holder.tvUid.setText("ID：" + conversation.getUserID());
        
        String faceUrl = conversation.getFaceUrl();
        // The head icon is shown while the avatar loads and again if the load fails.
        Glide.with(context).load(faceUrl).placeholder(R.drawable.icon_head).error(R.drawable.icon_head).into(holder.rivAvatar);
        
        V2TIMMessage lastMsg = conversation.getLastMessage();
        if (lastMsg != null) {
            String content = "";
            // Only text and sound messages get a preview: text shows its content, sound shows a
            // fixed label, and any other element type leaves the preview blank.
            if (lastMsg.getElemType() == V2TIMElem.V2TIM_ELEM_TYPE_TEXT) {
                content = lastMsg.getTextElem().getText();
            } else if (lastMsg.getElemType() == V2TIMElem.V2TIM_ELEM_TYPE_SOUND) {
                content = "[语音]";
            }
            holder.tvLastMsg.setText(content);
            // The timestamp is treated as seconds and multiplied by 1000L in long arithmetic to
            // get the milliseconds Date expects; for example, 5 becomes 5000.
            holder.tvTime.setText(DateUtil.chatDialogBoxTimeFormat(new Date(lastMsg.getTimestamp() * 1000L)));
        } else {
            // Both fields are cleared so a recycled row does not keep the previous conversation's
            // text.
            holder.tvLastMsg.setText("");
            holder.tvTime.setText("");
        }
        
        int unreadCount = conversation.getUnreadCount();
        if (unreadCount > 0) {
            holder.tvUnread.setVisibility(View.VISIBLE);
            // Counts above 99 collapse to a cap: 150 shows "99+", while 99 shows "99".
            holder.tvUnread.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        } else {
            // GONE hides the badge and also frees the space it took in the layout.
            holder.tvUnread.setVisibility(View.GONE);
        }
        
        // The listener is read when the row is clicked, so one set after binding still works. The
        // lambda captures this row's conversation.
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

    /**
     * Finds each child view once per inflated row so that later binds reuse the references.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        String uid;
        RoundImageView rivAvatar;
        TextView tvName, tvLastMsg, tvTime, tvUnread,tvUid;

        public ViewHolder(View itemView) {
            super(itemView);
            rivAvatar = itemView.findViewById(R.id.riv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvUid = itemView.findViewById(R.id.tv_last_uid);
            tvLastMsg = itemView.findViewById(R.id.tv_last_msg);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvUnread = itemView.findViewById(R.id.tv_unread);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(V2TIMConversation conversation);
    }
}
