package com.taldelia.zenvito.module.location.model.entity;

import java.util.Date;

/**
 * Entity mapped to table "MY_COLLECTION_LOCATION_ENTITY".
 */
public class MyCollectionLocationEntity {

    private Long pid;
    private String img;
    private String audio;
    private String des;
    private String lng;
    private String lat;
    private Date createTime;
    private int serialNo;

    public MyCollectionLocationEntity() {
    }

    public MyCollectionLocationEntity(Long pid, String img, String audio, String des, String lng, String lat, Date createTime, int serialNo) {
        this.pid = pid;
        this.img = img;
        this.audio = audio;
        this.des = des;
        this.lng = lng;
        this.lat = lat;
        this.createTime = createTime;
        this.serialNo = serialNo;
    }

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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }
}
