/*
 * Holds the summary of one recorded route: name, start time, the time of its last point, mileage,
 * an optional sync id, a privacy flag, a live status code, a plan-route flag and a string of
 * matched road ids. The points themselves are RecordedDotTable rows, which carry this route id in
 * their rId field.
 */
package com.taldelia.zenvito.database_entity;

/**
 * 描述:我的录制路线基本信息,有对应的Dot录制数据
 */

public class RecordedRouteTable {
    private Long rId;//路线id
    private String name;//路线名字
    private long time;//时间
    private long endTime;//最后点的时间
    private double mileage;//里程
    private Long syncId;//同步id
    private boolean isPrivate;//是否私有路线
    private int liveStatus;//直播路线状态
    /**
     * Boxed so the flag can be absent; the getter reports absence as false.
     */
    private Boolean isPlanRoute;//是否是规划道路

    /**
     * Kept as one String; how the ids are separated or encoded is not set by this class.
     */
    private String tagRoadIds;//已匹配道路id集合

    public RecordedRouteTable(Long rId, String name, long time, long endTime,
            double mileage, Long syncId, boolean isPrivate, int liveStatus,
            Boolean isPlanRoute, String tagRoadIds) {
        this.rId = rId;
        this.name = name;
        this.time = time;
        this.endTime = endTime;
        this.mileage = mileage;
        this.syncId = syncId;
        this.isPrivate = isPrivate;
        this.liveStatus = liveStatus;
        this.isPlanRoute = isPlanRoute;
        this.tagRoadIds = tagRoadIds;
    }
    public RecordedRouteTable() {
    }

    public Long getRId() {
        return rId;
    }
    public void setRId(Long rId) {
        this.rId = rId;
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
    public double getMileage() {
        return mileage;
    }
    public void setMileage(double mileage) {
        this.mileage = mileage;
    }
    public Long getSyncId() {
        return syncId;
    }
    public void setSyncId(Long syncId) {
        this.syncId = syncId;
    }
    /**
     * Uses getIsPrivate/setIsPrivate rather than isPrivate, matching the getIsPlanRoute pair.
     */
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
    public long getEndTime() {
        return endTime;
    }
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    /**
     * Maps null to false so unboxing cannot throw. For example, a route built with the no-argument
     * constructor returns false. The setter still accepts null.
     */
    public boolean getIsPlanRoute() {
        return isPlanRoute != null && isPlanRoute;
    }
    public void setIsPlanRoute(Boolean isPlanRoute) {
        this.isPlanRoute = isPlanRoute;
    }
    public String getTagRoadIds() {
        return tagRoadIds;
    }
    public void setTagRoadIds(String tagRoadIds) {
        this.tagRoadIds = tagRoadIds;
    }
}
