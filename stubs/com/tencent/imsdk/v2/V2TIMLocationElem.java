// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): the place of a location message.
package com.tencent.imsdk.v2;

public class V2TIMLocationElem extends V2TIMElem {

    private final String desc;
    private final double longitude;
    private final double latitude;

    V2TIMLocationElem(String desc, double longitude, double latitude) {
        super(V2TIM_ELEM_TYPE_LOCATION);
        this.desc = desc;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getDesc() {
        return desc;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
