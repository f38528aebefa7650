/*
 * Map point of interest: this package's LatLng plus public id, description, image, audio and VR
 * fields, with an AMap Marker as its drawn graph. show does nothing, so the marker has to be
 * supplied through setMarker; remove then releases it and clears the reference.
 */
package com.taldelia.zenvito.model.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import java.util.HashMap;

/**
 * @ des 点POI
 */
public class PointPOI extends LatLng implements IGraph {

    /**
     * id
     */
    public long pid;
    /**
     * 描述
     */
    public String des;
    /**
     * 图片
     */
    public String img;
    /**
     * 音频
     */
    public String audio;
    /**
     * VR连接地址
     */
    public String vrUrl;

    private Marker marker;
    public int color;


    /**
     * Static style-key to int lookup, shared by every instance and open to change through the
     * public map.
     */
    public static final HashMap<String, Integer>style = new HashMap<>();
    static {
        style.put("style-0",0xfff8b300);
        style.put("style-1",0xff00b29f);
        style.put("style-2",0xffec4446);
        style.put("style-3",0xffeeea39);
        style.put("style-4",0xff4bade2);
        style.put("style-5",0xff9863a2);
        style.put("style-6",0xff000000);
    }

    public int getColor() {
        return color;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public void show(AMap map) {

    }

    @Override
    public <T> T getGraph() {
        // Unchecked cast: T must be Marker or a supertype of it, or the caller gets a
        // ClassCastException on assignment; it returns null before setMarker or after remove.
        return (T) marker;
    }

    @Override
    public void remove() {
        if (marker != null){
            marker.remove();
            marker.destroy();
        }
        // Cleared even when the marker was already null, so getGraph then returns null and a
        // second remove does nothing.
        marker = null;
    }

}
