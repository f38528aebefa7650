/*
 * Lets the user drag two handle views inside a ConstraintLayout and keeps a third view stretched
 * as the rectangle between the handles' centres. ViewDragHelper does the dragging, and only the
 * two handles can be captured. Their positions are clamped so each handle stays fully inside the
 * parent, and after every move the bounds view is laid out directly from the handle centres.
 * Touches reach the helper through both onInterceptTouchEvent and onTouchEvent, the listener fires
 * when a gesture ends, and the three views are resolved by id in onFinishInflate, which must run
 * before any touch arrives.
 */
package com.taldelia.zenvito.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.customview.widget.ViewDragHelper;

import com.taldelia.zenvito.R;

/**
 * 通过两个可拖动的点确定一个范围框的控件
 */
public class DragBoundsView extends ConstraintLayout {

    //通过两个点去确定 一个框框
    View vBounds, vDrag1, vDrag2;

    ViewDragHelper viewDragHelper;

    public interface OnDragListener {
        public void dragFinish();
    }

    private OnDragListener onDragListener;

    public DragBoundsView(Context context) {
        this(context, null);
    }

    public DragBoundsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Delegates to the two-argument constructor, so defStyleAttr is not passed on to the
     * superclass.
     */
    public DragBoundsView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        // Sensitivity 1.0 keeps ViewDragHelper's default touch slop.
        viewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                //只允许拖动两个拖动点
                return child == vDrag1 || child == vDrag2;
            }

            /**
             * 拖动点位置变化时回调此方法，根据两个拖动点的中心去确定 bounds的位置
             */
            @Override
            public void onViewPositionChanged(@NonNull View changedView, int dx, int dy, int dxLeft, int dyTop) {
                super.onViewPositionChanged(changedView, dx, dy, dxLeft, dyTop);
                // Both points are handle centres; min and max below give a valid rectangle
                // whichever handle lies to the left or above.
                Point bound1 = new Point();
                bound1.x = vDrag1.getLeft() + vDrag1.getWidth() / 2;
                bound1.y = vDrag1.getTop() + vDrag1.getHeight() / 2;

                Point bound2 = new Point();
                bound2.x = vDrag2.getRight() - vDrag2.getWidth() / 2;
                bound2.y = vDrag2.getBottom() - vDrag2.getHeight() / 2;
                vBounds.layout(Math.min(bound1.x, bound2.x), Math.min(bound1.y, bound2.y), Math.max(bound1.x, bound2.x), Math.max(bound1.y, bound2.y));
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Keeps left within [0, width - childWidth] so the handle never leaves the parent
                // horizontally.
                if (left > getWidth() - child.getMeasuredWidth()) {
                    left = getWidth() - child.getMeasuredWidth();
                } else if (left < 0) {
                    left = 0;
                }
                return left;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // Same clamp on the vertical axis, keeping top within [0, height - childHeight].
                if (top > getHeight() - child.getMeasuredHeight()) {
                    top = getHeight() - child.getMeasuredHeight();
                } else if (top < 0) {
                    top = 0;
                }
                return top;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Interception follows the helper's decision, so a drag that starts over a child is taken
        // over by this layout.
        return viewDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees every event first, before the handle hit test below.
        viewDragHelper.processTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press inside either handle is consumed so the gesture keeps flowing here; a
                // press elsewhere returns false and ends delivery for that gesture.
                if (event.getX() >= vDrag1.getX() && event.getX() < vDrag1.getX() + vDrag1.getWidth() && event.getY() >= vDrag1.getY() && event.getY() < vDrag1.getY() + vDrag1.getHeight() ||
                        event.getX() >= vDrag2.getX() && event.getX() < vDrag2.getX() + vDrag2.getWidth() && event.getY() >= vDrag2.getY() && event.getY() < vDrag2.getY() + vDrag2.getHeight()) {
                    //消费了 触摸事件
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onDragListener != null) {
                    onDragListener.dragFinish();
                }
                getPointBounds();
                break;
        }
        return false;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These ids must exist among the inflated children.
        vDrag1 = findViewById(R.id.v_drag1);
        vDrag2 = findViewById(R.id.v_drag2);
        vBounds = findViewById(R.id.v_bounds);
    }


    /**
     * Returns the top-left and bottom-right corners of the bounds view in this layout's
     * coordinates.
     */
    public Point[] getPointBounds() {
        Point[] point = new Point[2];
        Point p1 = new Point();
        Point p2 = new Point();
        p1.set(vBounds.getLeft(), vBounds.getTop());
        p2.set(vBounds.getRight(), vBounds.getBottom());
        point[0] = p1;
        point[1] = p2;
        return point;
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }
}
