/*
 * Wraps one private SharedPreferences file, named by PANDORABOX_NAME, behind static typed getters
 * and putters, and also holds app-wide constants such as URL prefixes, default drawables,
 * preference keys and map z-index values. Two styles of accessor share that file. Those taking a
 * Context open it on every call, and most of them turn an exception into a logged default or
 * false. Those without a Context reuse the lazily cached sp. The float pair also ties each key to
 * a public static field of the same name, reached by reflection.
 */
package com.taldelia.zenvito;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DensityUtil;

import java.lang.reflect.Field;

public class  PandoraBox {


    public static String PANDORABOX_NAME = "zenvito";

    //七牛云图片前缀
    public static String QINIU_PIC_PREFIX = RequestManager.baseUrl() + "qiniu/";
    //七牛云语音前缀
    public static String QINIU_VOICE_PREFIX = RequestManager.baseUrl() + "qiniu/";
    //七牛云文件前缀
    public static String QINIU_FILE_PREFIX = RequestManager.baseUrl() + "qiniu/";

    //七牛云图片尺寸优化
    public static String QINIU_PIC_LIMIT = "?imageslim";

    //管道七牛云图片尺寸优化
    public static String QINIU_PIC_LIMIT_GuanDao = "|imageslim";

    public static final int DEFAULT_IMAGE = R.drawable.background_3;
    public static final String DEFAULT_IMAGE_QINIUKEY = "pro_icon_default_point.png";

    public static final int DEFAULT_IMAGE_SMALL = R.drawable.icon_explore_default;

    public static final int DEFAULT_USER_IMAGE = R.drawable.icon_head;


    /**
     * Preference keys, passed as the s argument of the accessors below. A key must be read with
     * the same typed getter that stored it, because SharedPreferences throws ClassCastException on
     * a type mismatch. The Context versions catch that and return the default; the Context-free
     * versions let it reach the caller.
     */
    public static final String ROUTE_LAST_ID = "route_last_id";
    public static final String NOTE_LAST_ID = "note_last_id";


    public static final String UMENG_ALIAS = "umeng_alias";
    public static final String UMENG_ALIASTYPE = "umeng_aliastype";
    /**
     * The mixed case is part of the key, and lookups are case-sensitive, so use this constant
     * rather than a retyped string.
     */
    public static final String ZENVITO_DEVICEID = "zenviTo_deviceId";

    /**
     * Resolved once at class initialization from the external storage root. The path stays fixed
     * for the life of the process and always ends with a separator, ready for a file name to be
     * appended.
     */
    public static final String ZENVITO_DEFAULT_PIC_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/" + "手抓地图" + "/";

    /**
     * Fixed stacking values, ordered from lowest to highest as Provider 50, RoadNetProvider 51,
     * Tracking 80, Planning 90, Leader 95, Polyline 100. Because they are final, putFloat's
     * reflective write to them fails and is only printed. getFloat still falls back to them: it
     * returns 80 for "ZIndex_Tracking" when nothing is stored under that key.
     */
    public static final float ZIndex_Tracking = 80;
    public static final float ZIndex_Planning = 90;
    public static final float ZIndex_Provider = 50;
    public static final float ZIndex_RoadNetProvider = 51;
    public static final float ZIndex_Polyline = 100;
    public static final float ZIndex_Leader = 95;


    /**
     * Not final, so it acts as both the default and a live copy for the key
     * "POLYLINE_DIRECTION_WIDTH". putFloat with that key stores the value and overwrites this
     * field, and getFloat falls back to the field's current value. It starts as 10 dp converted to
     * pixels at class initialization.
     */
    public static float POLYLINE_DIRECTION_WIDTH = DensityUtil.dp2px(10.0F);


    /**
     * Shared by all Context-free accessors and filled on first use from
     * MyApplication.myApplication. That field must already be set, or the first such call throws
     * NullPointerException.
     */
    private static SharedPreferences sp;

