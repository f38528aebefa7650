/*
 * Data holder for a team invite response: a success flag, an invite token and a share URL, each
 * with a getter and setter, on top of the fields FTResponse already has.
 */
package com.taldelia.zenvito.module.team.model;

import com.zenvito.api.frontend.response.FTResponse;

public class FTTeamInviteWxUserResponse extends FTResponse {
    private boolean success;
    private String inviteToken;
    private String shareUrl;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getInviteToken() {
        return inviteToken;
    }

    public void setInviteToken(String inviteToken) {
        this.inviteToken = inviteToken;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
