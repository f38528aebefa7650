package com.zenvito.api.frontend.request;

/**
 * locus/upload: a finished track, or the start of a live one.
 */
public class FTLocusUploadRequest extends FTRequest {
    private String title;
    private Integer type; // 1 轨迹, 2 规划路线
    private Integer isPrivate; // 1 私密, 0 公开
    private Integer liveStatus; // 0 已结束上传, 1 直播
    private String tags;
    private String points; // PointDO 列表的 JSON
    private String waypoints; // 轨迹点, "|" 分隔
    private Long startTime;
    private Long endTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(Integer isPrivate) {
        this.isPrivate = isPrivate;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(String waypoints) {
        this.waypoints = waypoints;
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
}
