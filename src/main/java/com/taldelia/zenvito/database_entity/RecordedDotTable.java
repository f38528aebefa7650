/*
 * Holds one recorded point of a route: longitude, latitude and the asl value as doubles, a time
 * value, optional image and audio strings tagged with the Image and Audio annotations, a title, a
 * description, a road id and the total mileage up to this point. rId carries the route id, the
 * same kind of value RecordedRouteTable keeps in its own rId. pickPid can hold the id of a
 * PickedPointTable row. pid and recordingTableId are further optional Long links, kept as given.
 */
package com.taldelia.zenvito.database_entity;

import com.zenvito.common.Audio;
import com.zenvito.common.Image;

/**
 * 描述:录制/更新点表
 */
public class RecordedDotTable {
    private Long id;
    /**
     * Primitive long, unlike RecordedRouteTable's Long rId, so a null route id cannot be stored
     * here and an unset one reads as 0.
     */
    private long rId;//路线id
    private double lng;//经度
    private double lat;//纬度
    private double asl;//海拔height
    private long time;//时间
    @Image
    private String img;//图片
    @Audio
    private String audio;//音频
    private String title;//标题
    private String des;//描述
    private Integer road;//所属道路id
    /**
     * A float, while RecordedRouteTable keeps mileage as a double, so this value holds only about
     * seven significant digits.
     */
    private float totalMileage;//该点总里程
    private Long pid;
    private Long recordingTableId;
    private Long pickPid;//存储拾取PickedPointTable的id
    /**
     * Copies all fifteen arguments straight into their fields with no validation.
     */
    public RecordedDotTable(Long id, long rId, double lng, double lat, double asl, long time,
            String img, String audio, String title, String des, Integer road, float totalMileage, Long pid,
            Long recordingTableId, Long pickPid) {
        this.id = id;
        this.rId = rId;
        this.lng = lng;
        this.lat = lat;
        this.asl = asl;
        this.time = time;
        this.img = img;
        this.audio = audio;
        this.title = title;
        this.des = des;
        this.road = road;
        this.totalMileage = totalMileage;
        this.pid = pid;
        this.recordingTableId = recordingTableId;
        this.pickPid = pickPid;
    }
    /**
     * Leaves boxed fields null and primitive ones at 0 or 0.0.
     */
    public RecordedDotTable() {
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
    /**
     * Named getRId/setRId with a capital R, the same pair RecordedRouteTable uses for its route
     * id.
     */
    public long getRId() {
        return this.rId;
    }
    public void setRId(long rId) {
        this.rId = rId;
    }
    public float getTotalMileage() {
        return totalMileage;
    }
    public void setTotalMileage(float totalMileage) {
        this.totalMileage = totalMileage;
    }
    public Long getPid() {
        return pid;
    }
    public void setPid(Long pid) {
        this.pid = pid;
    }
    public Long getRecordingTableId() {
        return recordingTableId;
    }
    public void setRecordingTableId(Long recordingTableId) {
        this.recordingTableId = recordingTableId;
    }
    public Long getPickPid() {
        return pickPid;
    }
    public void setPickPid(Long pickPid) {
        this.pickPid = pickPid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
