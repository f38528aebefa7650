/*
 * Request bean with a single primitive long, teamId, which defaults to 0 when the client omits it.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * @Comment 单独刷新队伍邀请码
 *
 */
public class FTUpdateTeamCodeRequest extends FTRequest {

    @NotNull
    private long teamId; //队伍id

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }
}
