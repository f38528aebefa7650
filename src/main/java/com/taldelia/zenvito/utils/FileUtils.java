package com.taldelia.zenvito.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.taldelia.zenvito.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bitmaps read from streams and written to files: map tiles as PNG, downloaded ads as JPEG. The
 * plain file helpers are in cn.drasadex.util.FileUtils.
 */
public class FileUtils {

    /**
     * Decodes and closes the stream; null when it holds no image.
     */
    public static Bitmap getImageBitmap(InputStream inputStream) {
        try (InputStream in = inputStream) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Logger.e(e.getMessage());
            return null;
        }
    }

    public static boolean saveFile(Bitmap bitmap, String path) {
        return save(bitmap, path, Bitmap.CompressFormat.PNG);
    }

    public static boolean saveFileJpg(Bitmap bitmap, String path) {
        return save(bitmap, path, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Creates the missing folders and replaces any file at path.
     */
    private static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            Logger.e(e.getMessage());
            return false;
        }
    }
}
