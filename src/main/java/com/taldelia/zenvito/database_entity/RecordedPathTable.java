package com.taldelia.zenvito.database_entity;

/**
 * Entity mapped to table "RECORDED_PATH_TABLE".
 */
public class RecordedPathTable {

    private Long id;
    private long rId;
    private double lng;
    private double lat;
    private double asl;
    private double speed;
    private long time;
    private float totalMileage;
    private Long recordingTableId;

    public RecordedPathTable() {
    }

    public RecordedPathTable(Long id, long rId, double lng, double lat, double asl, double speed, long time, float totalMileage, Long recordingTableId) {
        this.id = id;
        this.rId = rId;
        this.lng = lng;
        this.lat = lat;
        this.asl = asl;
        this.speed = speed;
        this.time = time;
        this.totalMileage = totalMileage;
        this.recordingTableId = recordingTableId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getRId() {
        return rId;
    }

    public void setRId(long rId) {
        this.rId = rId;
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

    public Long getRecordingTableId() {
        return recordingTableId;
    }

    public void setRecordingTableId(Long recordingTableId) {
        this.recordingTableId = recordingTableId;
    }
}
