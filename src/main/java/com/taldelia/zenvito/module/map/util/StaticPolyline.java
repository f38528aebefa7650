/*
 * Draws one route as an arrow-textured polyline on an AMap. If a cached file for the route id
 * exists, the constructor reads and parses it on an IO thread. Otherwise it asks the server for
 * the route's key and downloads and parses that text. Both paths end on the main thread by
 * replacing mPointList and calling draw, which creates the polyline once and only updates its
 * points afterwards. release sets isClose so that a result arriving later draws nothing, and reset
 * closes the running flow.
 */
package com.taldelia.zenvito.module.map.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import cn.drasadex.util.FileUtils;
import cn.drasadex.util.IOUtils;
import cn.drasadex.util.flow.FlowProcess;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.AppContext;
import com.taldelia.zenvito.app.FilePath;
import com.taldelia.zenvito.net.Http;
import com.taldelia.zenvito.util.CommonUtils;
import com.taldelia.zenvito.utils.TrackUtils;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaticPolyline {
    private AMap map;
    private final long routeId;
    private final int color;
    private final boolean isTrack;
    private Polyline polyline;
    /**
     * Handle to the running flow, closed by reset. When the local read fails, routeInfo replaces
     * it with the network flow.
     */
    private Closeable closeable;
    private final List<LatLng> mPointList = new ArrayList<>();
    private final Map<Long, Marker> markerMap = new HashMap<>();
    /**
     * Volatile because release writes it while a flow may still be on its way to draw.
     */
    private volatile boolean isClose;

    public StaticPolyline(AMap aMap, long routeId, int color) {
        this(aMap, routeId, color, false);
    }

    public StaticPolyline(AMap aMap, long routeId, int color, boolean isTrack) {
        this.map = aMap;
        this.isTrack = false;
        this.routeId = routeId;
        this.color = color;
        // The cache path is LAYER_PATH plus "route/key" plus the id, for example ".../route/key42"
        // for route 42.
        if (FileUtils.isFileExist(FilePath.LAYER_PATH + "route/key" + routeId)) {
            loadLocalPath();
        } else {
            routeInfo();
        }
    }

    private void loadNetPath(String url) {

    }

    private void routeInfo() {
        // The first IO step calls locusInfo with the route id and forwards the returned key. The
        // second downloads text using that key and parses it into points. An error in either step
        // closes the flow, so the main step never runs.
        closeable = FlowProcess.create(routeId)
                .<String>io(node -> Http.get().locusInfo(node.getParams(), null)
                        .successIO(res -> node.next(res.getResult().getKey()))
                        .error(res -> node.close()))
                .<List<LatLng>>io(node -> Http.get().string(node.getParams())
                        .successIO(res -> node.next(TrackUtils.analysisRePathText(res.getResult())))
                        .error(res -> node.close()))
                .main(node -> {
                    mPointList.clear();
                    mPointList.addAll(node.getParams());
                    draw();
                }).start();
    }

    private void loadLocalPath() {
        closeable = FlowProcess.create(FilePath.LAYER_PATH + "route/key" + routeId)
                .<List<LatLng>>io(node -> {
                    // A read failure closes this flow and starts the network path instead.
                    try {
                        node.next(TrackUtils.analysisRePathText(new String(FileUtils.readFile(node.getParams()))));
                    } catch (IOException e) {
                        node.close();
                        routeInfo();
                    }
                })
                .main(node -> {
                    mPointList.clear();
                    mPointList.addAll(node.getParams());
                    draw();
                }).start();
    }

    private void draw() {
        // Checked before map is used, since release nulls map after setting this flag.
        if (isClose) return;
        // The texture is built only on the first draw. Later results just replace the points.
        if (polyline == null) {
            Drawable drawable = CommonUtils.getDrawable(AppContext.get(), R.drawable.map_route_arrow);
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);

            // Fills the middle third of the bitmap with the route color under the arrow drawable.
            // For a 30 px wide bitmap, that is x from 10 to 20.
            canvas.drawRect(bitmap.getWidth() / 3f, 0, bitmap.getWidth() * 2 / 3f, bitmap.getHeight(), paint);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            PolylineOptions options = new PolylineOptions();
            options.width(CommonUtils.dp2px(16)).zIndex(81).color(color)
                    .setUseTexture(true).setCustomTexture(BitmapDescriptorUtil.fromBitmap(bitmap)).addAll(mPointList);//设置折线的属性
            polyline = map.addPolyline(options);
        } else {
            polyline.setPoints(mPointList);
        }
        drawStartMarker();
        drawEndMarker();
        drawPoint();
    }

    public void reset() {
        // Only stops a pending load; the polyline already drawn stays on the map.
        IOUtils.closeQuietly(closeable);
    }

    public void release() {
        isClose = true;
        if (polyline != null) {
            polyline.remove();
        }
        map = null;
    }

    private void drawStartMarker() {
    }

    private void drawEndMarker() {
    }

    protected void drawPoint() {
    }
}
