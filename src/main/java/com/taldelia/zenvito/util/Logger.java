/*
 * Routes every logging call through one ILog taken from the library's LoggerFactory, after the
 * static initializer sets the factory's object format to a JSON-backed ObjectFormatter. The static
 * methods pass their format string and arguments on unchanged, or prefix a tag first. Callers
 * never hold a logger themselves, and the class keeps no state besides that one logger.
 */
package com.taldelia.zenvito.util;

import cn.drasadex.util.log.ILog;
import cn.drasadex.util.log.LoggerFactory;
import cn.drasadex.util.log.format.JsonFormatter;
import cn.drasadex.util.log.format.ObjectFormatter;

public class Logger {
    private static LoggerFactory factory = LoggerFactory.createLoggerFactory();
    private static final ILog log;

    static {
        factory.setObjectFormat(new ObjectFormatter(new JsonFormatter(), null));

        // All methods in this class log through this one logger, named "ZenviTo_".
        log = factory.getLogger("ZenviTo_");

    }

    /**
     * The levels run from 2 through 7, the same numbers android.util.Log uses for VERBOSE through
     * ASSERT, and isLoggable hands them to the ILog as they are.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = VERBOSE + 1;
    public static final int INFO = DEBUG + 1;
    public static final int WARN = INFO + 1;
    public static final int ERROR = WARN + 1;
    public static final int ASSERT = ERROR + 1;

    public static boolean isLoggable(int level) {
        return log.isLoggable(level);
    }

    public static void v(String format, Object... args) {
        log.v(format, args);
    }

    public static void d(String format, Object... args) {
        log.d(format, args);
    }

    public static void i(String format, Object... args) {
        log.i(format, args);
    }

    public static void w(String format, Object... args) {
        log.w(format, args);
    }

    /**
     * A Throwable second argument picks this overload over the varargs one, because Java matches
     * fixed-arity methods first.
     */
    public static void w(String format, Throwable tr) {
        log.w(format, tr);
    }

    public static void e(String format, Object... args) {
        log.e(format, args);
    }

    public static void e(String format, Throwable tr) {
        log.e(format, tr);
    }

    /*
     * 用字符串拼接 TAG 与格式串
     * */
    public static void v(String TAG, String format, Object... args) {
        // A call with exactly two strings, such as v("Net", "done"), resolves to this overload
        // because it is more specific than v(String, Object...), and it logs "Net: done".
        log.v(TAG + ": " + format, args);
    }

    public static void d(String TAG, String format, Object... args) {
        log.d(TAG + ": " + format, args);

    }

    public static void i(String TAG, String format, Object... args) {
        log.i(TAG + ": " + format, args);
    }

    public static void w(String TAG, String format, Object... args) {
        log.w(TAG + ": " + format, args);
    }

    public static void e(String TAG, String format, Object... args) {
        log.e(TAG + ": " + format, args);
    }


}
