package com.taldelia.zenvito.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public class MediaFileUtil {
    /**
     * True when the path's extension names a video type, e.g. ".mp4" or ".3gp".
     */
    public static boolean isVideoFileType(String path) {
        if (path == null) return false;
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType != null && mimeType.startsWith("video/");
    }
}
