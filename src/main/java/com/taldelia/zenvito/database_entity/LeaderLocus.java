package com.taldelia.zenvito.database_entity;

/**
 * Entity mapped to table "LEADER_LOCUS".
 */
public class LeaderLocus {

    private Long id;
    private long teamId;
    private long userId;
    private int type;
    private long number;
    private String content;

    public LeaderLocus() {
    }

    public LeaderLocus(Long id, long teamId, long userId, int type, long number, String content) {
        this.id = id;
        this.teamId = teamId;
        this.userId = userId;
        this.type = type;
        this.number = number;
        this.content = content;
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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
