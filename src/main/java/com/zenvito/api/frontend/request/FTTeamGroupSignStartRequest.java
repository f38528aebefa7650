package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * Starts a sign-in with an optional note.
 */
public class FTTeamGroupSignStartRequest extends FTRequest {
    @NotNull
    private Long teamId;
    private String message;

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
