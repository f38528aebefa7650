/*
 * Works out a display size for a video at full screen width. The constructor sets a 4:3 default
 * and then reads the video's width, height and rotation on a cached background thread with
 * MediaMetadataRetriever, recomputing the height from them. The height and width fields are shared
 * between the background task and its callbacks. Lis receives the final pair after success and
 * also after failure, so the caller always gets a size.
 */
package com.taldelia.zenvito.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import com.taldelia.zenvito.app.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

public class VideoUtils {
    private int height;
    private int width;

    public VideoUtils(String mUri, Lis lis) {
        // The default is 4:3: a 1080-pixel screen gives 810. This value is kept whenever the
        // metadata cannot be read.
        height = (MyApplication.screenWidth * 3 / 4);
        width = MyApplication.screenWidth;
        ThreadUtils.executeByCached(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {

                // Without a network and without a URI, the task returns before any metadata read,
                // leaving the default size.
                if (!NetworkStatusUtil.isNetWorking() && TextUtils.isEmpty(mUri))
                    return null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    FileInputStream inputStream = null;
                    if (mUri != null) {
                        if (mUri.startsWith("file")) {
                            // The "file:" prefix and its slashes are stripped and the remainder is
                            // opened as a local file. The retriever gets the file descriptor, and
                            // the stream is closed in finally even if setDataSource throws.
                            inputStream = new FileInputStream(new File(mUri.replaceFirst("^file:///*", "")).getAbsolutePath());
                            try {
                                retriever.setDataSource(inputStream.getFD());
                            } finally {
                                inputStream.close();
                            }
                        } else {
                            HashMap<String, String> headers = new HashMap<String, String>();
                            headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");

                            // Any URI not starting with "file" is handed to the retriever with a
                            // User-Agent request header.
                            retriever.setDataSource(mUri, headers);
                        }
                    }
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // If the width or height metadata is absent, parseInt throws. The catch below
                    // then logs the error and the default height stays.
                    int videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    // 按屏幕宽度等比计算显示高度，旋转90/270度时宽高互换
                    if (!"0".equals(rotation) && !"180".equals(rotation)) {
                        // Example with a 1080-pixel screen: a 1920x1080 video with rotation 90
                        // gives 1080/1080*1920 = 1920, and with rotation 0 it gives 1080/1920*1080
                        // = 607.5, rounded to 608.
                        height = Math.round(MyApplication.screenWidth / (float) videoHeight * videoWidth);
                    } else {
                        height = Math.round(MyApplication.screenWidth / (float) videoWidth * videoHeight);
                    }
                } catch (Exception e) {
                    Log.e("TAG", "MediaMetadataRetriever exception " + e);
                } finally {
                    // The retriever is released on every path, including after an exception.
                    retriever.release();
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                lis.onSuccess(height, width);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // Failure reports the same height and width as success, which is the default
                // unless the height was already recomputed.
                lis.onSuccess(height, width);
            }
        });

    }

    /**
     * The callback receives height first, then width, and it is called once per VideoUtils
     * instance, from either onSuccess or onFail.
     */
    public interface Lis {
        void onSuccess(int height, int width);
    }
}
