package com.taldelia.zenvito.util;

import android.os.SystemClock;

/**
 * Drops taps that follow an accepted tap too closely, across all views.
 */
public class ClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime = -MIN_INTERVAL;

    /**
     * True when this tap comes within MIN_INTERVAL ms of the last accepted one; only accepted taps
     * restart the interval.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
