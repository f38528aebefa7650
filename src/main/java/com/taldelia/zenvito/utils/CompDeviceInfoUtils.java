package com.taldelia.zenvito.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.app.ActivityLifecycleManager;
import com.taldelia.zenvito.app.MyApplication;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

/**
 * Device, screen, keyboard and storage helpers, and the full address of a stored file.
 */
public class CompDeviceInfoUtils {

    /**
     * Turns a Qiniu key into its address under the prefix of its kind. Full URLs and local paths
     * come back unchanged. With limit, an image address asks Qiniu for its slimmed copy, added as
     * a pipeline step when the key already carries a query.
     */
    public static String getFinalUrl(UrlStyleEnum style, String key, boolean limit) {
        if (TextUtils.isEmpty(key) || key.startsWith("http") || key.startsWith("/")
                || key.startsWith("file:") || key.startsWith("content:")) {
            return key;
        }
        switch (style) {
            case AUDIO:
                return PandoraBox.QINIU_VOICE_PREFIX + key;
            case STORAGE:
                return PandoraBox.QINIU_FILE_PREFIX + key;
            default:
                String url = PandoraBox.QINIU_PIC_PREFIX + key;
                if (limit) {
                    url += key.contains("?") ? PandoraBox.QINIU_PIC_LIMIT_GuanDao : PandoraBox.QINIU_PIC_LIMIT;
                }
                return url;
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void openKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static int convertOfDip(Context context, float dip) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()));
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Stores the screen size in MyApplication.screenWidth and screenHeight.
     */
    public static void getDeviceWidthHeight(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        MyApplication.screenWidth = dm.widthPixels;
        MyApplication.screenHeight = dm.heightPixels;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * The app's own id, used as its notification channel and logged at start.
     */
    public static String getFitSource() {
        return MyApplication.myApplication.getPackageName();
    }

    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Matches the full class name against this app's running services.
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            if (className.equals(info.service.getClassName())) return true;
        }
        return false;
    }

    /**
     * Simple class name of the activity on top of this app's stack, or "" when there is none.
     */
    public static String getTopActivityName(Context context) {
        Activity top = ActivityLifecycleManager.getInstance().getTopActivity();
        return top == null ? "" : top.getClass().getSimpleName();
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void toSelfSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Total size in bytes of the files under file (or of file itself).
     */
    public static long getFolderSize(File file) {
        return cn.drasadex.util.FileUtils.getSize(file);
    }

    /**
     * Deletes everything under path, and path itself when deleteThisPath; true when all went.
     */
    public static boolean deleteFolderFile(String path, boolean deleteThisPath) {
        if (deleteThisPath) return cn.drasadex.util.FileUtils.deleteFile(path);
        boolean deleted = true;
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= cn.drasadex.util.FileUtils.deleteFile(child.getAbsolutePath());
            }
        }
        return deleted;
    }

    /**
     * A size in bytes written in the largest unit that keeps it at 1 or more, with two decimals,
     * e.g. 1536 gives "1.50KB".
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
