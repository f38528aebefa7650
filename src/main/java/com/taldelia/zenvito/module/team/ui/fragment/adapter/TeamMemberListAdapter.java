/*
 * Builds the team-detail member grid: the same avatar, rank and name cells as the team list, with
 * an add tile shown when canInvite is set and an offline overlay on other members. Data comes in
 * through setData, and setExpanded switches between the capped and full views; getItemCount and
 * onBindViewHolder both place the add tile just after the last shown member. For each member other
 * than the viewer, binding looks up a stored row through TeamDbManager by uid and team id and
 * compares its update time with the current clock. If there is no row, it uses the member's join
 * time instead. Taps open the member's profile or call the add listener.
 */
package com.taldelia.zenvito.module.team.ui.fragment.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database_entity.TeamMemberTable;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.utils.FontUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import cn.drasadex.widget.round.RoundImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TeamMemberListAdapter extends RecyclerView.Adapter<TeamMemberListAdapter.ViewHolder> {
    /**
     * Owned by the adapter; setData clears and refills it.
     */
    private List<TeamMemberDto> members = new ArrayList<>();
    /**
     * Cap on cells while collapsed, counting the add tile.
     */
    private static final int COLLAPSED_COUNT = 10;
    private boolean isExpanded = false;
    private OnAddClickListener onAddClickListener;
    /**
     * Controls whether the trailing add tile exists at all.
     */
    private boolean canInvite = false;
    /**
     * Viewer's uid; the matching row is highlighted, never gets the offline overlay and does not
     * open a profile.
     */
    private long uid = 0L;

    public interface OnAddClickListener {
        void onAddClick();
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.onAddClickListener = listener;
    }

    /**
     * A null memberList leaves the list empty; with canInvite true the add tile is still shown.
     */
    public void setData(List<TeamMemberDto> memberList, boolean canInvite, long uid, boolean isExpanded) {
        members.clear();
        this.canInvite = canInvite;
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
                .inflate(R.layout.item_team_detail_member_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Member cells before the add tile. When collapsed with canInvite, 12 members give
        // getItemCount 10 and displayCount 9, so position 9 becomes the add tile.
        int displayCount = isExpanded ? members.size() : Math.min(members.size(), canInvite ? 9 : 10);
        if (position == displayCount && canInvite) {
            holder.rivAvatar.setImageResource(R.drawable.my_icon_add);
            holder.tvRank.setVisibility(View.GONE);
            holder.tvName.setVisibility(View.GONE);
            // The overlay is hidden on the add tile because the recycled holder may have shown it
            // for an offline member.
            holder.vOfflineMask.setVisibility(View.GONE);
            holder.ivOffline.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (onAddClickListener != null) {
                    onAddClickListener.onAddClick();
                }
            });
        } else {
            TeamMemberDto member = members.get(position);
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.tvName.setVisibility(View.VISIBLE);
            // Rank is 1-based and zero-padded, so position 0 shows 01.
            holder.tvRank.setText(String.format(Locale.getDefault(), "%02d", position + 1));
            if(member.getRole() == 1) {
                holder.tvName.setText("领队:" + member.getName());
            } else {
                holder.tvName.setText(member.getName());
            }
            // Long uid unboxed for comparison; the viewer's own cell clears both overlay views.
            if(member.getUid() == uid) {
                holder.tvName.setTextColor(Color.parseColor("#F4A93B"));
                holder.tvRank.setTextColor(Color.parseColor("#F4A93B"));
                holder.vOfflineMask.setVisibility(View.GONE);
                holder.ivOffline.setVisibility(View.GONE);
            } else {
                holder.tvName.setTextColor(Color.parseColor("#B6B6B6"));
                holder.tvRank.setTextColor(Color.parseColor("#FFFFFF"));
                // The lookup runs on every bind, so a row scrolled back into view reads the
                // current stored state again.
                TeamMemberTable table = TeamDbManager.getMemberByUid(member.getUid(), member.getTeamId());
                // Current clock reading, against which both stored times are measured.
                long lastTime = System.currentTimeMillis();
                // 超过3分钟没有更新（或加入后无记录）视为离线
                boolean shouldShowOffline = false;
                // When a row exists, only its update time counts: now 1,000,000 and updateTime
                // 800,000 give 200,000, which is over 180,000, so the member shows as offline. The
                // join time is not used.
                if (table != null) {
                    long updateTime = table.getUpdateTime();
                    if (lastTime - updateTime > 180000) {
                        shouldShowOffline = true;
                    }
                } else {
                    // No stored row: a null join time leaves the member shown online, a join older
                    // than the limit shows offline, and a newer one shows online.
                    Long joinTime = member.getJoinTime();
                    if (joinTime != null && lastTime - joinTime > 180000) {
                        shouldShowOffline = true;
                    }
                }
                // Both overlay views are always switched together.
                if (shouldShowOffline) {
                    holder.vOfflineMask.setVisibility(View.VISIBLE);
                    holder.ivOffline.setVisibility(View.VISIBLE);
                } else {
                    holder.vOfflineMask.setVisibility(View.GONE);
                    holder.ivOffline.setVisibility(View.GONE);
                }
            }
            ImageLoadUtil.setImageHeadResource(holder.itemView.getContext(), member.getHead(), holder.rivAvatar);
            holder.itemView.setOnClickListener(v -> {
                if(member.getUid() != uid) {
                    PersonCenterActivity.startInstance(v.getContext(),member.getUid());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (!isExpanded) {
            // Collapsed: members plus the optional add tile, clipped to ten.
            return Math.min(canInvite ? members.size() + 1 : members.size(), COLLAPSED_COUNT);
        } else {
            // Expanded: every member, plus one cell for the add tile when canInvite is set.
            return Math.max(members.size(), canInvite ? members.size() + 1 : members.size());
        }
    }

    /**
     * Looks up all five views once per inflated cell and sets the rank font at creation.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView rivAvatar;
        TextView tvRank;
        TextView tvName;
        View vOfflineMask;
        ImageView ivOffline;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rivAvatar = itemView.findViewById(R.id.riv_avatar);
            tvRank = itemView.findViewById(R.id.tv_rank);
            FontUtils.setBebasNeue(tvRank);
            tvName = itemView.findViewById(R.id.tv_name);
            vOfflineMask = itemView.findViewById(R.id.v_offline_mask);
            ivOffline = itemView.findViewById(R.id.iv_offline);
        }
    }

    /**
     * Member record; teamId and joinTime are used only by the offline check.
     */
    public static class TeamMemberDto {
        private String name;
        private String head;
        private int role;
        private Long uid;
        private Long teamId;
        private Long joinTime;

        public TeamMemberDto(String name, String head, int role, Long uid, Long teamId, Long joinTime) {
            this.name = name;
            this.head = head;
            this.role = role;
            this.uid = uid;
            this.teamId = teamId;
            this.joinTime = joinTime;
        }

        public Long getJoinTime() {
            return joinTime;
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
        public Long getTeamId() {
            return teamId;
        }
    }
}
