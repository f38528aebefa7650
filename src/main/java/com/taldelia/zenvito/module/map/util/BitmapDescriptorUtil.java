/*
 * Turns views, bitmaps and drawable resources into AMap BitmapDescriptors for markers and polyline
 * textures.
 */
package com.taldelia.zenvito.module.map.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.mapcore.util.ep;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.taldelia.zenvito.app.MyApplication;

public class BitmapDescriptorUtil {

    /**
     * One container is created lazily on the application context and reused. fromView is
     * synchronized because every call empties and refills it.
     */
    private static FrameLayout frameLayout;

    public synchronized static BitmapDescriptor fromView(View view) {
        if (frameLayout == null) {
            frameLayout = new FrameLayout(MyApplication.myApplication);
        }
        // Clears the previous view so that only the given view is rendered.
        frameLayout.removeAllViews();
        frameLayout.addView(view);
        frameLayout.setDrawingCacheEnabled(true);

        return fromBitmap(ep.a(frameLayout));
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return BitmapDescriptorFactory.fromResource(resourceId);
    }
}
