/*
 * Draws one layer's content on an AMap map and removes it again. showPoint records the map and
 * data, starts an asynchronous bitmap load for each point, and adds geometries and routes at once.
 * A point's marker appears only when its bitmap arrives. destroy sets a volatile flag and drops
 * the map so bitmaps arriving later are discarded, then removes each point, geometry and route of
 * the stored data.
 */
package com.taldelia.zenvito.module.map.layer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.map.NewMapMarkerBuilder;
import com.taldelia.zenvito.model.map.PointPOI;
import com.taldelia.zenvito.module.map.bean.LayerData;
import com.taldelia.zenvito.module.map.bean.LayerGraph;
import com.taldelia.zenvito.module.map.bean.LayerRoute;

public class LayerLoader {
    private LayerData layerData;
    private AMap map;
    private volatile boolean isDestroy;

    /**
     * A null map makes the call a no-op, and null lists inside the data are skipped.
     */
    public final void showPoint(AMap map, LayerData data) {
        if (map == null) {
            return;
        }
        layerData = data;
        this.map = map;
        if (data.pointList != null) {
            for (PointPOI poi : data.pointList) {
                loaderImage(poi.img, poi);
            }
        }

        if (data.geometryList != null) {
            for (LayerGraph geometry : data.geometryList) {
                geometry.show(this.map);
            }
        }

        if (data.locusList != null) {
            for (LayerRoute route : data.locusList) {
                route.show(this.map);
            }
        }
    }

    protected void loaderImage(String url, PointPOI poi) {
        // Loads through the application context, so the request is not tied to a screen's
        // lifecycle.
        Glide.with(MyApplication.myApplication).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                onImageLoad(resource, poi);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Synchronized together with the flag check, so a callback cannot add a marker to a map that
     * destroy has just cleared.
     */
    private synchronized void onImageLoad(Bitmap resource, PointPOI poi) {
        if (isDestroy) {
            return;
        }

        Marker marker = map.addMarker(NewMapMarkerBuilder.create(resource)
                .setText(poi.des)
                .setColor(poi.getColor() & 0xb3ffffff)
                .setImage(resource)
                .setIcon(poi.pid == 0 ? R.mipmap.ic_lock_mini : 0)
                .builderOption(poi)
                .infoWindowEnable(false)
                .visible(true));
        // Linking marker and point both ways lets handlers find the point from a marker and lets
        // poi.remove() find its marker.
        marker.setObject(poi);
        poi.setMarker(marker);
    }

    public void destroy() {
        // Repeat calls return here, so removal runs only once.
        if (isDestroy) {
            return;
        }
        isDestroy = true;
        map = null;
        if (layerData.pointList != null) {
            for (PointPOI poi : layerData.pointList) {
                poi.remove();
            }
        }

        if (layerData.geometryList != null) {
            for (LayerGraph geometry : layerData.geometryList) {
                geometry.remove();
            }
        }

        if (layerData.locusList != null) {
            for (LayerRoute route : layerData.locusList) {
                route.remove();
            }
        }
    }

}