    /**
     * Opens the file through the given Context on each call. Any exception, including a type
     * mismatch on the key, is logged, and the caller's default is returned.
     */
    public static Boolean getBoolean(Context context, String s, boolean defaultValue) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    PANDORABOX_NAME, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(s, defaultValue);
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return defaultValue;
        }
    }


    /**
     * Unlike the Context version, this has no exception handling, so a failure here propagates to
     * the caller.
     */
    public static boolean getBoolean(String s, boolean defaultValue) {
        if (sp == null) {
            sp = MyApplication.myApplication.getSharedPreferences(PANDORABOX_NAME, Context.MODE_PRIVATE);
        }
        return sp.getBoolean(s, defaultValue);
    }

    /**
     * Writes synchronously with commit and returns its result; a failure to open or write is
     * logged and yields false.
     */
    public static boolean putBoolean(Context context, String s, boolean value) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    PANDORABOX_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(s, value);
            return editor.commit();
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return false;
        }

    }


    public static int getInt(Context context, String s, int defaultValue) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    PANDORABOX_NAME, Context.MODE_PRIVATE);
            return sharedPreferences.getInt(s, defaultValue);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return defaultValue;
    }

    public static int getInt(String s, int defaultValue) {
        if (sp == null) {
            sp = MyApplication.myApplication.getSharedPreferences(PANDORABOX_NAME, Context.MODE_PRIVATE);
        }
        return sp.getInt(s, defaultValue);
    }

    /**
     * This is the only writer here that uses apply. Getters see the change at once, the disk write
     * happens in the background, and no success flag comes back.
     */
    public static void putInt(String s, int value) {
        if (sp == null) {
            sp = MyApplication.myApplication.getSharedPreferences(PANDORABOX_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putInt(s, value).apply();
    }

    public static boolean putInt(Context context, String s, int value) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    PANDORABOX_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(s, value);
            return editor.commit();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return false;
    }

    /**
     * The caller supplies no default. getFloat(ctx, "POLYLINE_DIRECTION_WIDTH") returns the stored
     * value if one exists, else that field's current value. If no public field has the key's name,
     * or it can't be read as a float, the exception is printed and the fallback stays 0. Opening
     * the preferences sits outside the try, so a failure there reaches the caller.
     */
    public static float getFloat(Context context, String s) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PANDORABOX_NAME, Context.MODE_PRIVATE);
        float defaultValue = 0;
        try {
            // the default comes from the static field named by the key
            Field keyField = PandoraBox.class.getField(s);
            defaultValue = keyField.getFloat(PandoraBox.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sharedPreferences.getFloat(s, defaultValue);
    }


    /**
     * The edit is built before the reflective write and committed after it, whether or not that
     * write worked. For the final ZIndex_* fields the write throws and is printed, yet the value
     * is still stored and later returned by getFloat.
     */
    public static boolean putFloat(Context context, String s, float f) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PANDORABOX_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(s, f);
        try {
            // mirror the stored value into the static field named by the key
            Field keyField = PandoraBox.class.getField(s);
            keyField.setFloat(PandoraBox.class, f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return editor.commit();
    }

    public static long getLong(String s) {
        if (sp == null) {
            sp = MyApplication.myApplication.getSharedPreferences(PANDORABOX_NAME, Context.MODE_PRIVATE);
        }
        return sp.getLong(s, 0);
    }

    public static long getLong(Context context, String s) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    PANDORABOX_NAME, Context.MODE_PRIVATE);
            return sharedPreferences.getLong(s, 0);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return 0;
    }

    public static boolean putLong(Context context, String s, long value) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    PANDORABOX_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(s, value);
            return editor.commit();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return false;
    }

    public static boolean putLong(String s, long value) {
        if (sp == null) {
            sp = MyApplication.myApplication.getSharedPreferences(PANDORABOX_NAME, Context.MODE_PRIVATE);
        }
        return sp.edit().putLong(s, value).commit();
    }

    public static String getString(String s, String defaultValue) {
        if (sp == null) {
            sp = MyApplication.myApplication.getSharedPreferences(PANDORABOX_NAME, Context.MODE_PRIVATE);
        }
        return sp.getString(s, defaultValue);
    }


    public static String getString(Context context, String s, String defaultValue) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    PANDORABOX_NAME, Context.MODE_PRIVATE);
            return sharedPreferences.getString(s, defaultValue);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return defaultValue;
    }


    public static boolean putString(Context context, String s, String value) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    PANDORABOX_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(s, value);
            return editor.commit();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return false;
    }

    public static boolean putString(String s, String value) {
        if (sp == null) {
            sp = MyApplication.myApplication.getSharedPreferences(PANDORABOX_NAME, Context.MODE_PRIVATE);
        }
        return sp.edit().putString(s, value).commit();
    }
}
