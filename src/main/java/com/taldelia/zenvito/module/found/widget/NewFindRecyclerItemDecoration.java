/*
 * Gives every list item 6dp of space on its left and right and 7dp above and below, the same for
 * all positions. Neighbouring items therefore end up 12dp apart side to side and 14dp apart
 * vertically.
 */
package com.taldelia.zenvito.module.found.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.utils.DensityUtil;

/**
 * 发现 点位 list 布局
 */
public class NewFindRecyclerItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        // dp2px turns these sizes into pixels for the current screen density.
        int top = DensityUtil.dp2px(7);
        outRect.left = DensityUtil.dp2px(6);
        outRect.top = top;
        outRect.right = DensityUtil.dp2px(6);
        outRect.bottom = top;

    }
}
