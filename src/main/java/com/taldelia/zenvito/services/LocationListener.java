package com.taldelia.zenvito.services;

import com.amap.api.location.AMapLocation;

/**
 * Receives the fixes that LocationServiceManager relays from LocationService1.
 */
public interface LocationListener {
    void onLocationChanged(AMapLocation location);
}
