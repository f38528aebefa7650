/*
 * Request bean that extends FTRequest with one team id and its getter and setter.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * @Comment 查看签到
 *
 */
public class FTTeamGroupSignViewRequest extends FTRequest {

    /**
     * Primitive long, so an unset id is 0, not null.
     */
    @NotNull
    long teamId; // 队id;

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }
}
