/*
 * Draws a photo with a location watermark in its lower-left corner. The constructor decodes the
 * image file and rotates it by the degree ImageUtil.readPictureDegree reports. draw paints that
 * photo at full size, then overlays an icon, a separator line, the name caption, an altitude icon
 * and an altitude-plus-coordinates line. Each overlay offset is given in dp and scaled by the
 * photo-to-screen width ratio, so the watermark takes the same share of the photo as it would of
 * the screen. getWaterMarkerBitmap renders the result into a bitmap the size of the photo.
 */
package com.taldelia.zenvito.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.ImageUtil;
import com.taldelia.zenvito.utils.ValueOfNumberUtils;

import java.util.Locale;

public class ZenviToWatermark extends Drawable {

    private final float DEFAULT_SCALE = 2.75F;

    private Context mContext;

    private Paint mPaint;
    private String name;
    private Integer altitude;
    private LatLng latLng;

    private Bitmap originalBitmap;

    public ZenviToWatermark(Context mContext, String name, Integer altitude, LatLng latLng, String bitmapPath) {
        this.mContext = mContext;
        this.name = name;
        this.altitude = altitude;
        this.latLng = latLng;
        Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath);
        int degree = ImageUtil.readPictureDegree(bitmapPath);
        // The rotated bitmap sets the intrinsic size, so a 90° photo swaps its width and height.
        originalBitmap = ImageUtil.rotaingImageView(degree, bitmap);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // mPaint draws the separator and the coordinates line, and only this paint follows
        // setAlpha and setColorFilter.
        mPaint.setColor(Common.getColor(mContext, R.color.color_a6fefefe));
        mPaint.setStyle(Paint.Style.FILL);
    }

    public Bitmap getWaterMarkerBitmap() {
        Bitmap bitmap;
        if (getIntrinsicWidth() > 0 && getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(getIntrinsicWidth(), getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            // The 1×1 fallback keeps createBitmap from receiving a zero size.
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // The bounds are set for the Drawable contract, but draw positions everything from the
        // photo's own size, not from the bounds.
        setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        draw(canvas);
        return bitmap;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Factor that maps screen-sized dp offsets onto the photo's pixel width.
        float ratio = originalBitmap.getWidth() / MyApplication.screenWidth;
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        // 绘制背景矩形
        Bitmap infoBackgroundBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.watermarker_icon);
        Matrix matrix = new Matrix();
        int iconWidth = DensityUtil.dp2px(30);
        // Makes the icon the photo-scaled width of iconWidth pixels. Example: a 3000 px photo, a
        // 1080 px screen, iconWidth 90 and a 90 px resource give a scale of about 2.78, so the
        // icon is about 250 px wide.
        float scale = (float) originalBitmap.getWidth()  * iconWidth / MyApplication.screenWidth / infoBackgroundBitmap.getWidth();
        matrix.postScale(scale, scale); //长和宽放大缩小的比例
        Bitmap infoBackgroundScaledBitmap = Bitmap.createBitmap(infoBackgroundBitmap, 0, 0, infoBackgroundBitmap.getWidth(), infoBackgroundBitmap.getHeight(), matrix, true);

        int bgLeft = (int) (DensityUtil.dp2px(10) * ratio);
        // Anchors the icon to the bottom edge with a scaled 11 dp margin below it.
        int bgTop = (int) (originalBitmap.getHeight() - infoBackgroundScaledBitmap.getHeight() - DensityUtil.dp2px(11) * ratio);
        canvas.drawBitmap(infoBackgroundScaledBitmap, bgLeft, bgTop, null);

        // 绘制矩形右侧分隔线
        mPaint.setStrokeWidth(DensityUtil.dp2px(1) * ratio);
        canvas.drawLine(infoBackgroundScaledBitmap.getWidth() + bgLeft + DensityUtil.dp2px(8) * ratio, bgTop, infoBackgroundScaledBitmap.getWidth() + bgLeft + DensityUtil.dp2px(8) * ratio, infoBackgroundScaledBitmap.getHeight() + bgTop, mPaint);

        // 绘制游客名称
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Common.getColor(mContext, R.color.color_a6fefefe));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(44.5f * ratio);  // 字体大小
        textPaint.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        String authorName = String.format(Locale.CHINESE, "勘路者 %s", name);
        Rect rect = new Rect();
        textPaint.getTextBounds(authorName, 0, authorName.length(), rect);
        // Using the text bounds' height as the baseline offset puts the top of the caption roughly
        // level with the icon's top.
        canvas.drawText(authorName, bgLeft + infoBackgroundScaledBitmap.getWidth() + DensityUtil.dp2px(16) * ratio, bgTop + rect.height(), textPaint);

        // 绘制海拔和北纬东经
        mPaint.setTextSize(22.5f * ratio);  // 字体大小
        Bitmap altBackgroundBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.watermarker_alt);
        matrix = new Matrix();
        iconWidth = DensityUtil.dp2px(19);
        // Same sizing rule as the first icon, with a 19 dp target width.
        scale = (float) originalBitmap.getWidth()  * iconWidth / MyApplication.screenWidth / altBackgroundBitmap.getWidth();
        matrix.postScale(scale, scale); //长和宽放大缩小的比例
        Bitmap altBackgroundScaledBitmap = Bitmap.createBitmap(altBackgroundBitmap, 0, 0, altBackgroundBitmap.getWidth(), altBackgroundBitmap.getHeight(), matrix, true);

        int altLeft = (int) (bgLeft + infoBackgroundScaledBitmap.getWidth() + DensityUtil.dp2px(16) * ratio);
        // Bottom-aligned with the first icon, and starting at the same x as the name caption.
        canvas.drawBitmap(altBackgroundScaledBitmap, altLeft, bgTop + infoBackgroundScaledBitmap.getHeight() - altBackgroundScaledBitmap.getHeight(), null);

        String altitudeText = String.format(Locale.CHINESE, "%d m  N%s  E%s", altitude, ValueOfNumberUtils.convertToSexagesimal(latLng.latitude), ValueOfNumberUtils.convertToSexagesimal(latLng.longitude));
        // The text starts past the altitude icon plus a scaled 21.8 dp gap, with its baseline 2 dp
        // (scaled) above the icon's bottom.
        canvas.drawText(altitudeText, bgLeft + infoBackgroundScaledBitmap.getWidth() + DensityUtil.dp2px(21.8f) * ratio + altBackgroundScaledBitmap.getWidth(), bgTop  + infoBackgroundScaledBitmap.getHeight() - DensityUtil.dp2px(2) * ratio, mPaint);

        // Only the decoded resources are recycled here; they are decoded again on every draw.
        infoBackgroundBitmap.recycle();
        altBackgroundBitmap.recycle();
    }

    @Override
    public void setAlpha(int i) {
        mPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, since the overlay paint is semi-transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return originalBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return originalBitmap.getHeight();
    }

}
