package com.taldelia.zenvito.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two panels, each as tall as the layout: the first child shows, and the second (the details)
 * waits below it. Pulling up past the end of the first slides the details in (OPEN); pulling down
 * at the top of the details slides them out again (CLOSE). A pull shorter than a fifth of the
 * height springs back.
 */
public class SlideDetailsLayout extends ViewGroup {
    public enum Status {CLOSE, OPEN}

    public interface OnSlideDetailsListener {
        void onStatusChanged(Status status);
    }

    private static final float PERCENT = 0.2f;
    private static final long DURATION = 300;

    private final int touchSlop;
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener listener;
    private ValueAnimator animator;
    /**
     * How far both panels are moved up: 0 when closed, the height when open.
     */
    private float offset;
    private float downX;
    private float downY;

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    public void smoothClose(boolean smooth) {
        slideTo(Status.CLOSE, smooth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        if (changed) setOffset(status == Status.OPEN ? height : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (Math.abs(dy) < touchSlop || Math.abs(dy) < Math.abs(ev.getX() - downX)) return false;
            // Takes the pull only where the panel under the finger cannot scroll that way itself.
            return status == Status.CLOSE ? dy < 0 && !getChildAt(0).canScrollVertically(1)
                    : dy > 0 && !getChildAt(1).canScrollVertically(-1);
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getHeight();
        float start = status == Status.OPEN ? height : 0;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setOffset(Math.max(0, Math.min(height, start - (ev.getY() - downY))));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean far = Math.abs(offset - start) > height * PERCENT;
                Status other = status == Status.OPEN ? Status.CLOSE : Status.OPEN;
                slideTo(far ? other : status, true);
                break;
        }
        return getChildCount() > 1;
    }

    private void slideTo(Status target, boolean smooth) {
        if (animator != null) animator.cancel();
        float end = target == Status.OPEN ? getHeight() : 0;
        if (smooth) {
            animator = ValueAnimator.ofFloat(offset, end).setDuration(DURATION);
            animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
            animator.start();
        } else {
            setOffset(end);
        }
        if (target != status) {
            status = target;
            if (listener != null) listener.onStatusChanged(status);
        }
    }

    private void setOffset(float offset) {
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(-offset);
        }
    }
}
