package cn.drasadex.widget.piker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Wheel picker: a column of items, each shown by toString(), with the selected one centred and
 * darker. Dragging moves the selection; on release it snaps to the nearest item.
 */
public class PickerView extends View {
    private static final int VISIBLE_ITEMS = 5;

    public interface OnSelectListener {
        void onSelect(PickerView picker, int selected, Object item);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final float textSize;
    private List<?> items = Collections.emptyList();
    private int selected;
    /**
     * The selection last handed to the listener.
     */
    private int reported;
    /**
     * How far the items are dragged from the selected one's centre, in px; positive is down.
     */
    private float offset;
    private float lastY;
    private ValueAnimator animator;
    private OnSelectListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density + 0.5f);
        textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the first item and reports it, so pickers that depend on this one can reload.
     */
    public void setDataList(List<?> list) {
        items = list == null ? Collections.<Object>emptyList() : list;
        selected = 0;
        reported = 0;
        offset = 0;
        if (animator != null) animator.cancel();
        requestLayout();
        invalidate();
        if (!items.isEmpty() && listener != null) listener.onSelect(this, 0, items.get(0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float widest = 0;
        for (Object item : items) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        setMeasuredDimension(resolveSize((int) widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * Items shrink and fade with their distance from the centre.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = Math.max(0, selected - half); i <= Math.min(items.size() - 1, selected + half); i++) {
            float y = centerY + (i - selected) * itemHeight + offset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (half)));
            paint.setTextSize(textSize * (1 - 0.3f * distance));
            paint.setColor(i == selected ? 0xFF333333 : 0xFF999999);
            paint.setAlpha((int) (255 * (1 - 0.7f * distance)));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(String.valueOf(items.get(i)), centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Each half item dragged past the centre moves the selection one step, up to
                // the ends of the list.
                while (offset > itemHeight / 2f && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2f && selected < items.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /**
     * Slides the selected item back to the centre and reports it if the drag changed it.
     */
    private void settle() {
        final int target = selected;
        animator = ValueAnimator.ofFloat(offset, 0).setDuration(150);
        animator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
        if (target != reported) {
            reported = target;
            if (listener != null) listener.onSelect(this, target, items.get(target));
        }
    }
}
