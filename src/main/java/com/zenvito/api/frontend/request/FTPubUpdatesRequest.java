/*
 * Holds the values a client sends to change one track, extending FTRequest with plain accessors
 * and no logic. lid is the only field marked @NotNull; title, waypoints, points, upState and
 * endTime are optional references that stay null when omitted.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * @Comment 发布或者修改轨迹标题内容
 */
public class FTPubUpdatesRequest extends FTRequest {
    @NotNull
    private Long lid;// 轨迹id
    private String title;// 轨迹标题
    private String waypoints;
    private String points;// 精简点。orderno;lon,lat;content,img... 或不带点内容时 orderno;lon,lat...
    private String upState;// 选填。更新轨迹状态
    /**
     * Primitive boolean, so when the sender leaves it out the value is false, never null.
     */
    private boolean finish;// 结束直播时需要发送
    /**
     * Boxed Long, so null means no end time was supplied, which is distinct from 0.
     */
    private Long endTime;// 非必填 表示结束时间

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(String waypoints) {
        this.waypoints = waypoints;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getUpState() {
        return upState;
    }

    public void setUpState(String upState) {
        this.upState = upState;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
