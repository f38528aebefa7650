/*
 * A marked point on a track, implementing ILatLng, with sync and backend ids, image, audio and VR
 * strings, a name, a description, and BigDecimal coordinates. Getters shield callers from nulls:
 * strings become empty and coordinates become 0.0, except for name and the Long ids, which come
 * back as null when unset.
 */
package com.taldelia.zenvito.model;

import com.taldelia.zenvito.model.map.ILatLng;

import java.math.BigDecimal;

public class TrackPointMarkBean implements ILatLng {

    private Long tagLocusId;

    private Long pid_sync;//同步用
    private Long pid_db;//对应后台数据id
    private String img;
    private String audio;
    private String vrUrl;
    /**
     * BigDecimal keeps the decimal digits exactly as set; precision drops only when getLng or
     * getLat turns them into double.
     */
    private BigDecimal lng;
    private BigDecimal lat;
    private String name;
    private String des;

    public TrackPointMarkBean() {

    }

    /**
     * Sets every field except tagLocusId, which stays null until setTagLocusId is called.
     */
    public TrackPointMarkBean(Long pid_sync, Long pid_db, String img, String audio, String vrUrl, BigDecimal lng, BigDecimal lat, String name, String des) {
        this.pid_sync = pid_sync;
        this.pid_db = pid_db;
        this.img = img;
        this.audio = audio;
        this.vrUrl = vrUrl;
        this.lng = lng;
        this.lat = lat;
        this.name = name;
        this.des = des;
    }

    public Long getPid_sync() {
        return pid_sync;
    }

    public void setPid_sync(Long pid_sync) {
        this.pid_sync = pid_sync;
    }

    public Long getPid_db() {
        return pid_db;
    }

    public void setPid_db(Long pid_db) {
        this.pid_db = pid_db;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAudio() {
        return audio == null ? "" : audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getVrUrl() {
        return vrUrl == null ? "" : vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    /**
     * Converts the stored BigDecimal to double for ILatLng; an unset value gives 0.0, so an unset
     * point maps to lat 0, lng 0 and toLatLng still succeeds.
     */
    public double getLng() {
        return lng == null ? 0.0 : lng.doubleValue();
    }

    public void setLng(BigDecimal lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat == null ? 0.0 : lat.doubleValue();
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    /**
     * Unlike the other string getters, this returns null when the name is unset.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des == null ? "" : des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Boxed Long, so an unset id reads as null rather than 0.
     */
    public Long getTagLocusId() {
        return tagLocusId;
    }

    public void setTagLocusId(Long tagLocusId) {
        this.tagLocusId = tagLocusId;
    }
}
