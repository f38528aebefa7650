package com.taldelia.zenvito.model.map;

/**
 * A point by latitude and longitude. Layer points (PointPOI) are read into it from JSON.
 */
public class LatLng implements ILatLng {
    public double lat;
    public double lng;

    public LatLng() {
    }

    public LatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public double getLat() {
        return lat;
    }

    @Override
    public double getLng() {
        return lng;
    }
}
