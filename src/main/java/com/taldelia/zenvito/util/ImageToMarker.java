/*
 * Turns image URLs into AMap BitmapDescriptor marker icons and hands them to an
 * OnIconLoadedCallback. Each public loader first checks that the context is usable, and returns
 * without calling back if it is not. Two loaders decode through Glide with fixed target sizes. The
 * team-avatar loader instead downloads with OkHttp on its own thread and decodes the bytes itself.
 * On failure the plain URL loader substitutes a default marker through onSuccess, while the other
 * two call onFail.
 */
package com.taldelia.zenvito.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldelia.zenvito.R;
import com.tencent.imsdk.base.ThreadUtils;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageToMarker {

    /**
     * A non-Activity context, such as the application context, is treated as valid. An Activity is
     * valid only until it starts finishing or is destroyed.
     */
    private static boolean isContextValid(Context context) {
        if (context == null)
            return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * Glide fetches the URL, scales and center-crops it to 100 by 100 pixels, and delivers the
     * bitmap on the main thread, where it is wrapped as a marker descriptor.
     */
    public static void loadUrlAsMarkerIcon(Context context, String imageUrl, OnIconLoadedCallback callback) {
        // 前置检查
        if (!isContextValid(context)) {
            // Returning here means the callback is never invoked, so callers must not wait on it
            // when the context is gone.
            return;
        }
        // 使用 Glide 加载
        Glide.with(context)
                .asBitmap() // 强制作为 Bitmap 加载
                .load(imageUrl) // 传入网络 URL
                .override(100, 100) // 高德图标不需要太大，限制一下大小节省内存
                .centerCrop()
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 转换 Bitmap
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(resource);
                        // 回调成功
                        callback.onSuccess(bitmapDescriptor);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 清理时不做特殊处理
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load still reports through onSuccess with the library's default
                        // marker, so this loader never calls onFail.
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.defaultMarker(240);
                        callback.onSuccess(bitmapDescriptor);
                    }
                });
    }

    /**
     * 加载 Bitmap 到高德地图
     * @param context
     * @param avatar
     * @param callback
     */
    public static void loadTeamAvatarAsMarkerIcon(Context context, String avatar, OnIconLoadedCallback callback) {
        if (!isContextValid(context)) {
            return;
        }
        // Downloads on a new thread with a new OkHttpClient for each call. onSuccess runs on the
        // UI thread and onFail on the background thread. A non-success HTTP status calls onFail.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(avatar).build();
                // try-with-resources closes the response and its body stream on every path,
                // including the early return after a failed decode.
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        // decodeStream returns null for undecodable data, and that case is
                        // reported through onFail.
                        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        if (bitmap == null) {
                            callback.onFail();
                            return;
                        }
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                                callback.onSuccess(bitmapDescriptor);
                            }
                        });
                    } else {
                        callback.onFail();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFail();
                }
            }
        }).start();
    }

    // 加载头像 Marker (专用于组队成员)
    public static void loadCircleAvatarAsMarkerIcon(Context context, String imageUrl, OnIconLoadedCallback callback) {
        // Same context guard as the other loaders: an unusable context returns with no callback at
        // all.
        if (!isContextValid(context)) {
            return;
        }

        // 设定图标的大小，避免图片过大占内存或模糊
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .apply(new RequestOptions()
                        .override(CommonUtils.dp2px(40), CommonUtils.dp2px(50))
                        .placeholder(R.drawable.icon_head) // 加载中显示的默认图
                        .error(R.drawable.icon_head)) // 加载失败显示的默认图
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 成功获取 Bitmap
                        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(resource);
                        callback.onSuccess(descriptor);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 清理时不做特殊处理
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The configured error drawable is handed to this method but not
                        // converted; the caller gets onFail and must pick its own fallback icon.
                        callback.onFail();
                    }
                });
    }

    // 辅助方法：创建一个默认的圆形粉色点并绘制文字
    private static Bitmap createDefaultCircleBitmap(int size, String text) {
        // Draws a filled circle whose diameter is size, with text centered in it. ARGB_8888 keeps
        // the corners outside the circle transparent.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FF4081")); // 默认粉色
        paint.setAntiAlias(true);

        // 画圆
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);

        // 画文字
        paint.setColor(Color.WHITE);
        // Text height is 40 percent of the bitmap, for example 40 px for a 100 px icon.
        paint.setTextSize(size * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centers the glyphs vertically because ascent is negative. With radius 50, ascent -37 and
        // descent 10, the baseline is 50 - (-27)/2 = 63.5.
        float baseline = radius - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, radius, baseline, paint);

        return bitmap;
    }

    // 回调接口
    public interface OnIconLoadedCallback {
        void onSuccess(BitmapDescriptor descriptor);

        /**
         * onFail comes from the download thread in loadTeamAvatarAsMarkerIcon and from Glide's
         * main-thread callback in loadCircleAvatarAsMarkerIcon; loadUrlAsMarkerIcon never calls
         * it.
         */
        void onFail();
    }
}
