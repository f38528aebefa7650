package com.taldelia.zenvito.services;

import com.amap.api.location.AMapLocation;

/**
 * Told by ExploreManager, on the main thread, about the track being recorded.
 */
public interface ExploreListener {
    /**
     * 1 when a recording starts, 0 when it stops.
     */
    void onExploreStatusChange(int status);

    /**
     * A fix that LocationService stored into the recording, with the recording's mileage in metres.
     */
    void onExploreLocation(AMapLocation location, float totalMileage);
}
