/*
 * Resolves three image and cache directories into static fields, which stay null until init runs
 * with a Context.
 */
package com.taldelia.zenvito.base;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileManager {

    public static File DIR_CACHE;//缓存文件夹
    public static File DIR_CACHE_IMAGES; //缓存图片，应用外部文件目录下的 Pictures
    public static File EXT_IMAGES;//公共 Pictures/zenvito

    public static void init(final Context context) {
        DIR_CACHE = context.getExternalCacheDir();
        DIR_CACHE_IMAGES = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // This only builds the path; nothing here creates the zenvito folder on disk.
        EXT_IMAGES = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "zenvito");
    }
}
