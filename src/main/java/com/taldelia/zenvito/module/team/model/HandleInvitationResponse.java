package com.taldelia.zenvito.module.team.model;

import com.zenvito.api.frontend.response.FTResponse;

/**
 * Reply to an accepted invitation: the team joined.
 */
public class HandleInvitationResponse extends FTResponse {
    private long teamId;

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }
}
