/*
 * Returns the application context held by MyApplication, for code that has no Activity.
 */
package com.taldelia.zenvito.app;

import android.content.Context;

/**
 * <p> 快速获取Context
 */
public class AppContext {
    public static Context get() {
        return MyApplication.myApplication;
    }
}
