package com.taldelia.zenvito.base.util;

import com.taldelia.zenvito.util.Logger;

/**
 * Tagged logging through the app's Logger. loggable runs a block only when its level is logged,
 * so building the message costs nothing otherwise.
 */
public final class Log {
    private Log() {
    }

    public static void loggable(int level, Runnable block) {
        if (Logger.isLoggable(level)) block.run();
    }

    public static void logV(String tag, String msg) {
        Logger.v(tag, msg);
    }

    public static void logI(String tag, String msg) {
        Logger.i(tag, msg);
    }

    public static void logE(String tag, String msg) {
        Logger.e(tag, msg);
    }
}
