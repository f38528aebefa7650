/*
 * Event wrapping a single AMapLocation fix, handed unchanged to subscribers through
 * getaMapLocation.
 */
package com.taldelia.zenvito.eventbus;

import com.amap.api.location.AMapLocation;

/**
 * 高德定位成功
 * 告知轨迹，接收到新的定位，进行记录
 */
public class EventLocation {
    private AMapLocation aMapLocation;

    public EventLocation(AMapLocation aMapLocation) {

        this.aMapLocation = aMapLocation;
    }

    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }
}
