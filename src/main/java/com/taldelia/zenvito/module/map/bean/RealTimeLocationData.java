package com.taldelia.zenvito.module.map.bean;

/**
 * The figures the map's data panel shows: the last fix, and either the running track (isLocus) or
 * the totals. Times are in milliseconds and distances in metres.
 */
public class RealTimeLocationData {
    public double lat;
    public double lng;
    public double altitude;
    public boolean isLocus;
    public long time;
    public float speed;
    public float currentMileage;
    public long pointCount;
    public float totalMileage;
    public long totalPointCount;
}
