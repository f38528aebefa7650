/*
 * Lists users who can be invited, with a follow button and a selection checkbox on each row.
 * Follow taps and selection changes go out through two separate listeners, each reporting a single
 * user. The adapter keeps its own uid set. The caller can replace that set through
 * setSelectedUids, which keeps the checkboxes in step with a selection held elsewhere.
 */
package com.taldelia.zenvito.module.team.ui.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.IDiffRecyclerAdapterHolder;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.team.model.UserDto;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import cn.drasadex.widget.round.RoundImageView;

import java.util.HashSet;
import java.util.Set;

public class InviteMemberListAdapter extends IDiffRecyclerAdapterHolder<UserDto, View> {
    
    /**
     * Receives the tapped user and the position the row had when it was bound.
     */
    private OnFollowClickListener followListener;
    
    public interface OnFollowClickListener {
        void onFollowClick(UserDto user, int position);
    }
    
    public void setOnFollowClickListener(OnFollowClickListener listener) {
        this.followListener = listener;
    }

    private OnUserSelectionListener userSelectionListener;
    
    public interface OnUserSelectionListener {
        void onUserSelected(Long uid, boolean isSelected);
    }
    
    public void setOnUserSelectionListener(OnUserSelectionListener listener) {
        this.userSelectionListener = listener;
    }
    
    /**
     * Keyed by uid, so the checked state follows the user rather than the row position.
     */
    private Set<Long> selectedUids = new HashSet<>();
    
    @Override
    protected View generateView(@NonNull ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_member, parent, false);
    }

    @Override
    protected void convert(View holder, int position, UserDto item) {
        CheckBox cbSelect = holder.findViewById(R.id.cb_select);
        RoundImageView rivAvatar = holder.findViewById(R.id.riv_avatar);
        TextView tvName = holder.findViewById(R.id.tv_name);
        TextView tvUid = holder.findViewById(R.id.tv_uid);
        ImageView ivGender = holder.findViewById(R.id.tv_gender);
        ImageView ivVip = holder.findViewById(R.id.iv_vip);
        TextView tvLastChat = holder.findViewById(R.id.tv_last_chat);
        ImageView ivFollow = holder.findViewById(R.id.iv_follow);
        
        tvName.setText(item.getUname());
        tvUid.setText("ID: " + item.getUid());
        
        ImageLoadUtil.setImageResource(holder.getContext(), item.getUhead(), rivAvatar);
        rivAvatar.setOnClickListener(v -> {
            PersonCenterActivity.startInstance(v.getContext(), item.getUid());
        });
        
        // GONE removes the VIP icon's space entirely, unlike the INVISIBLE used for the gender
        // icon.
        ivVip.setVisibility(item.getIsVip() == 1 ? View.VISIBLE : View.GONE);
        
        if (item.getGender() == 2) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setImageResource(R.drawable.women_small);
        } else if (item.getGender() == 1) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setImageResource(R.drawable.man_small);
        } else {
            ivGender.setVisibility(View.INVISIBLE);
        }
        
        // The icon reflects isFollow as bound; a tap does not change it here.
        ivFollow.setImageResource(item.isFollow() ? R.drawable.quxiaoguanzhu : R.drawable.guanzhu);
        
        ivFollow.setOnClickListener(v -> {
            if (followListener != null) {
                // position is the value captured at bind time; the item is passed as well, so the
                // listener can still identify the user if rows have shifted since.
                followListener.onFollowClick(item, position);
            }
        });

        // setChecked does not fire the click listener, so binding leaves selectedUids untouched;
        // only user taps change it.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setChecked(selectedUids.contains(item.getUid()));
        cbSelect.setOnClickListener(v -> {
            boolean isSelect = cbSelect.isChecked();
            if (isSelect) {
                selectedUids.add(item.getUid());
            }else {
                selectedUids.remove(item.getUid());
            }
            if (userSelectionListener != null) {
                // Reports only this uid and its new state, not totals or whether all rows are
                // selected.
                userSelectionListener.onUserSelected(item.getUid(), isSelect);
            }
        });
    }

    @Override
    protected boolean isItemSame(UserDto oldItem, UserDto newItem) {
        return oldItem.getUid() != null && oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean isContentSame(UserDto oldItem, UserDto newItem) {
        // Selection is not part of content, so a change to selectedUids alone is redrawn through
        // setSelectedUids calling notifyDataSetChanged, not through this comparison.
        return oldItem.isFollow() == newItem.isFollow() &&
               oldItem.getUname().equals(newItem.getUname()) &&
               oldItem.getIsVip() == newItem.getIsVip() &&
               oldItem.getGender() == newItem.getGender();
    }
    
    public void setSelectedUids(Set<Long> uids) {
        // Copies the given set, so later changes to the caller's set do not reach this adapter,
        // and taps here do not change the caller's set.
        this.selectedUids = new HashSet<>(uids);
        notifyDataSetChanged();
    }
    
    public boolean isAllSelected() {
        if (getList().isEmpty()) return false;
        int count = 0;
        for (UserDto item : getList()) {
            if (selectedUids.contains(item.getUid())) count++;
        }
        // Counts the list items whose uid is selected and compares that count with the list size;
        // for example, three rows with two selected uids gives 2 >= 3, which is false.
        return count >= getList().size();
    }
}
