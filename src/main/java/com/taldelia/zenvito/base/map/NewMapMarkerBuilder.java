/*
 * Renders an AMap marker icon from a bitmap image, optional text, an optional icon resource and a
 * background color, then wraps it in MarkerOptions. Every build fills one static inflated layout,
 * shared by all instances under a lock, and renders it through BitmapDescriptorUtil.fromView.
 * Because the views are shared, each build sets every view's state again. Each build also
 * reschedules a main-thread task that drops the views after 60 seconds without use, so the next
 * build inflates them again.
 */
package com.taldelia.zenvito.base.map;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.AppContext;
import com.taldelia.zenvito.model.map.ILatLng;
import com.taldelia.zenvito.module.map.util.BitmapDescriptorUtil;

public class NewMapMarkerBuilder {
    private String text;
    private int iconResId;
    private Bitmap image;
    private int color;

    /**
     * These are shared cached views. They stay null until the first build and become null again
     * after release runs.
     */
    private static View rootView;
    private static ImageView imageView;
    private static TextView textView;
    private static ImageView iconView;

    public static NewMapMarkerBuilder create(Bitmap image) {
        return new NewMapMarkerBuilder().setImage(image);
    }

    private static final Object lock = new Object();

    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Release clears the cache under the same lock, so it cannot interleave with a build.
     */
    private static final Runnable release = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                rootView = null;
                imageView = null;
                textView = null;
                iconView = null;
            }
        }
    };

    public NewMapMarkerBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public NewMapMarkerBuilder setImage(Bitmap image) {
        this.image = image;
        return this;
    }

    public NewMapMarkerBuilder setIcon(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public NewMapMarkerBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public BitmapDescriptor builder() {
        synchronized (lock) {
            // Any pending release is cancelled so the views stay alive during this build. It is
            // posted again below.
            handler.removeCallbacks(release);

            if (rootView == null) {
                rootView = View.inflate(AppContext.get(), R.layout.view_base_new_marker, null);

                imageView = rootView.findViewById(R.id.image);
                textView = rootView.findViewById(R.id.text);
                iconView = rootView.findViewById(R.id.icon);
            }
            // color stays 0 unless setColor is called, and 0 as an ARGB value is fully
            // transparent.
            rootView.setBackgroundColor(color);
            imageView.setImageBitmap(image);
            textView.setText(text);
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            // An iconResId of 0 means no icon. The view is hidden explicitly because the shared
            // view otherwise keeps the visibility from the previous build.
            if (iconResId != 0) {
                iconView.setImageResource(iconResId);
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }

            // Each build restarts the 60 s (60 * 1000 ms) countdown to release.
            handler.postDelayed(release, 60 * 1000);
            return BitmapDescriptorUtil.fromView(rootView);
        }
    }

    public MarkerOptions builderOption(ILatLng latLng) {
        // The anchor (0.5, 0.5) centers the bitmap on the coordinate, while MapMarkerBuilder
        // anchors at the bottom-center.
        return new MarkerOptions()
                .icon(builder())
                .anchor(0.5f, 0.5f)
                .position(latLng.toLatLng());
    }

    public MarkerOptions builderOption(double latitude, double longitude) {
        return new MarkerOptions()
                .icon(builder())
                .anchor(0.5f, 0.5f)
                .position(new LatLng(latitude, longitude));
    }
}
