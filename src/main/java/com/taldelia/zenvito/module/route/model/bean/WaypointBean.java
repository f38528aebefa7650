/*
 * WaypointBean holds one point as lng, lat, asl, a time and a speed, all set through setters.
 * toString joins them into one comma-separated line with the time as epoch milliseconds.
 */
package com.taldelia.zenvito.module.route.model.bean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

public class WaypointBean {

    private BigDecimal lng;
    private BigDecimal lat;
    private Integer asl;
    private Date time;
    private BigDecimal speed;

    public WaypointBean() {
    }

    public void setLng(BigDecimal lng) {
        this.lng = lng;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public void setAsl(Integer asl) {
        this.asl = asl;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public BigDecimal getLng() {
        return lng;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public Integer getAsl() {
        return asl;
    }

    public Date getTime() {
        return time;
    }


    public BigDecimal getSpeed() {
        return speed;
    }

    public void setSpeed(BigDecimal speed) {
        this.speed = speed;
    }

    /**
     * lng,lat,asl,毫秒时间戳,speed
     */
    @Override
    public String toString() {


        // Every field must be non-null or this throws NullPointerException. For example, lng
        // 116.4, lat 39.9, asl 50 and speed 1.2 give "116.4,39.9,50,<ms>,1.2".
        return String.format(Locale.CHINESE, "%s,%s,%s,%s,%s", lng.toString(), lat.toString(), asl.toString(), time.getTime(), speed.toString());
    }


}
