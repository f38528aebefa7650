/*
 * Coordinate contract exposing latitude and longitude, plus static converters from AMap LatLng,
 * Android Location, AMap LatLonPoint and raw doubles to either this package's LatLng or AMap's
 * LatLng.
 */
package com.taldelia.zenvito.model.map;

import android.location.Location;

import com.amap.api.services.core.LatLonPoint;

/**
 * @ des 接口
 */
public interface ILatLng {

    double getLat();

    double getLng();

    /**
     * Each to() overload returns this package's LatLng, and each toLatLng() returns AMap's LatLng;
     * all of them pass latitude first.
     */
    static LatLng to(com.amap.api.maps.model.LatLng latlng) {
        return new LatLng(latlng.latitude, latlng.longitude);
    }

    static LatLng to(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    static LatLng to(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    static LatLng to(double lat, double lng) {
        return new LatLng(lat, lng);
    }

    /**
     * Default method, so any implementer such as TrackPointMarkBean can become an AMap LatLng from
     * its own getLat and getLng.
     */
    default com.amap.api.maps.model.LatLng toLatLng(){
        return new com.amap.api.maps.model.LatLng(getLat(), getLng());
    }

    static com.amap.api.maps.model.LatLng toLatLng(Location location) {
        return new com.amap.api.maps.model.LatLng(location.getLatitude(), location.getLongitude());
    }

    static com.amap.api.maps.model.LatLng toLatLng(LatLonPoint point) {
        return new com.amap.api.maps.model.LatLng(point.getLatitude(), point.getLongitude());
    }

    static com.amap.api.maps.model.LatLng toLatLng(double lat, double lng) {
        return new com.amap.api.maps.model.LatLng(lat, lng);
    }
}
