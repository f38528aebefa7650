package com.zenvito.api.frontend.request;

import java.math.BigDecimal;

/**
 * point/getFindPoints: points by keyword or near lng/lat, t picks the kind of search.
 */
public class FTGetFindPointsRequest extends FTPageRequest {
    private Integer t;
    private String keyword;
    private BigDecimal lng;
    private BigDecimal lat;

    public Integer getT() {
        return t;
    }

    public void setT(Integer t) {
        this.t = t;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
