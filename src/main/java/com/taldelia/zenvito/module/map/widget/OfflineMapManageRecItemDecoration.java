/*
 * Spaces RecyclerView items by 11dp left and right and 10dp above, with no gap below, converted to
 * pixels through DensityUtil.
 */
package com.taldelia.zenvito.module.map.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.utils.DensityUtil;

public class OfflineMapManageRecItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = DensityUtil.dp2px(11f);
        outRect.top = DensityUtil.dp2px(10f);
        outRect.right = DensityUtil.dp2px(11f);
        // With bottom at zero, the 10dp top offset of the next item is the only gap between
        // stacked items.
        outRect.bottom = 0;
    }
}
