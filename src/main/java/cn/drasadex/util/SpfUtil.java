/*
 * Static helpers over Android SharedPreferences: get opens a preference file by name (a shared
 * default name, private mode unless a mode is given), and the other methods read, write, remove or
 * clear entries through a handle obtained that way. Each write makes its own edit() and apply(),
 * so several puts become separate commits. Getters called without a default use 0, false or the
 * empty string. setValue and getValue choose the typed method from the runtime class of the value.
 * Most methods pass the handle through require, so a null handle throws, whereas getValue returns
 * the default instead.
 */
package cn.drasadex.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public class SpfUtil {

    /**
     * File name used by the one-argument get, so callers that pass no name all share this one
     * file.
     */
    private final static String DEFAULT = "spf_default";

    private SpfUtil() {
    }

    public static SharedPreferences get(Context context) {
        return get(context, DEFAULT);
    }

    public static SharedPreferences get(Context context, String name) {
        return get(context, name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences get(Context context, String name, int mode) {
        // A null context yields a null handle rather than an exception; the first helper that
        // receives it then throws in require.
        return context != null ? context.getSharedPreferences(name, mode) : null;
    }

    public static boolean contains(SharedPreferences sp, String key) {
        return require(sp).contains(key);
    }

    public static void putInt(SharedPreferences sp, String key, int value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value.
        require(sp).edit().putInt(key, value).apply();
    }

    public static int getInt(SharedPreferences sp, String key, int defValue) {
        return require(sp).getInt(key, defValue);
    }

    public static int getInt(SharedPreferences sp, String key) {
        return getInt(sp, key, 0);
    }

    public static void putBoolean(SharedPreferences sp, String key, boolean value) {
        require(sp).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(SharedPreferences sp, String key) {
        return getBoolean(sp, key, false);
    }

    public static boolean getBoolean(SharedPreferences sp, String key, boolean defaultValue) {
        return require(sp).getBoolean(key, defaultValue);
    }

    public static void putString(SharedPreferences sp, String key, String value) {
        // A null value is stored as "", so a later getString returns "" and not the caller's
        // default.
        require(sp).edit().putString(key, value != null ? value : "").apply();
    }

    public static String getString(SharedPreferences sp, String key) {
        return getString(sp, key, "");
    }

    public static String getString(SharedPreferences sp, String key, String defaultValue) {
        return require(sp).getString(key, defaultValue);
    }

    public static void putFloat(SharedPreferences sp, String key, float value) {
        require(sp).edit().putFloat(key, value).apply();
    }

    public static float getFloat(SharedPreferences sp, String key) {
        // There is no overload that takes a default here, so a missing key reads as 0f.
        return require(sp).getFloat(key, 0f);
    }

    public static void putLong(SharedPreferences sp, String key, long value) {
        require(sp).edit().putLong(key, value).apply();
    }

    public static long getLong(SharedPreferences sp, String key) {
        // As with getFloat, a missing key always reads as 0.
        return require(sp).getLong(key, 0);
    }

    public static boolean setValue(SharedPreferences sp, String key, Object value) {
        // A null handle throws before the argument checks; a null key, a null value or an
        // unsupported type returns false and writes nothing, so a Double gives false.
        require(sp);
        if (key == null || value == null) return false;
        if (value instanceof String) {
            putString(sp, key, (String) value);
        } else if (value instanceof Integer) {
            putInt(sp, key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(sp, key, (Long) value);
        } else if (value instanceof Float) {
            putFloat(sp, key, (Float) value);
        } else if (value instanceof Boolean) {
            putBoolean(sp, key, (Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    public static <T> T getValue(SharedPreferences sp, String key, T defValue) {
        // The read type comes from the runtime class of defValue: an Integer default reads an int,
        // and so on. A null defValue or any other type falls through and returns null.
        if (key == null || sp == null) {
            return defValue;
        } else if (defValue instanceof String) {
            return (T) getString(sp, key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return (T) Integer.valueOf(getInt(sp, key, (Integer) defValue));
        } else if (defValue instanceof Long) {
            return (T) Long.valueOf(sp.getLong(key, (Long) defValue));
        } else if (defValue instanceof Float) {
            return (T) Float.valueOf(sp.getFloat(key, (Float) defValue));
        } else if (defValue instanceof Boolean) {
            return (T) Boolean.valueOf(getBoolean(sp, key, (Boolean) defValue));
        }
        return null;
    }

    public static void remove(SharedPreferences sp, String key) {
        require(sp).edit().remove(key).apply();
    }

    public static void clear(SharedPreferences sp) {
        require(sp).edit().clear().apply();
    }

    private static <T> T require(T obj) {
        // Throws NullPointerException for null and otherwise returns the same object, so calls can
        // chain on it.
        return Objects.requireNonNull(obj);
    }

}
