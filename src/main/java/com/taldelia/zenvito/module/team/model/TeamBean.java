package com.taldelia.zenvito.module.team.model;

import java.io.Serializable;

/**
 * A team as the server sends it: status 1 gathering, 2 ended, 3 started; the switches are 1 on,
 * 0 off.
 */
public class TeamBean implements Serializable {
    private Long id;
    private String name;
    private Long leaderUid;
    private String leaderName;
    private String leaderHead;
    private Integer status;
    private String teamCode;
    private Long startTime;
    private Long endTime;
    private long createTime;
    private Integer isOpenWxShare;
    private Integer isOpenTeamCode;
    private Integer isOpenLeaderVerify;
    private Integer isOpenMemberInvite;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getLeaderUid() {
        return leaderUid;
    }

    public void setLeaderUid(Long leaderUid) {
        this.leaderUid = leaderUid;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getLeaderHead() {
        return leaderHead;
    }

    public void setLeaderHead(String leaderHead) {
        this.leaderHead = leaderHead;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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
}
