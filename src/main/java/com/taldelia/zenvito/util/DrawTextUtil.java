package com.taldelia.zenvito.util;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws one line of text around an anchor point instead of from its baseline.
 */
public class DrawTextUtil {

    public enum Align {
        CENTER
    }

    public static void drawTextCenter(Canvas canvas, String text, float x, float y, Paint paint) {
        drawText(canvas, text, x, y, Align.CENTER, paint);
    }

    /**
     * With CENTER the text is centred on (x, y) both ways, whatever the paint's own text align.
     */
    public static void drawText(Canvas canvas, String text, float x, float y, Align align, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = y - (metrics.ascent + metrics.descent) / 2;
        float left = x - paint.measureText(text) / 2;
        Paint.Align old = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(text, left, baseline, paint);
        paint.setTextAlign(old);
    }
}
