package com.taldelia.zenvito.module.map.view.model;

/**
 * What a team member's avatar marker carries: whose it is, whether they lead, whether they are
 * offline (1) and when their position was last received, in milliseconds.
 */
public class GroupMarkerBean {
    private Long uid;
    private int leader;
    private int offline;
    private long time;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public int getLeader() {
        return leader;
    }

    public void setLeader(int leader) {
        this.leader = leader;
    }

    public int getOffline() {
        return offline;
    }

    public void setOffline(int offline) {
        this.offline = offline;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
