/*
 * Response bean combining a live status, a waypoints string, the largest wpid, a last time value
 * and a list of PointDTO. Every field is a boxed type or a reference and starts as null, so any
 * field left unset reads back as null.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.base.dto.PointDTO;

import java.util.List;

/**
 * @Comment 获取轨迹新点和标题内容
 */
public class FTGetLocusUpdatesResponse extends FTResponse {

    private Integer liveStatus; //直播状态
    private String waypoints; // 原始标题内容
    /**
     * Boxed Long, so null here means no wpid was given, which is distinct from 0.
     */
    private Long wpid; // 最大wpid
    private Long ptime; // 最后时间
    private List<PointDTO> points; // 返回基本点

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(String waypoints) {
        this.waypoints = waypoints;
    }

    public List<PointDTO> getPoints() {
        return points;
    }

    public void setPoints(List<PointDTO> points) {
        this.points = points;
    }

    public Long getWpid() {
        return wpid;
    }

    public void setWpid(Long wpid) {
        this.wpid = wpid;
    }

    public Long getPtime() {
        return ptime;
    }

    public void setPtime(Long ptime) {
        this.ptime = ptime;
    }
}
