package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * Changes the team; a field left null stays as it is.
 */
public class FTTeamUpdateRequest extends FTRequest {
    @NotNull
    private Long teamId;
    private String name;
    private Integer isOpenWxShare;
    private Integer isOpenTeamCode;
    private Integer isOpenLeaderVerify;
    private Integer isOpenMemberInvite;
    private Long startTime;
    private Long endTime;
    private String teamCode;

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIsOpenWxShare() {
        return isOpenWxShare;
    }

    public void setIsOpenWxShare(Integer isOpenWxShare) {
        this.isOpenWxShare = isOpenWxShare;
    }

    public Integer getIsOpenTeamCode() {
        return isOpenTeamCode;
    }

    public void setIsOpenTeamCode(Integer isOpenTeamCode) {
        this.isOpenTeamCode = isOpenTeamCode;
    }

    public Integer getIsOpenLeaderVerify() {
        return isOpenLeaderVerify;
    }

    public void setIsOpenLeaderVerify(Integer isOpenLeaderVerify) {
        this.isOpenLeaderVerify = isOpenLeaderVerify;
    }

    public Integer getIsOpenMemberInvite() {
        return isOpenMemberInvite;
    }

    public void setIsOpenMemberInvite(Integer isOpenMemberInvite) {
        this.isOpenMemberInvite = isOpenMemberInvite;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }
}
