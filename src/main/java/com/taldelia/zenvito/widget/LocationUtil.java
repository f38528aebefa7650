/*
 * Gives callers a device location through the AMap SDK and caches the most recent fix in static
 * fields. getLastLocation(listener) hands back the cached fix when it is under 10 seconds old.
 * Otherwise it starts a new one-shot, high-accuracy request, and the request's callback refreshes
 * the cache and timestamp before notifying the listener. The no-argument getLastLocation only
 * reads that cache, so it returns null until a request has delivered a result.
 */
package com.taldelia.zenvito.widget;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.taldelia.zenvito.app.MyApplication;

public class LocationUtil {

    private static AMapLocationClient mLocationClient;
    private static AMapLocationClientOption mLocationOption;
    private static long lastTime = 0;
    private static AMapLocation location;

    /**
     * Returns the cached fix without requesting one, so it returns null until a request has
     * delivered a result.
     */
    public static AMapLocation getLastLocation() {
        return location;
    }

    public static void getLastLocation(AMapLocationListener listener) {
        // 上次定位不到10秒且有结果和回调时，直接返回上次结果，否则请求新的
        long nowTime = System.currentTimeMillis();
        // lastTime starts at 0, so the first call always requests a fix; a fresh cache with a null
        // listener also falls through to a new request.
        if (nowTime - lastTime < 10 * 1000) {
            if (location != null && listener != null) {
                listener.onLocationChanged(location);
                return;
            }
        }

        // Each call builds its own client. The local copy is captured by the callback so that it
        // stops and destroys that same client even if a later call has reassigned mLocationClient.
        final AMapLocationClient client = new AMapLocationClient(MyApplication.myApplication);
        mLocationClient = client;

        mLocationClient.setLocationListener(location -> {
            LocationUtil.location = location;
            lastTime = System.currentTimeMillis();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            client.stopLocation();
            client.onDestroy();
        });
        //设置定位参数
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        mLocationOption.setOnceLocation(true);
        //获取最近精度最高的一次定位结果：
        mLocationOption.setOnceLocationLatest(true);

        mLocationOption.setNeedAddress(false);

        mLocationOption.setMockEnable(false);
        // The timeout is in milliseconds, so 9000 is just under the 10 s reuse window.
        mLocationOption.setHttpTimeOut(9000);
        mLocationOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }
}
