/*
 * Team lookup keyed by one invite-token string carrying @NotNull, held as sent with no trimming
 * here.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetTeamByInviteTokenRequest extends FTRequest {
    @NotNull
    private String inviteToken;

    public String getInviteToken() {
        return inviteToken;
    }

    public void setInviteToken(String inviteToken) {
        this.inviteToken = inviteToken;
    }
}
