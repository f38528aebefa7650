package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * Hands the team to another member.
 */
public class FTTeamTransferLeadershipRequest extends FTRequest {
    @NotNull
    private Long teamId;
    @NotNull
    private Long newLeaderUid;

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public Long getNewLeaderUid() {
        return newLeaderUid;
    }

    public void setNewLeaderUid(Long newLeaderUid) {
        this.newLeaderUid = newLeaderUid;
    }
}
