package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

import java.math.BigDecimal;

/**
 * point/add: one point with its image and audio keys as stored on Qiniu.
 */
public class FTAddPointRequest extends FTRequest {
    @NotNull
    private BigDecimal lng;
    @NotNull
    private BigDecimal lat;
    private Integer evt; // 海拔
    private Long time;
    private Integer road;
    private String name;
    private String des;
    private String img;
    private String audio;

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

    public Integer getEvt() {
        return evt;
    }

    public void setEvt(Integer evt) {
        this.evt = evt;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Integer getRoad() {
        return road;
    }

    public void setRoad(Integer road) {
        this.road = road;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }
}
