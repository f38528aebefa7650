// Stand-in for Matisse (not served): the file path of a picked content Uri, its media file where the provider names a readable one, else a copy in the cache folder with the extension of its type. TakePhoto's stand-in uses it too.
package com.zhihu.matisse.internal.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PathUtils {

    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null && new File(cursor.getString(0)).canRead()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // The provider has no such column; copy the content below.
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File copy = new File(context.getCacheDir(), "picked/" + Integer.toHexString(uri.toString().hashCode())
                + (extension == null ? "" : "." + extension));
        copy.getParentFile().mkdirs();
        try {
            copy(resolver, uri, copy.getPath());
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return copy.getPath();
    }

    /** Writes the content of uri to the file at path. */
    public static void copy(ContentResolver resolver, Uri uri, String path) throws IOException {
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }
}
