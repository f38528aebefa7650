package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * The applications to join the team that wait for the leader.
 */
public class FTGetPendingApplicationsRequest extends FTRequest {
    @NotNull
    private Long teamId;

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }
}
