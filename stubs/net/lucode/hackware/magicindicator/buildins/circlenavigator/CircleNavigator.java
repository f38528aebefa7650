// Stand-in for MagicIndicator (not served): a row of circles, the current page's one filled.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius, spacing;
    private int circleCount, position;
    private float offset;
    private boolean followTouch = true;
    private OnCircleClickListener circleClickListener;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
        paint.setStrokeWidth(density);
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        requestLayout();
    }

    public void setCircleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** true: the filled circle also slides with the finger; false: it moves only when a page is selected. */
    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = (int) (circleCount * 2 * radius + Math.max(0, circleCount - 1) * spacing + 2 * paint.getStrokeWidth());
        int height = (int) (2 * radius + 2 * paint.getStrokeWidth());
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    private float centerX(float index) {
        float rowWidth = circleCount * 2 * radius + Math.max(0, circleCount - 1) * spacing;
        return (getWidth() - rowWidth) / 2 + radius + index * (2 * radius + spacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < circleCount; i++) canvas.drawCircle(centerX(i), y, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        if (circleCount > 0) canvas.drawCircle(centerX(position + offset), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener == null || circleCount == 0) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int index = Math.round((event.getX() - centerX(0)) / (2 * radius + spacing));
            circleClickListener.onClick(Math.max(0, Math.min(circleCount - 1, index)));
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!followTouch) return;
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
