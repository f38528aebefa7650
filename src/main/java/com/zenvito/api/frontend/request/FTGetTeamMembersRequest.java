/*
 * Member-list query for one team.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetTeamMembersRequest extends FTRequest {
    /**
     * A primitive long, so an id that was never set reads as 0 rather than null.
     */
    @NotNull
    private long teamId;

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }
}
