package com.taldelia.zenvito.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * Small helpers for the AMap map: text label markers and the location update interval.
 */
public class AMapUtil {

    /**
     * A label marker: the lines of text in white on a rounded box of the given colour (ARGB).
     */
    public static BitmapDescriptor createCustomMarker(Context context, String text, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        String[] lines = text.split("\n");
        float lineHeight = textPaint.getFontSpacing();
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, textPaint.measureText(line));
        }
        float padding = 6 * density;
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width + 2 * padding),
                (int) Math.ceil(lineHeight * lines.length + 2 * padding), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setColor(color);
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), padding, padding, boxPaint);
        for (int i = 0; i < lines.length; i++) {
            DrawTextUtil.drawTextCenter(canvas, lines[i], bitmap.getWidth() / 2f, padding + lineHeight * (i + 0.5f), textPaint);
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Sets how often, in milliseconds, the location layer updates. Nothing happens without a map.
     */
    public static void setInterval(AMap aMap, MyLocationStyle style, long interval) {
        if (aMap == null || style == null) {
            return;
        }
        aMap.setMyLocationStyle(style.interval(interval));
    }
}
