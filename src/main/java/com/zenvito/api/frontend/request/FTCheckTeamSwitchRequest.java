package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * Asks whether a switch of the team is open.
 */
public class FTCheckTeamSwitchRequest extends FTRequest {
    @NotNull
    private Long teamId;
    private Integer type;

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
