package com.taldelia.zenvito.module.found.activity.model;

import com.amap.api.maps.model.LatLng;

/**
 * One waypoint of a track: its position, and, when the track file has them, its altitude, time
 * and speed.
 */
public class RouteDataBean {
    private LatLng lng;
    private Double asl;
    private Long time;
    private Double speed;

    public LatLng getLng() {
        return lng;
    }

    public void setLng(LatLng lng) {
        this.lng = lng;
    }

    public Double getAsl() {
        return asl;
    }

    public void setAsl(Double asl) {
        this.asl = asl;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }
}
