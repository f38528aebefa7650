/*
 * Replaces the default uncaught-exception handler for all threads with a singleton that writes a
 * crash report and then kills the process. init must run first, because it keeps the Context and
 * the previously installed handler, and both are used later. On a crash, handleException fills the
 * shared mProperties with the package version, each declared field of android.os.Build and the
 * stack trace, then stores them as a properties file under FilePath.CRASH_LOG_PATH. When the
 * exception is null or has no message, the previous handler takes over instead, if one exists.
 */
package com.taldelia.zenvito.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.taldelia.zenvito.app.FilePath;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

/**
 * 全局捕获应用未捕获异常
 */
public class CrashCatchHandler implements Thread.UncaughtExceptionHandler {
    /**
     * TAG
     */
    public static final String TAG = "CrashCatchHandler";

    /**
     * The instance is built eagerly when the class loads, so rootPath is fixed from
     * FilePath.CRASH_LOG_PATH at that moment.
     */
    private static final CrashCatchHandler INSTANCE = new CrashCatchHandler();

    /**
     * Context
     */
    private Context ctx;

    /**
     * 系统默认的UncaughtException处理类
     */
    private Thread.UncaughtExceptionHandler mDefHandler;

    /**
     * 程序的Properties
     */
    private Properties mProperties = new Properties();

    /**
     * 格式化
     */
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 用来存储设备信息和异常信息
     */
    private static final String VERSION_NAME = "VERSION_NAME";

    private static final String VERSION_CODE = "VERSION_CODE";

    private static final String EXCEPTION = "EXCEPTION";

    /**
     * DEBUG
     */
    public static final boolean DEBUG = true;

    /**
     * 路径
     */
    private String rootPath = null;

    private static final String PATH = "/log";

    private static final String CRASH_REPORTER_EXTENSION = ".log";

    private static final String CRASH_REPORTER_PREFIX = "crash";

    /**
     * 时间
     */
    private static final int TIME = 2000;

    private CrashCatchHandler() {
        rootPath = FilePath.CRASH_LOG_PATH;
    }

    public static CrashCatchHandler getInstance() {
        return INSTANCE;
    }


    public void init(Context ctx) {
        this.ctx = ctx;
        // The previous handler is saved before this one is installed, so that crashes this class
        // declines can be passed back to it.
        mDefHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The crash goes to the previous handler only when handleException declines it and such a
        // handler exists. A handled crash, or a declined one with no previous handler, ends in the
        // sleep and kill below. For example, an exception created without a message writes no file
        // and goes to the previous handler.
        if (!handleException(ex) && mDefHandler != null) {
            mDefHandler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(TIME);
            } catch (InterruptedException e) {
                Log.e(TAG, "Error :", e);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }


    private boolean handleException(final Throwable ex) {
        if (ex == null) {
            Log.w(TAG, "handleException-ex == null");
            return false;
        }
        final String msg = ex.getLocalizedMessage();
        if (msg == null) {
            return false;
        }
        toastShowMsg("程序异常，即将退出:\r\n", msg);
        collectPhoneInfo();
        dumpExceptionToSDCard(ex);
        return true;
    }

    private void toastShowMsg(String tips, String logText) {

    }


    /**
     * 删除日志目录下的异常日志文件
     */
    private void uploadCrashReportsToServer() {
        File file = new File(rootPath);
        if (file.exists() && file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null && children.length != 0) {
                for (final File f : children) {
                    if (f.exists() && f.isFile()) {
                        postReport(f);
                    }
                }
            }
        }
    }

    private void postReport(final File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                file.delete();
            }
        }).start();
    }

    /**
     * 设备信息
     */
    public void collectPhoneInfo() {
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo pInfo = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pInfo != null) {
                // Properties is a Hashtable and rejects null values, so a missing versionName is
                // stored as the text "null".
                mProperties.put(VERSION_NAME, (pInfo.versionName == null) ? "null" : pInfo.versionName);
                mProperties.put(VERSION_CODE, Integer.toString(pInfo.versionCode));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reads each declared field of Build by reflection with a null receiver, which is how
        // static fields are read, and stores the field name with String.valueOf of its value;
        // setAccessible lets private fields be read too.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                mProperties.put(field.getName(), String.valueOf(field.get(null)));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入log文件
     */
    private String dumpExceptionToSDCard(Throwable ex) {

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        ex.printStackTrace(pw);
        String stacktrace = sw.toString();
        mProperties.put(EXCEPTION, stacktrace);
        try {
            sw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        pw.close();
        SimpleDateFormat formatter = new SimpleDateFormat(TIME_PATTERN, Locale.SIMPLIFIED_CHINESE);
        String time = formatter.format(new Date());
        // The name starts with a slash because writtenToSDCard appends it directly onto rootPath.
        // It holds the crash time in TIME_PATTERN form, so it contains a space and colons.
        StringBuilder sb = new StringBuilder("/");
        sb.append(CRASH_REPORTER_PREFIX).append(time).append(CRASH_REPORTER_EXTENSION);
        final String filename = sb.toString();
        File rootFile = new File(rootPath);
        // Both branches end the same way: the directory is created first only when it is missing,
        // and a directory that cannot be written yields null.
        if (!rootFile.exists()) {
            rootFile.mkdirs();
            if (rootFile.canWrite()) {
                return writtenToSDCard(filename);
            } else {
                toastShowMsg("unable to write to log file", null);
            }
        } else {
            if (rootFile.canWrite()) {
                return writtenToSDCard(filename);
            } else {
                toastShowMsg("unable to write to log file", null);
            }
        }
        return null;
    }

    /**
     * Creates the file rootPath plus filename and overwrites it with mProperties in
     * Properties.store format, which escapes the line breaks in the stack trace so each entry
     * stays on one line. Returns filename on success, or null when the file cannot be created or
     * written.
     */
    public String writtenToSDCard(String filename) {
        File file = new File(rootPath + filename);
        try {
            file.createNewFile();
            if (file.exists() && file.canWrite()) {
                FileOutputStream fos = new FileOutputStream(file, false);
                try {
                    mProperties.store(fos, "");
                    fos.flush();
                } finally {
                    fos.close();
                }
                return filename;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
