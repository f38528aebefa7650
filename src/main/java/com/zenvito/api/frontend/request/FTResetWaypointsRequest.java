/*
 * Holds a track id and a replacement waypoints string, marked @NotNull and @NotBlank respectively.
 * Unlike most request beans here, it extends no base class, so it carries no inherited request
 * fields.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;
import com.zenvito.api.base.annotation.NotNull;

/**
 * comment app将轨迹重置反方向点重传进行更新Waypoints
 *
 */
public class FTResetWaypointsRequest {
    @NotNull
    private Long lid;//轨迹id
    @NotBlank
    private String waypoints;//lon,lat;content,img|lon,lat;content,img| lon,lat;content,img...

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }

    public String getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(String waypoints) {
        this.waypoints = waypoints;
    }
}
