/*
 * Records one picked point as a set of ids: the caller's own point, the team, the original point,
 * the leader uid and a segment number, plus its own id. Only id is a boxed Long and can be null;
 * the other five are primitive long.
 */
package com.taldelia.zenvito.database_entity;

/**
 * 描述:拾取到的点
 */
public class PickedPointTable {
    private Long id;//实体id
    private long myPointId;//我的点数据id
    private long teamId;//团队组id
    private long originalPointId;//原始点数据id
    private long leaderUid;//队长id
    private long segmentNumber;//段号

    /**
     * Stores all six values unchanged; no id is checked for being positive or consistent with the
     * others.
     */
    public PickedPointTable(Long id, long myPointId, long teamId,
            long originalPointId, long leaderUid, long segmentNumber) {
        this.id = id;
        this.myPointId = myPointId;
        this.teamId = teamId;
        this.originalPointId = originalPointId;
        this.leaderUid = leaderUid;
        this.segmentNumber = segmentNumber;
    }

    /**
     * Leaves id null and the five long fields at 0 until the setters are called.
     */
    public PickedPointTable() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getMyPointId() {
        return myPointId;
    }

    public void setMyPointId(long myPointId) {
        this.myPointId = myPointId;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public long getOriginalPointId() {
        return originalPointId;
    }

    public void setOriginalPointId(long originalPointId) {
        this.originalPointId = originalPointId;
    }

    public long getLeaderUid() {
        return leaderUid;
    }

    public void setLeaderUid(long leaderUid) {
        this.leaderUid = leaderUid;
    }

    public long getSegmentNumber() {
        return segmentNumber;
    }

    public void setSegmentNumber(long segmentNumber) {
        this.segmentNumber = segmentNumber;
    }
}
