/*
 * Renders text with an outline into a bitmap. The text is drawn twice at the same center: first
 * with a stroke-and-fill paint in the outline color and width, then with a fill paint in the text
 * color on top. The paints, the BoringLayout used for measuring, and a cached bitmap and canvas
 * are all static and guarded by one lock, so an instance holds only its text and style settings.
 * builder() redraws the shared cached bitmap on each call, while builderNew() returns a newly
 * allocated bitmap.
 */
package com.taldelia.zenvito.base.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;

import com.taldelia.zenvito.util.CommonUtils;
import com.taldelia.zenvito.util.DrawTextUtil;

public class TextLabelBuilder {
    private final CharSequence text;
    private static final Object lock = new Object();

    /**
     * This is the allocated size of the cached bitmap in pixels. Width only grows, and height is
     * reset to the current label's height whenever the bitmap is reallocated.
     */
    private static int maxWidth = 270 * 2;
    private static int maxHeight = 20 * 2;

    private float strokeWidth = CommonUtils.dp2px(3f);
    private int strokeColor = Color.BLACK;
    private int color = Color.WHITE;
    private float size = CommonUtils.dp2px(12f);

    private static final TextPaint interiorPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private static final TextPaint exteriorPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private static final Paint clearPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The layout starts with placeholder text. generate replaces its content on each call and uses
     * it only to measure line width and height.
     */
    private static final BoringLayout layout = new BoringLayout("111", interiorPaint, 0, Layout.Alignment.ALIGN_NORMAL, 0, 0, BoringLayout.isBoring("111", interiorPaint), true);

    private static Canvas canvasCache;
    private static Bitmap bitmapCache;

    static {
        interiorPaint.setStyle(Paint.Style.FILL);
        exteriorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public TextLabelBuilder(CharSequence text) {
        this.text = text;
    }

    public static TextLabelBuilder builder(CharSequence text) {
        return new TextLabelBuilder(text);
    }

    public TextLabelBuilder strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public TextLabelBuilder strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public TextLabelBuilder color(int color) {
        this.color = color;
        return this;
    }

    public TextLabelBuilder textSize(float size) {
        this.size = size;
        return this;
    }

    public Bitmap builderNew() {
        return generate(true);
    }

    public Bitmap builder() {
        return generate(false);
    }

    private Bitmap generate(boolean createNew) {
        synchronized (lock) {
            interiorPaint.setTextSize(size);
            exteriorPaint.setStrokeWidth(strokeWidth);
            interiorPaint.setColor(color);

            exteriorPaint.setColor(strokeColor);
            exteriorPaint.setTextSize(size);

            // The layout is measured with exteriorPaint, so width and height come from the outline
            // paint at the current text size.
            layout.replaceOrMake(text, exteriorPaint, 0, Layout.Alignment.ALIGN_OPPOSITE, 0, 0, BoringLayout.isBoring(text, exteriorPaint), true);

            Bitmap bitmap = bitmapCache;
            Canvas canvas = canvasCache;

            // strokeWidth is added to make room for the outline. For example, a 100 px line with a
            // 9 px stroke gives a width of 109.
            int width = (int) (layout.getLineWidth(0) + strokeWidth);

            if (createNew) {
                bitmap = Bitmap.createBitmap(width, layout.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas();
            } else {
                // reuse the cached bitmap unless the label no longer fits into it
                if (bitmap == null || width > maxWidth || layout.getHeight() > maxHeight) {
                    // For example, with a 540x40 cache and a 600x36 label, maxWidth becomes 600
                    // and maxHeight becomes 36. The old bitmap is then recycled and replaced by a
                    // new 600x36 one.
                    if (width > maxWidth) {
                        maxWidth = width;
                    }
                    maxHeight = layout.getHeight();

                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    bitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
                }
                // reconfigure resizes the bitmap to the label without allocating, which needs the
                // allocation to be large enough. The branch above reallocates whenever the label
                // would not fit.
                bitmap.reconfigure(width, layout.getHeight(), Bitmap.Config.ARGB_8888);
                // The cached canvas is created only once. setBitmap below points it at the current
                // bitmap, including after a reallocation.
                if (canvas == null) {
                    canvas = new Canvas(bitmap);
                }
                bitmapCache = bitmap;
                canvasCache = canvas;
            }

            canvas.setBitmap(bitmap);

            // The canvas is cleared first because a reused bitmap still holds the previous label's
            // pixels.
            canvas.drawPaint(clearPaint);
            // The outline pass draws first so the fill pass below covers its inner part. Both are
            // centered at half the bitmap width and half the layout height.
            DrawTextUtil.drawText(canvas, text.toString(), bitmap.getWidth() / 2f, layout.getHeight() / 2f, DrawTextUtil.Align.CENTER, exteriorPaint);
            DrawTextUtil.drawText(canvas, text.toString(), bitmap.getWidth() / 2f, layout.getHeight() / 2f, DrawTextUtil.Align.CENTER, interiorPaint);

            // When called through builder(), this is the shared cache, which the next builder()
            // call redraws and may recycle.
            return bitmap;
        }
    }
}
