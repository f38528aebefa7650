package com.zenvito.api.frontend.request;

import java.math.BigDecimal;

/**
 * locus/getLocusList: tracks by keyword, near lng/lat or of user uid, t picks the kind of search.
 */
public class FTQueryLocusListRequest extends FTPageRequest {
    private Integer t;
    private String keywords;
    private BigDecimal lng;
    private BigDecimal lat;
    private Long uid;

    public Integer getT() {
        return t;
    }

    public void setT(Integer t) {
        this.t = t;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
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

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
