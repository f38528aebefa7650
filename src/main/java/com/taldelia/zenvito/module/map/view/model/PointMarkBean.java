package com.taldelia.zenvito.module.map.view.model;

import java.io.Serializable;

/**
 * A point that a team leader shared in the team's locus group: its place, media and text, who sent
 * it and in which segment (number). pickediId is the id of the user's own copy once it was picked.
 */
public class PointMarkBean implements Serializable {
    private Long pid;
    private double lng;
    private double lat;
    private double asl;
    private long time;
    private String img;
    private String audio;
    private String name;
    private String des;
    private String avatarUrl;
    private String senderUid;
    private String nickName;
    private Long pickediId;
    private Long number;

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getAsl() {
        return asl;
    }

    public void setAsl(double asl) {
        this.asl = asl;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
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

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSenderUid() {
        return senderUid;
    }

    public void setSenderUid(String senderUid) {
        this.senderUid = senderUid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Long getPickediId() {
        return pickediId;
    }

    public void setPickediId(Long pickediId) {
        this.pickediId = pickediId;
    }

    public Long getNumber() {
        return number;
    }

    public void setNumber(Long number) {
        this.number = number;
    }
}
