/*
 * Shows the user's teams, one TeamItemView per team, with all drawing done by the view's
 * displayView. The two overrides tell IDiffRecyclerAdapterHolder when two entries are the same
 * team and when their shown data is unchanged.
 */
package com.taldelia.zenvito.module.team.ui.fragment.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldelia.zenvito.base.ui.IDiffRecyclerAdapterHolder;
import com.taldelia.zenvito.module.team.model.GetMyTeamsDetailResponse;
import com.taldelia.zenvito.module.team.ui.layout.TeamItemView;

public class TeamAdapter extends IDiffRecyclerAdapterHolder<GetMyTeamsDetailResponse.TeamDetailDto, TeamItemView> {

    @Override
    protected TeamItemView generateView(@NonNull ViewGroup parent, int viewType) {
        return new TeamItemView(parent.getContext());
    }

    @Override
    protected void convert(TeamItemView holder, int position, GetMyTeamsDetailResponse.TeamDetailDto item) {
        holder.displayView(item);
    }

    @Override
    protected boolean isItemSame(GetMyTeamsDetailResponse.TeamDetailDto oldItem, GetMyTeamsDetailResponse.TeamDetailDto newItem) {
        // A null old team id makes every comparison false.
        return oldItem.getTeamId() != null && oldItem.getTeamId().equals(newItem.getTeamId());
    }

    @Override
    protected boolean isContentSame(GetMyTeamsDetailResponse.TeamDetailDto oldItem, GetMyTeamsDetailResponse.TeamDetailDto newItem) {
        // Only member status, team status and name are compared; the statuses use == and the name
        // uses equals.
        return oldItem.getMemberStatus() == newItem.getMemberStatus() &&
               oldItem.getTeamStatus() == newItem.getTeamStatus() &&
               oldItem.getName().equals(newItem.getName());
    }
}
