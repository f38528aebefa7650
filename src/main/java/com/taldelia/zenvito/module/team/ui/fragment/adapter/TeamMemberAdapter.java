/*
 * Feeds a RecyclerView grid of team members, where each cell shows an avatar, a two-digit rank and
 * a name, and a captain also gets one trailing add tile. setData replaces the list, captain flag,
 * viewer uid and expanded flag together, while setExpanded changes only the last; both redraw the
 * whole list. getItemCount and onBindViewHolder must agree on where the add tile sits, which is
 * the position just past the shown members. Tapping a member opens that member's profile unless it
 * is the viewer, and tapping the add tile goes to the registered listener.
 */
package com.taldelia.zenvito.module.team.ui.fragment.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.utils.FontUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import cn.drasadex.widget.round.RoundImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TeamMemberAdapter extends RecyclerView.Adapter<TeamMemberAdapter.ViewHolder> {
    /**
     * Owned by the adapter: setData clears and refills it instead of keeping the caller's list.
     */
    private List<TeamMemberDto> members = new ArrayList<>();
    /**
     * Cap on cells while collapsed, counting the add tile.
     */
    private static final int COLLAPSED_COUNT = 10;
    private boolean isExpanded = false;
    private OnAddClickListener onAddClickListener;
    private boolean isCaptain = false;
    /**
     * Viewer's uid; the matching row is highlighted and does not open a profile when tapped.
     */
    private long uid = 0L;

    public interface OnAddClickListener {
        void onAddClick();
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.onAddClickListener = listener;
    }

    /**
     * A null memberList leaves the adapter empty, though with isCaptain true there is still one
     * cell, the add tile.
     */
    public void setData(List<TeamMemberDto> memberList, boolean isCaptain, long uid, boolean isExpanded) {
        members.clear();
        this.isCaptain = isCaptain;
        this.uid = uid;
        this.isExpanded = isExpanded;
        if (memberList != null) {
            members.addAll(memberList);
        }
        notifyDataSetChanged();
    }

    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_team_member_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Number of member cells before the add tile. When collapsed, a captain gives up one of
        // the ten cells to the add tile: with 12 members getItemCount is 10 and displayCount is 9,
        // so position 9 is the add tile; with 5 members the count is 6 and position 5 is the add
        // tile.
        int displayCount = isExpanded ? members.size() : Math.min(members.size(), isCaptain ? 9 : 10);
        // For non-captains this branch is never taken, so every position maps to a member.
        if (position == displayCount && isCaptain) {
            holder.rivAvatar.setImageResource(R.drawable.my_icon_add);
            holder.tvRank.setVisibility(View.GONE);
            holder.tvName.setVisibility(View.GONE);
            // The click listener is set on every bind because a recycled holder may have shown a
            // member before.
            holder.itemView.setOnClickListener(v -> {
                if (onAddClickListener != null) {
                    onAddClickListener.onAddClick();
                }
            });
        } else {
            TeamMemberDto member = members.get(position);
            // Visibility is restored because a recycled holder may have been the add tile, which
            // hides these views.
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.tvName.setVisibility(View.VISIBLE);
            // Rank is 1-based and zero-padded: position 0 shows 01 and position 11 shows 12.
            holder.tvRank.setText(String.format(Locale.getDefault(), "%02d", position + 1));
            if(member.getRole() == 1) {
                holder.tvName.setText("领队:" + member.getName());
            } else {
                holder.tvName.setText(member.getName());
            }
            // getUid returns a Long, which is unboxed here before it is compared with the viewer's
            // long uid.
            if(member.getUid() == uid) {
                holder.tvName.setTextColor(Color.parseColor("#F4A93B"));
                holder.tvRank.setTextColor(Color.parseColor("#F4A93B"));
            } else {
                holder.tvName.setTextColor(Color.parseColor("#B6B6B6"));
                holder.tvRank.setTextColor(Color.parseColor("#FFFFFF"));
            }
            ImageLoadUtil.setImageHeadResource(holder.itemView.getContext(), member.getHead(), holder.rivAvatar);
            // Tapping the viewer's own cell does nothing.
            holder.itemView.setOnClickListener(v -> {
                if(member.getUid() != uid) {
                    PersonCenterActivity.startInstance(v.getContext(),member.getUid());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Collapsed: members plus the captain's add tile, clipped to ten. Expanded: all members,
        // plus one for the add tile when captain, since the max always picks the larger captain
        // count.
        if (!isExpanded) {
            return Math.min(isCaptain ? members.size() + 1 : members.size(), COLLAPSED_COUNT);
        } else {
            return Math.max(members.size(), isCaptain ? members.size() + 1 : members.size());
        }
    }

    /**
     * Views are looked up once for each inflated cell, and the rank font is applied here so
     * rebinding does not repeat it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView rivAvatar;
        TextView tvRank;
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rivAvatar = itemView.findViewById(R.id.riv_avatar);
            tvRank = itemView.findViewById(R.id.tv_rank);
            FontUtils.setBebasNeue(tvRank);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Read-only member record passed to setData.
     */
    public static class TeamMemberDto {
        private String name;
        private String head;
        private int role;
        private Long uid;

        public TeamMemberDto(String name, String head, int role, Long uid) {
            this.name = name;
            this.head = head;
            this.role = role;
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public int getRole() {
            return role;
        }

        public Long getUid() {
            return uid;
        }
    }
}
