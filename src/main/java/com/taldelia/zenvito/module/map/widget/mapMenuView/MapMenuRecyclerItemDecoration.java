/*
 * Spaces a two-column menu grid by adapter position parity: even positions get 14dp on the left
 * and 5dp on the right, and odd positions the mirror image. This gives 10dp between columns and
 * 8dp below each row.
 */
package com.taldelia.zenvito.module.map.widget.mapMenuView;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.utils.DensityUtil;

public class MapMenuRecyclerItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int mPosition = parent.getChildAdapterPosition(view) % 2;
        // getChildAdapterPosition returns -1 for a view without a position, and -1 % 2 is -1 in
        // Java, so neither case runs and the offsets keep their base values.
        switch (mPosition) {
            case 0:
                outRect.left = DensityUtil.dp2px(14);
                outRect.top = 0;
                outRect.right = DensityUtil.dp2px(5);
                outRect.bottom = DensityUtil.dp2px(8);
                break;
            case 1:
                outRect.left = DensityUtil.dp2px(5);
                outRect.top = 0;
                outRect.right = DensityUtil.dp2px(14);
                outRect.bottom = DensityUtil.dp2px(8);
                break;
        }
    }
}
