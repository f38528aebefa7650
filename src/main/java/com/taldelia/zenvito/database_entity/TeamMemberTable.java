package com.taldelia.zenvito.database_entity;

/**
 * Entity mapped to table "TEAM_MEMBER_TABLE".
 */
public class TeamMemberTable {

    private Long id;
    private long teamId;
    private long uid;
    private double lat;
    private double lng;
    private String head;
    private long createTime;
    private long updateTime;

    public TeamMemberTable() {
    }

    public TeamMemberTable(Long id, long teamId, long uid, double lat, double lng, String head, long createTime, long updateTime) {
        this.id = id;
        this.teamId = teamId;
        this.uid = uid;
        this.lat = lat;
        this.lng = lng;
        this.head = head;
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

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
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
