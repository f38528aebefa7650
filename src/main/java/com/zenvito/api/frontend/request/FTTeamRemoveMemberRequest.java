package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * Removes a member from the team.
 */
public class FTTeamRemoveMemberRequest extends FTRequest {
    @NotNull
    private Long teamId;
    @NotNull
    private Long memberUid;

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public Long getMemberUid() {
        return memberUid;
    }

    public void setMemberUid(Long memberUid) {
        this.memberUid = memberUid;
    }
}
