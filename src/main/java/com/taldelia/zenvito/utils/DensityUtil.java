/*
 * Converts between dp, sp and pixels using the display metrics of the application-wide resources
 * reached through MyApplication.myApplication, which must be set before any call.
 */
package com.taldelia.zenvito.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.taldelia.zenvito.app.MyApplication;

public class DensityUtil {
    /**
     * dp转px
     */
    public static int dp2px(float dpVal) {
        final Resources resources = MyApplication.myApplication.getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 and becomes 28.
        return Math.round(dpVal * dm.density);
    }

    /**
     * px转dp
     */
    public static int px2dp(float pxVal) {
        final Resources resources = MyApplication.myApplication.getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        // Rounds the other way: 28 px at density 2.75 is about 10.18 and becomes 10.
        return Math.round(pxVal / dm.density);
    }

    /**
     * sp转px
     */
    public static float sp2px(float spVal) {
        final float scaledDensity = MyApplication.myApplication.getResources().getDisplayMetrics().scaledDensity;
        // Adds 0.5 but returns a float, so no rounding happens here: 14 sp at a scaled density of
        // 2.0 gives 28.5.
        return spVal * scaledDensity + 0.5f;
    }
}
