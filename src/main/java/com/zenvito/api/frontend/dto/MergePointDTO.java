package com.zenvito.api.frontend.dto;

import java.util.List;

public class MergePointDTO {
    private Long pid;
    private String img;
    private String audio;
    private Double lng;
    private Double lat;
    private Integer road;
    private Integer count;
    private List<MergePointDTO> extPoints;

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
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

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Integer getRoad() {
        return road;
    }

    public void setRoad(Integer road) {
        this.road = road;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<MergePointDTO> getExtPoints() {
        return extPoints;
    }

    public void setExtPoints(List<MergePointDTO> extPoints) {
        this.extPoints = extPoints;
    }
}
