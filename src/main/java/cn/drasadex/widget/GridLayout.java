package cn.drasadex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places its children in rows of android:columnCount equal-width cells (1 by default), with
 * android:spacing, or android:horizontalSpacing and android:verticalSpacing, between them. Each
 * row is as tall as its tallest child.
 */
public class GridLayout extends ViewGroup {
    private final int columnCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridLayout(Context context) {
        this(context, null);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GridLayout, defStyleAttr, 0);
        columnCount = Math.max(1, ta.getInt(R.styleable.GridLayout_android_columnCount, 1));
        int spacing = ta.getDimensionPixelSize(R.styleable.GridLayout_android_spacing, 0);
        horizontalSpacing = ta.getDimensionPixelSize(R.styleable.GridLayout_android_horizontalSpacing, spacing);
        verticalSpacing = ta.getDimensionPixelSize(R.styleable.GridLayout_android_verticalSpacing, spacing);
        ta.recycle();
    }

    private int cellWidth(int width) {
        int inner = width - getPaddingLeft() - getPaddingRight() - horizontalSpacing * (columnCount - 1);
        return Math.max(0, inner / columnCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellSpec = MeasureSpec.makeMeasureSpec(cellWidth(width), MeasureSpec.EXACTLY);
        int height = 0;
        int rowHeight = 0;
        int column = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height);
            child.measure(cellSpec, childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (++column == columnCount) {
                height += rowHeight + verticalSpacing;
                rowHeight = 0;
                column = 0;
            }
        }
        height = column > 0 ? height + rowHeight : Math.max(0, height - verticalSpacing);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = cellWidth(r - l);
        int y = getPaddingTop();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int x = getPaddingLeft() + column * (cellWidth + horizontalSpacing);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (++column == columnCount) {
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
                column = 0;
            }
        }
    }
}
