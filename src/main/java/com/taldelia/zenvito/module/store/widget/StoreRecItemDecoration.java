/*
 * Sets spacing for the store list by item view type. Banner and bottom items get no spacing,
 * titles get 12 dp on each side, and goods get side gaps supplied by StoreAdapter plus a 20 dp
 * bottom gap. Each type writes all four sides through local values copied into outRect at the end,
 * so an unknown type gets all zeros.
 */
package com.taldelia.zenvito.module.store.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.module.store.adapter.StoreAdapter;
import com.taldelia.zenvito.utils.DensityUtil;

/**
 * 门店列表分割装饰
 */

public class StoreRecItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int viewType = parent.getAdapter().getItemViewType(position);
        int top = 0;
        int left = 0;
        int bottom = 0;
        int right = 0;
        switch (viewType) {
            case StoreAdapter.TYPE_BANNER:
            case StoreAdapter.TYPE_BOTTOM:
                left = 0;
                top = 0;
                right = 0;
                bottom = 0;
                break;
            case StoreAdapter.TYPE_TITLE:
                left = DensityUtil.dp2px(12);
                top = 0;
                right = DensityUtil.dp2px(12);
                bottom = 0;
                break;
            case StoreAdapter.TYPE_GOODS:
                // The adapter returns a pair for this position, with the left gap at index 0 and
                // the right gap at index 1, and both are used as pixels with no conversion. The
                // cast requires the list's adapter to be a StoreAdapter.
                int[] leftRightPx = ((StoreAdapter) parent.getAdapter()).getItemLeftRightSpaceSize(position);//商品item左右间距
                left = leftRightPx[0];
                right = leftRightPx[1];
                top = 0;
                bottom = DensityUtil.dp2px(20);

                break;
            default:
                break;
        }
        // All four sides are written in one place, so no value from the superclass or from an
        // earlier case leaks through.
        outRect.left = left;
        outRect.top = top;
        outRect.right = right;
        outRect.bottom = bottom;
    }
}
