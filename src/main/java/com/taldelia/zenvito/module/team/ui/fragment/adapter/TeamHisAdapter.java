/*
 * Shows team entries through TeamItemHisView, handing each view both the item and its position for
 * drawing. The identity and content checks match TeamAdapter: first the same non-null team id,
 * then equal member status, team status and name.
 */
package com.taldelia.zenvito.module.team.ui.fragment.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldelia.zenvito.base.ui.IDiffRecyclerAdapterHolder;
import com.taldelia.zenvito.module.team.model.GetMyTeamsDetailResponse;
import com.taldelia.zenvito.module.team.ui.layout.TeamItemHisView;

public class TeamHisAdapter extends IDiffRecyclerAdapterHolder<GetMyTeamsDetailResponse.TeamDetailDto, TeamItemHisView> {

    @Override
    protected TeamItemHisView generateView(@NonNull ViewGroup parent, int viewType) {
        return new TeamItemHisView(parent.getContext());
    }

    @Override
    protected void convert(TeamItemHisView holder, int position, GetMyTeamsDetailResponse.TeamDetailDto item) {
        // Unlike TeamAdapter, the bound position is passed along with the item.
        holder.displayView(item, position);
    }

    @Override
    protected boolean isItemSame(GetMyTeamsDetailResponse.TeamDetailDto oldItem, GetMyTeamsDetailResponse.TeamDetailDto newItem) {
        return oldItem.getTeamId() != null && oldItem.getTeamId().equals(newItem.getTeamId());
    }

    @Override
    protected boolean isContentSame(GetMyTeamsDetailResponse.TeamDetailDto oldItem, GetMyTeamsDetailResponse.TeamDetailDto newItem) {
        // The statuses are compared with ==, and the name with equals.
        return oldItem.getMemberStatus() == newItem.getMemberStatus() &&
               oldItem.getTeamStatus() == newItem.getTeamStatus() &&
               oldItem.getName().equals(newItem.getName());
    }
}
