/*
 * Adds a fixed bottom gap under every RecyclerView item except the last one. The spacing is given
 * in pixels, or in dp when a Context is passed for the conversion.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;

    public ItemDecoration(int spacing) {
        mSpacing = spacing;
    }
    public ItemDecoration(int spacing, Context context) {
        // Converted once at construction, so the gap does not follow later display-density
        // changes.
        mSpacing = dpToPx(spacing,context);
    }
    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {


        int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = 0;
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        //如果child不是最后一项则bottom=mSpacing，最后一项不设置bottom
        boolean hasBottom = childAdapterPosition < --itemCount;
        // With 5 items, positions 0 to 3 get the gap and position 4 does not; with no adapter,
        // itemCount drops to -1 and no item at position 0 or above gets one.
        if (hasBottom) {
            outRect.bottom = mSpacing;
        }
    }

    public static int dpToPx(int dp, Context context) {
        // Example: 8 dp at density 2.0 becomes 16 px; the cast below truncates fractions, so 10.5
        // px becomes 10.
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return (int) pixels;
    }
}
