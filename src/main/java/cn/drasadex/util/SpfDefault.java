/*
 * A static facade over a single SharedPreferences store: init picks the store through SpfUtil, and
 * every other method forwards to the matching SpfUtil call with that store. The store sits in one
 * static field, so init must run before any read or write, and a later init switches all callers
 * to the new file.
 */
package cn.drasadex.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpfDefault {

    /**
     * Null until init runs; each method hands it to SpfUtil as it is.
     */
    private static SharedPreferences sp;

    private SpfDefault() {
    }

    public static void init(Context context) {
        // Replaces any store set by an earlier init call.
        sp = SpfUtil.get(context);
    }

    public static void init(Context context, String fileName) {
        sp = SpfUtil.get(context, fileName);
    }

    public static boolean contains(String key) {
        return SpfUtil.contains(sp, key);
    }

    public static void putInt(String key, int value) {
        SpfUtil.putInt(sp, key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return SpfUtil.getInt(sp, key, defaultValue);
    }

    public static int getInt(String key) {
        return SpfUtil.getInt(sp, key);
    }

    public static void putBoolean(String key, boolean value) {
        SpfUtil.putBoolean(sp, key, value);
    }

    public static boolean getBoolean(String key) {
        return SpfUtil.getBoolean(sp, key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return SpfUtil.getBoolean(sp, key, defaultValue);
    }

    public static void putString(String key, String value) {
        SpfUtil.putString(sp, key, value);
    }

    public static String getString(String key) {
        return SpfUtil.getString(sp, key);
    }

    public static String getString(String key, String defaultValue) {
        return SpfUtil.getString(sp, key, defaultValue);
    }

    public static void putLong(String key, long value) {
        SpfUtil.putLong(sp, key, value);
    }

    /**
     * getLong and getFloat rely only on SpfUtil's default; no overload here takes a fallback.
     */
    public static long getLong(String key) {
        return SpfUtil.getLong(sp, key);
    }

    public static void putFloat(String key, float value) {
        SpfUtil.putFloat(sp, key, value);
    }

    public static float getFloat(String key) {
        return SpfUtil.getFloat(sp, key);
    }

    public static void remove(String key) {
        SpfUtil.remove(sp, key);
    }

    public static void clear() {
        SpfUtil.clear(sp);
    }
}
