/*
 * Lists team join applications, each row with a checkbox, and keeps the chosen application ids in
 * a set that outlives row recycling. Binding restores each checkbox from that set. A tap updates
 * the set and reports whether every current item is selected, plus the selection size. selectAll
 * replaces the set in one step and reports the same way.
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
import com.taldelia.zenvito.module.team.model.TeamApplicationDto;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import cn.drasadex.widget.round.RoundImageView;

import java.util.HashSet;
import java.util.Set;

public class ApplyListAdapter extends IDiffRecyclerAdapterHolder<TeamApplicationDto, View> {
    
    /**
     * Keyed by application id rather than position, so a choice stays with its application when
     * rows are recycled or reordered.
     */
    private Set<Long> selectedIds = new HashSet<>();
    private OnSelectionChangedListener selectionListener;
    
    public interface OnSelectionChangedListener {
        void onSelectionChanged(boolean isAll, int count);
    }
    
    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    @Override
    protected View generateView(@NonNull ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_apply, parent, false);
    }

    @Override
    protected void convert(View holder, int position, TeamApplicationDto item) {
        CheckBox cbSelect = holder.findViewById(R.id.cb_select);
        RoundImageView rivAvatar = holder.findViewById(R.id.riv_avatar);
        TextView tvName = holder.findViewById(R.id.tv_name);
        TextView tvUid = holder.findViewById(R.id.tv_uid);
        ImageView ivGender = holder.findViewById(R.id.tv_gender);
        ImageView ivVip = holder.findViewById(R.id.iv_vip);
        ImageView ivSource = holder.findViewById(R.id.iv_source);
        
        tvName.setText(item.getApplicantName());
        tvUid.setText("ID: " + item.getApplicantUid());
        
        ImageLoadUtil.setImageHeadResource(holder.getContext(), item.getApplicantHead(), rivAvatar);
        rivAvatar.setOnClickListener(v ->
                PersonCenterActivity.startInstance(v.getContext(), item.getApplicantUid()));
        // Gender 1 shows the man icon and 2 the woman icon; any other value uses INVISIBLE, which
        // keeps the icon's space in the layout.
        if (1 == item.getApplicantGender()) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setImageResource(R.drawable.man_small);
        } else if (2 == item.getApplicantGender()) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setImageResource(R.drawable.women_small);
        } else {
            ivGender.setVisibility(View.INVISIBLE);
        }
        
        if (1 == item.getIsVip()) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.INVISIBLE);
        }

        // setChecked does not fire the click listener, so restoring the state while binding never
        // alters selectedIds; only a user tap, handled below, does.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setChecked(selectedIds.contains(item.getId()));
        // By the time this runs the tap has already toggled the box, so isSelect is the new state,
        // and isAllSelected then walks the whole list.
        cbSelect.setOnClickListener(v -> {
            boolean isSelect = cbSelect.isChecked();
            if (isSelect) {
                selectedIds.add(item.getId());
            } else {
                selectedIds.remove(item.getId());
            }
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(isAllSelected(), selectedIds.size());
            }
        });

        // Sources 2 and 3 get their own icons; 1, any other number and null fall back to
        // app_duiyuan. The null check keeps the switch from unboxing a null value.
        if (item.getJoinSource() != null) {

            switch (item.getJoinSource()) {
                case 2:
                    ivSource.setImageResource(R.drawable.app_kouling);
                    break;
                case 3:
                    ivSource.setImageResource(R.drawable.app_weixin);
                    break;
                case 1:
                default:
                    ivSource.setImageResource(R.drawable.app_duiyuan);
                    break;
            }
        } else {
            ivSource.setImageResource(R.drawable.app_duiyuan);
        }
    }
    
    /**
     * True only when every item in the current list has its id selected. An empty
     * list is never "all selected".
     */
    private boolean isAllSelected() {
        if (getList().isEmpty()) return false;
        for (TeamApplicationDto item : getList()) {
            if (!selectedIds.contains(item.getId())) return false;
        }
        return true;
    }

    @Override
    protected boolean isItemSame(TeamApplicationDto oldItem, TeamApplicationDto newItem) {
        return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
    }

    @Override
    protected boolean isContentSame(TeamApplicationDto oldItem, TeamApplicationDto newItem) {
        // Only status and applicant name are compared, and a null in either always counts as
        // changed; changes to avatar, gender, VIP or join source are not seen here.
        return oldItem.getStatus() != null && oldItem.getStatus().equals(newItem.getStatus()) &&
               oldItem.getApplicantName() != null && oldItem.getApplicantName().equals(newItem.getApplicantName());
    }
    
    /**
     * Clearing first makes select false empty the selection and select true hold exactly the
     * current list's ids. The listener gets select itself as isAll, so selectAll(true) on an empty
     * list reports true with count 0, unlike isAllSelected.
     */
    public void selectAll(boolean select) {
        selectedIds.clear();
        if (select) {
            for (TeamApplicationDto item : getList()) {
                selectedIds.add(item.getId());
            }
        }
        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(select, selectedIds.size());
        }
    }
    
    /**
     * Returns the live set, not a copy, so a caller's changes alter the selection and what rows
     * show on their next bind.
     */
    public Set<Long> getSelectedIds() {
        return selectedIds;
    }
}
