package com.taldelia.zenvito.widget.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The app's RecyclerView: picks its layout manager by kind, and lets a screen see every touch
 * before the list handles it (to close a keyboard, for instance).
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public enum Layout {LINEAR, GRID, STAGGERED}

    public interface OnDispatchTouchListener {
        void onDispatchTouch(MotionEvent event);
    }

    private OnDispatchTouchListener dispatchTouchListener;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A vertical list, or a one-column grid.
     */
    public void setLayoutManager(Layout layout) {
        setLayoutManager(layout, true);
    }

    public void setLayoutManager(Layout layout, boolean vertical) {
        setLayoutManager(layout, vertical, 1);
    }

    public void setLayoutManager(Layout layout, boolean vertical, int spanCount) {
        setLayoutManager(layout, vertical, spanCount, false);
    }

    /**
     * @param spanCount columns (rows when horizontal) of a grid; a list ignores it
     * @param reverse   lay the items out from the end, as LinearLayoutManager's reverseLayout
     */
    public void setLayoutManager(Layout layout, boolean vertical, int spanCount, boolean reverse) {
        int orientation = vertical ? VERTICAL : HORIZONTAL;
        switch (layout) {
            case GRID:
                setLayoutManager(new GridLayoutManager(getContext(), spanCount, orientation, reverse));
                break;
            case STAGGERED:
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(spanCount, orientation);
                manager.setReverseLayout(reverse);
                setLayoutManager(manager);
                break;
            default:
                setLayoutManager(new LinearLayoutManager(getContext(), orientation, reverse));
        }
    }

    public void setDispatchTouchListener(OnDispatchTouchListener listener) {
        this.dispatchTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchTouchListener != null) dispatchTouchListener.onDispatchTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
}
