/*
 * Decides once, at class load, whether the code runs on Android and picks a backend for it. On
 * Android, main-thread work is posted to a Handler on the main Looper; elsewhere a single-thread
 * pool from ThreadUtils stands in for the main thread. IO work goes to ThreadUtils' IO pool in
 * both cases, since only the base class defines runIO. The logger is a separate settable static
 * that falls back to Logger.getLog().
 */
package cn.drasadex.util;

import android.os.Handler;
import android.os.Looper;

import cn.drasadex.util.log.ILog;
import cn.drasadex.util.log.Logger;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

public final class Platform {

    /**
     * {@code true} if the platform is Android.
     */
    public static final boolean isAndroid;

    static {
        boolean android;
        try {
            // Reflection avoids a hard link to Android classes, so this class still loads on a
            // plain JVM, where the lookup throws and android becomes false.
            Class<?> versionClass = Class.forName("android.os.Build$VERSION");
            Field sdkIntField = versionClass.getField("SDK_INT");
            int sdkVal = sdkIntField.getInt(null);
            android = sdkVal > 0;
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
            android = false;
        }
        isAndroid = android;
        // PLATFORM is assigned here, before its textual declaration, which Java allows for a blank
        // static final assigned by its simple name.
        PLATFORM = android ? new PlatformAndroid() : new IPlatform();
    }

    private static final IPlatform PLATFORM;

    Platform() {
    }

    private static ILog log;

    public static void setLogger(ILog iLog) {
        log = iLog;
    }

    public static ILog logger() {
        // Passing null to setLogger restores the default logger.
        return log == null ? Logger.getLog() : log;
    }

    public static void runIO(Runnable runnable) {
        PLATFORM.runIO(runnable);
    }

    public static void runMain(Runnable runnable) {
        PLATFORM.runMain(runnable);
    }

    public static boolean isMainThread() {
        return PLATFORM.isMainThread();
    }

    public static Executor getMainExecutor() {
        return PLATFORM.getMainExecutor();
    }


    private static class PlatformAndroid extends IPlatform {

        private final Executor mainExecutor = new Executor() {
            @Override
            public void execute(Runnable runnable) {
                // mainHandler is declared below, but this body only runs when execute is called,
                // after the instance is fully built, so the field is set by then.
                mainHandler.post(runnable);
            }
        };

        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        void runMain(Runnable runnable) {
            mainHandler.post(runnable);
        }

        @Override
        boolean isMainThread() {
            // Compares loopers; a thread without a Looper gets null from myLooper and so is never
            // taken for the main thread.
            return Looper.getMainLooper() == Looper.myLooper();
        }

        @Override
        Executor getMainExecutor() {
            return mainExecutor;
        }
    }

    private static class IPlatform {

        void runIO(Runnable runnable) {
            ThreadUtils.getIOPool().execute(runnable);
        }

        void runMain(Runnable runnable) {
            getMainExecutor().execute(runnable);
        }

        boolean isMainThread() {
            // Off Android there is no main thread to detect, so every caller is treated as being
            // on it.
            return true;
        }

        Executor getMainExecutor() {
            return ThreadUtils.getSinglePool();
        }

    }

}
