/*
 * Request bean for inviting a person to a team by phone number or WeChat ID. teamId and inviteType
 * are marked @NotNull, but the two contact fields are both optional, so which one is filled in is
 * tied to inviteType.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * @Comment 邀请未注册用户加入队伍
 *
 */
public class FTTeamInviteWxUserRequest extends FTRequest {
    @NotNull
    private Long teamId;
    /**
     * Neither contact field is required; this bean does not enforce that at least one of the two
     * is set.
     */
    private String inviteePhone; // 手机号
    private String inviteeWechat; // 微信号
    @NotNull
    private Integer inviteType; // 1为邀请微信好友 2为邀请非微信好友但注册其他类地图用户手机号


    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public String getInviteePhone() {
        return inviteePhone;
    }

    public void setInviteePhone(String inviteePhone) {
        this.inviteePhone = inviteePhone;
    }

    public String getInviteeWechat() {
        return inviteeWechat;
    }

    public void setInviteeWechat(String inviteeWechat) {
        this.inviteeWechat = inviteeWechat;
    }

    public Integer getInviteType() {
        return inviteType;
    }

    public void setInviteType(Integer inviteType) {
        this.inviteType = inviteType;
    }
}
