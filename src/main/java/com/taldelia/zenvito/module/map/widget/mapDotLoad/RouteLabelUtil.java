/*
 * Draws a route label into a bitmap: the name as white text over a thicker green outline, with the
 * level icon centered below it. Every call shares one static bitmap, canvas, layout and paint set,
 * so getBitmap is synchronized. Each call clears, and may recycle, the bitmap returned by the
 * previous call.
 */
package com.taldelia.zenvito.module.map.widget.mapDotLoad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;

import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.util.DrawTextUtil;
import com.taldelia.zenvito.utils.DensityUtil;

class RouteLabelUtil {
    private static final int STROKE_WIDTH = DensityUtil.dp2px(3);// 轮廓线宽度(指的是宽)
    private static final int TEXT_SIZE = DensityUtil.dp2px(10);// 字体大小

    private static final TextPaint interiorPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);// 文字
    private static final TextPaint exteriorPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);// 轮廓文字
    private static final Paint clearPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);// 清屏

    /**
     * Placeholder layout built once from dummy text; getBitmap refills it with replaceOrMake for
     * each name instead of allocating a new layout.
     */
    private static BoringLayout layout = new BoringLayout("111", interiorPaint, 0,
            Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.0f,
            BoringLayout.isBoring("111", interiorPaint), true);

    static {
        init(Color.WHITE,
                Common.getColor(MyApplication.myApplication, R.color.colorGreen),
                TEXT_SIZE);
        // CLEAR mode lets drawPaint reset every pixel to transparent, which the reused backing
        // bitmap needs before each new label.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private static Bitmap[] level;
    private static Bitmap bitmap;
    private static Canvas canvas;

    private static int maxWidth = 540;//默认宽度

    /**
     * The outline paint fills and strokes with STROKE_WIDTH, so its glyphs spread past those of
     * the interior pass drawn over them.
     */
    public static void init(int interiorColor,
                            int exteriorColor, float textSize) {
        interiorPaint.setTextSize(textSize);
        interiorPaint.setColor(interiorColor);
        interiorPaint.setStyle(Paint.Style.FILL);
        interiorPaint.setAntiAlias(true);
        interiorPaint.setAlpha(255);

        exteriorPaint.setTextSize(textSize);
        exteriorPaint.setColor(exteriorColor);
        exteriorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        exteriorPaint.setStrokeWidth(STROKE_WIDTH);
        exteriorPaint.setAntiAlias(false);
        exteriorPaint.setAlpha(255);
    }

    static synchronized Bitmap getBitmap(LocusLabelDTO locusLabelDTO) {
        // Index 0 is a 1x1 blank placeholder for labels without a valid level; indices 1 to 5 hold
        // the level icons, decoded on first use.
        if (level == null) {
            level = new Bitmap[6];
            level[0] = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            level[1] = BitmapFactory.decodeResource(MyApplication.myApplication.getResources(), R.mipmap.icon_level1);
            level[2] = BitmapFactory.decodeResource(MyApplication.myApplication.getResources(), R.mipmap.icon_level2);
            level[3] = BitmapFactory.decodeResource(MyApplication.myApplication.getResources(), R.mipmap.icon_level3);
            level[4] = BitmapFactory.decodeResource(MyApplication.myApplication.getResources(), R.mipmap.icon_level4);
            level[5] = BitmapFactory.decodeResource(MyApplication.myApplication.getResources(), R.mipmap.icon_level5);
        }
        BoringLayout.Metrics metrics = BoringLayout.isBoring(locusLabelDTO.getName(), interiorPaint);
        // isBoring returns null for text that is not a simple single line, such as text with a
        // line break or right-to-left characters, so the metrics come from the font and the
        // measured width instead.
        if (metrics == null) {
            metrics = new BoringLayout.Metrics();
            interiorPaint.getFontMetricsInt(metrics);
            metrics.width = (int) Math.ceil(interiorPaint.measureText(locusLabelDTO.getName()));
        }
        layout.replaceOrMake(locusLabelDTO.getName(), interiorPaint,
                0, Layout.Alignment.ALIGN_OPPOSITE, 0.0f, 0.0f,
                metrics, true);
        // Levels outside 1 to 5 are written back to the caller's DTO as 0, which selects the blank
        // placeholder.
        if (locusLabelDTO.getLevel() <= 0 || locusLabelDTO.getLevel() > 5)
            locusLabelDTO.setLevel(0);
        Bitmap label = level[locusLabelDTO.getLevel()];
        // STROKE_WIDTH leaves room for the outline, which extends half its width past the text on
        // each side.
        int textWidth = (int) (layout.getLineWidth(0) + STROKE_WIDTH);

        int needWidth = Math.max(textWidth, label.getWidth());
        // Text sits above and the icon below: text 100px wide and 30px high with a 40x40 icon
        // gives 100 x 70, which needs 28000 bytes at 4 bytes per ARGB_8888 pixel.
        int needHeight = layout.getHeight() + label.getHeight();
        // The backing bitmap only grows. It is recreated when the text is at least maxWidth wide,
        // or when its allocation is too small for the label.
        // For example, with maxWidth 540 and textWidth 600, maxWidth becomes 600 and a new 600 x
        // 20dp bitmap replaces the old one.
        if (bitmap == null || textWidth >= maxWidth
                || bitmap.getAllocationByteCount() < needWidth * needHeight * 4) {
            if (textWidth > maxWidth) {
                maxWidth = textWidth;
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = Bitmap.createBitmap(Math.max(maxWidth, needWidth),
                    Math.max(DensityUtil.dp2px(20), needHeight), Bitmap.Config.ARGB_8888);
        }
        // Trims the reused allocation to this label's exact size; reconfigure needs the allocation
        // to hold needWidth x needHeight x 4 bytes, which the check above ensures.
        bitmap.reconfigure(needWidth, needHeight, Bitmap.Config.ARGB_8888);

        if (canvas == null) {
            canvas = new Canvas(bitmap);
        }
        canvas.setBitmap(bitmap);
        canvas.drawPaint(clearPaint);
        DrawTextUtil.drawTextCenter(canvas, locusLabelDTO.getName(), bitmap.getWidth() / 2f, layout.getHeight() / 2f, exteriorPaint);
        DrawTextUtil.drawTextCenter(canvas, locusLabelDTO.getName(), bitmap.getWidth() / 2f, layout.getHeight() / 2f, interiorPaint);
        // A width of 1 or less matches the blank placeholder, so no icon is drawn for an invalid
        // level.
        if (label.getWidth() > 1)//画图片
            canvas.drawBitmap(label, (bitmap.getWidth() - label.getWidth()) / 2f, layout.getHeight(), null);
        return bitmap;
    }
}
