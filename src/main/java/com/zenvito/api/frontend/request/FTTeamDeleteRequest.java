package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * Deletes a team from the user's history.
 */
public class FTTeamDeleteRequest extends FTRequest {
    @NotNull
    private Long teamId;

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }
}
