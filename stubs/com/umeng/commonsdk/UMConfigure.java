// Stand-in for Umeng common SDK (an analytics service, not served): set-up calls that do nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
