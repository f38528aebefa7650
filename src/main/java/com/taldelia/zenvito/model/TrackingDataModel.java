/*
 * Mutable holder for one track: a nullable table id, its point marks, an AMap LatLng path and a
 * plan-route flag. Both list getters return a new empty ArrayList when the list is unset, so reads
 * need no null check, but anything added to that returned list is not kept.
 */
package com.taldelia.zenvito.model;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class TrackingDataModel {

    /**
     * Boxed Long, so an absent id stays null rather than 0.
     */
    private Long trackListTableId;
    private List<TrackPointMarkBean> pointMarkBeanList;
    private List<LatLng> latLngs;
    private boolean isPlanRoute;

    public List<LatLng> getLatLngs() {
        return latLngs == null ? new ArrayList<>() : latLngs;
    }

    public void setLatLngs(List<LatLng> latLngs) {
        this.latLngs = latLngs;
    }

    public List<TrackPointMarkBean> getPointMarkBeanList() {
        return pointMarkBeanList == null ? new ArrayList<>() : pointMarkBeanList;
    }

    public void setPointMarkBeanList(List<TrackPointMarkBean> pointMarkBeanList) {
        this.pointMarkBeanList = pointMarkBeanList;
    }

    public boolean isPlanRoute() {
        return isPlanRoute;
    }

    /**
     * Setter for isPlanRoute, paired with the isPlanRoute() getter.
     */
    public void setPlanRoute(boolean planRoute) {
        isPlanRoute = planRoute;
    }

    public Long getTrackListTableId() {
        return trackListTableId;
    }

    public void setTrackListTableId(Long trackListTableId) {
        this.trackListTableId = trackListTableId;
    }

}
