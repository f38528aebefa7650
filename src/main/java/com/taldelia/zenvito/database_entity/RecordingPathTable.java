package com.taldelia.zenvito.database_entity;

/**
 * Entity mapped to table "RECORDING_PATH_TABLE".
 */
public class RecordingPathTable {

    private Long id;
    private double lng;
    private double lat;
    private double asl;
    private double speed;
    private long time;
    private float totalMileage;

    public RecordingPathTable() {
    }

    public RecordingPathTable(Long id, double lng, double lat, double asl, double speed, long time, float totalMileage) {
        this.id = id;
        this.lng = lng;
        this.lat = lat;
        this.asl = asl;
        this.speed = speed;
        this.time = time;
        this.totalMileage = totalMileage;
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

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(float totalMileage) {
        this.totalMileage = totalMileage;
    }
}
