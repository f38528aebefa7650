// Stand-in for AMap location (com.amap.api:location, not served; a location device): a fix of the device, as an Android Location.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;

public class AMapLocation extends Location {
    public static final Creator<AMapLocation> CREATOR = new Creator<AMapLocation>() {
        @Override
        public AMapLocation createFromParcel(Parcel in) {
            return new AMapLocation(Location.CREATOR.createFromParcel(in));
        }

        @Override
        public AMapLocation[] newArray(int size) {
            return new AMapLocation[size];
        }
    };

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    /** 0: every fix here comes from the device, without error. */
    public int getErrorCode() {
        return 0;
    }

    /** 1 (good) for a fix from the GPS, -1 (unknown) for one from another provider. */
    public int getGpsAccuracyStatus() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : -1;
    }

    public String toStr(int level) {
        return toString();
    }
}
