// Stand-in for AMap location (com.amap.api:location, not served; a location device): hears of the device's fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
