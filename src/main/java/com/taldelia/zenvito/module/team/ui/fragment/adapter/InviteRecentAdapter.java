/*
 * Lists recent Tencent IM conversations as invitation candidates, each with a checkbox. Each
 * conversation's user id string is parsed to a Long. That number drives the selection set, the
 * avatar's profile link and the listener callback. setSelectedUids replaces the set wholesale, and
 * isAllSelected checks it against every conversation.
 */
package com.taldelia.zenvito.module.team.ui.fragment.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.utils.DateUtil;
import cn.drasadex.widget.round.RoundImageView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InviteRecentAdapter extends RecyclerView.Adapter<InviteRecentAdapter.ViewHolder> {

    private List<V2TIMConversation> list = new ArrayList<>();
    private Set<Long> selectedUids = new HashSet<>();
    private OnUserSelectionListener userSelectionListener;

    public interface OnUserSelectionListener {
        void onUserSelected(Long uid, boolean isSelected);
    }

    public void setOnUserSelectionListener(OnUserSelectionListener listener) {
        this.userSelectionListener = listener;
    }

    /**
     * Stores the given list itself, not a copy, then rebinds all rows.
     */
    public void setData(List<V2TIMConversation> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<V2TIMConversation> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_recent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        V2TIMConversation item = list.get(position);
        String uid = item.getUserID();
        // Stays -1 when the user id is null or not numeric, so such a row uses -1 for its checkbox
        // state, its selection entry and its profile link.
        Long uidLong = -1L;
        try { uidLong = Long.parseLong(uid); } catch (Exception ignored) {}
        
        // Rows with an empty show name display the raw user id instead.
        holder.tvName.setText(TextUtils.isEmpty(item.getShowName()) ? uid : item.getShowName());
        holder.tvLastUid.setText("ID：" + uid);
        
        // icon_head shows while the face URL loads and stays if loading fails.
        Glide.with(holder.itemView.getContext())
                .load(item.getFaceUrl())
                .placeholder(R.drawable.icon_head)
                .error(R.drawable.icon_head)
                .into(holder.rivAvatar);
                
        // A separate final copy is needed because uidLong is reassigned above and the lambdas
        // below must capture an unchanging value.
        final Long targetUid = uidLong;
        holder.rivAvatar.setOnClickListener(v -> {
             // Any exception from opening the profile is swallowed, so the tap then does nothing.
             try {
                 PersonCenterActivity.startInstance(v.getContext(), targetUid);
             } catch(Exception ignored) {}
        });

        V2TIMMessage lastMsg = item.getLastMessage();
        if (lastMsg != null) {
            String msgText = "";
            // Text messages show their text and sound messages a fixed label; every other element
            // type shows an empty string, though the time is still filled in.
            if (lastMsg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                msgText = lastMsg.getTextElem().getText();
            } else if (lastMsg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                msgText = "[语音]";
            }
            holder.tvLastMsg.setText(msgText);
            // The timestamp is treated as seconds and multiplied by 1000 to get the milliseconds
            // Date expects; for example, 90 becomes 90000 ms.
            holder.tvTime.setText(DateUtil.chatDialogBoxTimeFormat(new Date(lastMsg.getTimestamp() * 1000)));
        } else {
            // Both fields are cleared so a recycled row does not keep another conversation's
            // message.
            holder.tvLastMsg.setText("");
            holder.tvTime.setText("");
        }

        // setChecked does not fire the click listener, so binding leaves selectedUids untouched;
        // only user taps change it.
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(selectedUids.contains(uidLong));
        holder.cbSelect.setOnClickListener(v -> {
            boolean isSelected = holder.cbSelect.isChecked();
            if (isSelected) {
                selectedUids.add(targetUid);
            } else {
                selectedUids.remove(targetUid);
            }
            if (userSelectionListener != null) {
                userSelectionListener.onUserSelected(targetUid, isSelected);
            }
        });
    }
    
    public void setSelectedUids(Set<Long> uids) {
        // Copies the given set, so afterwards neither the caller's set nor this adapter's affects
        // the other.
        this.selectedUids = new HashSet<>(uids);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    
    /**
     * A conversation whose id does not parse adds nothing to the count, so a list containing one
     * never counts as all selected. For example, four conversations with three parsable ids, all
     * selected, gives 3 >= 4, which is false.
     */
    public boolean isAllSelected() {
        if (list.isEmpty()) return false;
        int count = 0;
        for (V2TIMConversation item : list) {
             try {
                 Long uid = Long.parseLong(item.getUserID());
                 if (selectedUids.contains(uid)) {
                     count++;
                 }
             } catch (Exception e) {
                 // ignore
             }
        }
        return count >= list.size();
    }

    /**
     * Looks up each child view once per holder instead of on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        RoundImageView rivAvatar;
        TextView tvName;
        TextView tvLastUid;
        TextView tvLastMsg;
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cb_select);
            rivAvatar = itemView.findViewById(R.id.riv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvLastUid = itemView.findViewById(R.id.tv_last_uid);
            tvLastMsg = itemView.findViewById(R.id.tv_last_msg);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
