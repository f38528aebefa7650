package com.zenvito.api.frontend.request;

import java.math.BigDecimal;

/**
 * location/getNearUser
 */
public class FTGetNearUserRequest extends FTPageRequest {
    private Integer distance;
    private BigDecimal lng;
    private BigDecimal lat;

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public BigDecimal getLng() {
        return lng;
    }

    public void setLng(BigDecimal lng) {
        this.lng = lng;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }
}
