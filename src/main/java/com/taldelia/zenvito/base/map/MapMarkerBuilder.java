/*
 * Builds AMap marker icons and MarkerOptions from an icon resource and optional text. Without
 * text, the icon resource is decoded straight to a bitmap. With text, a shared inflated layout
 * with text, icon and arrow views is filled in and rendered through BitmapDescriptorUtil.fromView.
 * The inflated views are static, shared by every instance and guarded by one lock. Each text build
 * reschedules a main-thread task that drops them after 60 seconds without use, so a later build
 * inflates the layout again.
 */
package com.taldelia.zenvito.base.map;

import android.graphics.BitmapFactory;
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

public class MapMarkerBuilder {
    private String text;
    private int iconResId;

    /**
     * These are cached layout views shared by all builders. They stay null until the first build
     * with text, and they become null again after release runs.
     */
    private static View rootView;
    private static TextView textView;
    private static ImageView iconView;
    private static View arrowView;

    public static MapMarkerBuilder create(int iconResId) {
        return new MapMarkerBuilder().setIcon(iconResId);
    }

    private static final Object lock = new Object();

    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Release clears the cache under the same lock, so it cannot run in the middle of a build.
     */
    private static final Runnable release = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                rootView = null;
                textView = null;
                iconView = null;
                arrowView = null;
            }
        }
    };

    public MapMarkerBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public MapMarkerBuilder setIcon(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public BitmapDescriptor builder() {
        synchronized (lock) {
            // Any pending release is cancelled so the views are not dropped while this build uses
            // them. The text path posts a new release below.
            handler.removeCallbacks(release);

            if (TextUtils.isEmpty(text)) {
                return BitmapDescriptorUtil.fromBitmap(BitmapFactory.decodeResource(AppContext.get().getResources(), iconResId));
            }
            if (rootView == null) {
                rootView = View.inflate(AppContext.get(), R.layout.view_base_marker, null);
                textView = rootView.findViewById(R.id.text);
                iconView = rootView.findViewById(R.id.icon);
                arrowView = rootView.findViewById(R.id.arrow);
            }
            textView.setText(text);
            // Empty text has already returned above, so this sets the text view, and the arrow
            // through the next line, to VISIBLE.
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            arrowView.setVisibility(textView.getVisibility());
            iconView.setImageResource(iconResId);

            // 60 * 1000 ms is 60 s. Each text build restarts this countdown.
            handler.postDelayed(release, 60 * 1000);
            return BitmapDescriptorUtil.fromView(rootView);
        }
    }

    public MarkerOptions builderOption(ILatLng latLng) {
        // The anchor (0.5, 1) places the bottom-center of the icon bitmap on the coordinate.
        return new MarkerOptions()
                .icon(builder())
                .anchor(0.5f, 1f)
                .position(latLng.toLatLng());
    }

    public MarkerOptions builderOption(double latitude, double longitude) {
        return new MarkerOptions()
                .icon(builder())
                .anchor(0.5f, 1f)
                .position(new LatLng(latitude, longitude));
    }
}
