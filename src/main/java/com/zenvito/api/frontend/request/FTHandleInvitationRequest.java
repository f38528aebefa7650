package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * Answers an invitation to join a team.
 */
public class FTHandleInvitationRequest extends FTRequest {
    @NotNull
    private Long invitationId;
    @NotNull
    private Integer action;

    public Long getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(Long invitationId) {
        this.invitationId = invitationId;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }
}
