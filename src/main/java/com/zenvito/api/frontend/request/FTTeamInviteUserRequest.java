/*
 * Request bean naming a team, an invitee and the kind of invitation. All three fields are marked
 * @NotNull.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * @Comment 邀请好友/注册用户加入队伍
 *
 */
public class FTTeamInviteUserRequest extends FTRequest {

    @NotNull
    private Long teamId;
    /**
     * Kept as a String, unlike the Long teamId; what it holds depends on inviteType.
     */
    @NotNull
    private String inviteeUid;
    /**
     * Only 1 and 2 are defined in the trailing note; no check in this class limits the value.
     */
    @NotNull
    private Integer inviteType; // 1为邀请关注关系的好友 2为邀请非好友但注册用户的手机号加入

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public String getInviteeUid() {
        return inviteeUid;
    }

    public void setInviteeUid(String inviteeUid) {
        this.inviteeUid = inviteeUid;
    }

    public Integer getInviteType() {
        return inviteType;
    }

    public void setInviteType(Integer inviteType) {
        this.inviteType = inviteType;
    }
}
