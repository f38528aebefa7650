// Stand-in for SwipeToLoadLayout (not served): pull the target down to refresh, up to load more.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Its children are the header (the one that implements SwipeRefreshTrigger), the footer (the one
 * that implements SwipeLoadMoreTrigger) and the target (the other one, swipe_target in the app's
 * layouts). The header sits above the target and the footer below it; a drag at the target's top
 * or bottom edge pulls them in, and letting go past their height starts a refresh or a load.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private View header, target, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true, loadMoreEnabled = true, refreshing, loadingMore;
    /** +1 while the header is dragged in, -1 while the footer is, 0 otherwise. */
    private int dragging;
    private int dragOffset;
    private float downY, lastY;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeRefreshTrigger) header = child;
            else if (child instanceof SwipeLoadMoreTrigger) footer = child;
            else if (target == null) target = child;
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** true shows the header and calls the refresh listener; false hides it again. */
    public void setRefreshing(boolean on) {
        if (on == refreshing) return;
        refreshing = on;
        if (on) {
            if (header != null) ((SwipeRefreshTrigger) header).onRefresh();
            post(() -> {
                if (refreshing && refreshListener != null) refreshListener.onRefresh();
            });
        } else {
            finish(header);
        }
        requestLayout();
    }

    /** true shows the footer and calls the load-more listener; false hides it again. */
    public void setLoadingMore(boolean on) {
        if (on == loadingMore) return;
        loadingMore = on;
        if (on) {
            if (footer != null) ((SwipeLoadMoreTrigger) footer).onLoadMore();
            post(() -> {
                if (loadingMore && loadMoreListener != null) loadMoreListener.onLoadMore();
            });
        } else {
            finish(footer);
        }
        requestLayout();
    }

    private static void finish(View view) {
        if (view instanceof SwipeTrigger) {
            ((SwipeTrigger) view).onComplete();
            ((SwipeTrigger) view).onReset();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        int w = target == null ? 0 : target.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int h = target == null ? 0 : target.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = dragging != 0 ? dragOffset
                : refreshing && header != null ? header.getMeasuredHeight()
                : loadingMore && footer != null ? -footer.getMeasuredHeight() : 0;
        int left = getPaddingLeft(), top = getPaddingTop() + offset;
        if (target != null) layoutChild(target, left, top);
        if (header != null) layoutChild(header, left, top - header.getMeasuredHeight());
        if (footer != null) layoutChild(footer, left, getHeight() - getPaddingBottom() + offset);
    }

    private static void layoutChild(View child, int left, int top) {
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    /** Starts a drag when the finger has moved past the slop at an edge the target can't scroll past. */
    private boolean startDrag(float y) {
        if (dragging != 0) return true;
        if (refreshing || loadingMore || target == null) return false;
        float dy = y - downY;
        if (dy > touchSlop && refreshEnabled && header != null && !target.canScrollVertically(-1)) {
            dragging = 1;
        } else if (dy < -touchSlop && loadMoreEnabled && footer != null && !target.canScrollVertically(1)) {
            dragging = -1;
        } else {
            return false;
        }
        lastY = y;
        dragOffset = 0;
        ((SwipeTrigger) dragged()).onPrepare();
        return true;
    }

    private View dragged() {
        return dragging > 0 ? header : footer;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(ev.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev.getY())) {
                    // Half the finger's travel, and never past the resting place.
                    dragOffset += (int) ((ev.getY() - lastY) / 2);
                    dragOffset = dragging > 0 ? Math.max(0, dragOffset) : Math.min(0, dragOffset);
                    lastY = ev.getY();
                    ((SwipeTrigger) dragged()).onMove(Math.abs(dragOffset), false, false);
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        View view = dragged();
        int direction = dragging;
        dragging = 0;
        ((SwipeTrigger) view).onRelease();
        if (Math.abs(dragOffset) < view.getMeasuredHeight()) {
            ((SwipeTrigger) view).onReset();
            requestLayout();
        } else if (direction > 0) {
            setRefreshing(true);
        } else {
            setLoadingMore(true);
        }
    }
}
