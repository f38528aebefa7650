/*
 * Event pairing an AMapLocation with the cumulative mileage passed alongside it; both are fixed at
 * construction and only read through getters.
 */
package com.taldelia.zenvito.eventbus;

import com.amap.api.location.AMapLocation;

/**
 * 告知外部，重新进行路程结算，进行绘制
 */
public class EventLocationValuable {
    private AMapLocation aMapLocation;
    private float totalMileage;//累计里程

    public EventLocationValuable(AMapLocation aMapLocation, float totalMileage) {
        this.aMapLocation = aMapLocation;
        this.totalMileage = totalMileage;
    }

    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }

    public float getTotalMileage() {
        return totalMileage;
    }
}
