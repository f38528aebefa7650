package com.taldelia.zenvito.database_entity;

/**
 * Entity mapped to table "TEAM_LEADER_TABLE".
 */
public class TeamLeaderTable {

    private Long id;
    private long teamId;
    private long uid;
    private long createTime;
    private long updateTime;

    public TeamLeaderTable() {
    }

    public TeamLeaderTable(Long id, long teamId, long uid, long createTime, long updateTime) {
        this.id = id;
        this.teamId = teamId;
        this.uid = uid;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
