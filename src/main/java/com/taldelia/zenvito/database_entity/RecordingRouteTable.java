package com.taldelia.zenvito.database_entity;

/**
 * Entity mapped to table "RECORDING_ROUTE_TABLE".
 */
public class RecordingRouteTable {

    private Long id;
    private String name;
    private long time;
    private Long syncId;
    private boolean isPrivate;
    private int liveStatus;

    public RecordingRouteTable() {
    }

    public RecordingRouteTable(Long id, String name, long time, Long syncId, boolean isPrivate, int liveStatus) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.syncId = syncId;
        this.isPrivate = isPrivate;
        this.liveStatus = liveStatus;
    }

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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Long getSyncId() {
        return syncId;
    }

    public void setSyncId(Long syncId) {
        this.syncId = syncId;
    }

    public boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }
}
