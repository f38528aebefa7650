package com.taldelia.zenvito.database_entity;

/**
 * Entity mapped to table "SINGLE_DOT_TABLE".
 */
public class SingleDotTable {

    private Long id;
    private double lng;
    private double lat;
    private double asl;
    private long time;
    private String img;
    private String audio;
    private String title;
    private String des;
    private Integer road;

    public SingleDotTable() {
    }

    public SingleDotTable(Long id, double lng, double lat, double asl, long time, String img, String audio, String title, String des, Integer road) {
        this.id = id;
        this.lng = lng;
        this.lat = lat;
        this.asl = asl;
        this.time = time;
        this.img = img;
        this.audio = audio;
        this.title = title;
        this.des = des;
        this.road = road;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getRoad() {
        return road;
    }

    public void setRoad(Integer road) {
        this.road = road;
    }
}
