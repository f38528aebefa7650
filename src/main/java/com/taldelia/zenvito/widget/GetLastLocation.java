/*
 * Keeps the most recent location in a process-wide singleton that the class initializer creates.
 * An interval on the io scheduler calls LocationUtil.getLastLocation every 10 seconds and stores
 * each delivered location. getaMapLocation returns null until the first callback arrives.
 */
package com.taldelia.zenvito.widget;

import com.amap.api.location.AMapLocation;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GetLastLocation {

    private static GetLastLocation instance;

    static {
        instance = new GetLastLocation();
    }

    private AMapLocation aMapLocation = null;

    private GetLastLocation() {
        // interval emits its first tick after 10 seconds, not at once.
        Observable.interval(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    LocationUtil.getLastLocation(location -> {
                        // Each callback overwrites the previous value.
                        aMapLocation = location;
                    });
                });
    }

    public static GetLastLocation getInstance() {
        return instance;
    }

    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }
}
