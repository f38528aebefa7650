/*
 * Sets spacing for the items of a goods-group list based on each item's view type. The header
 * image gets only a 10 dp bottom gap. Goods items get 10 dp above and below, plus 12 dp on the
 * outer side and 6 dp on the inner side, with the column picked from position parity. For group
 * goods, the parity is shifted when the adapter has a header image. Select-store goods use the
 * opposite parity and no shift.
 */
package com.taldelia.zenvito.module.store.widget;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.module.roadbook.model.adapter.SelectStoreAdapter;
import com.taldelia.zenvito.module.store.adapter.StoreGroupAdapter;
import com.taldelia.zenvito.utils.DensityUtil;

/**
 * 集合分类列表间距装饰
 */

public class StoreGroupRecItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The superclass resets outRect to zero, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int viewType = parent.getAdapter().getItemViewType(position);
        switch (viewType) {
            case StoreGroupAdapter.IMAGE_TYPE://顶部图片
                outRect.left = 0;
                outRect.top = 0;
                outRect.right = 0;
                outRect.bottom = DensityUtil.dp2px(10);
                break;
            case StoreGroupAdapter.GOODS_TYPE://商品
                outRect.top = DensityUtil.dp2px(10);
                outRect.bottom = DensityUtil.dp2px(10);
                StoreGroupAdapter groupAdapter = (StoreGroupAdapter) parent.getAdapter();
                // When the response has no header image, there is no header row and the adapter
                // position is used as is; otherwise 1 is subtracted to skip the header. For
                // example, with a header, position 1 becomes 0 and gets 12 dp left and 6 dp right.
                position = TextUtils.isEmpty(groupAdapter.getResponse().getImg()) ? position : position - 1;
                switch (position % 2) {//左右位置
                    case 0:
                        outRect.left = DensityUtil.dp2px(12);
                        outRect.right = DensityUtil.dp2px(6);
                        break;
                    case 1:
                        outRect.left = DensityUtil.dp2px(6);
                        outRect.right = DensityUtil.dp2px(12);
                        break;
                    default:
                        break;
                }
                break;
            case SelectStoreAdapter.GOODS_SELECT_TYPE:
                outRect.top = DensityUtil.dp2px(10);
                outRect.bottom = DensityUtil.dp2px(10);
                // No header shift is applied here, and the mapping is mirrored from the goods
                // case: position 0 gets 6 dp left and 12 dp right, and position 1 gets 12 dp left
                // and 6 dp right.
                switch (position % 2) {
                    case 0:
                        outRect.left = DensityUtil.dp2px(6);
                        outRect.right = DensityUtil.dp2px(12);
                        break;
                    case 1:
                        outRect.left = DensityUtil.dp2px(12);
                        outRect.right = DensityUtil.dp2px(6);
                        break;
                    default:
                        break;
                }
                break;
            // Any other view type keeps the zero offsets left by the superclass.
            default:
                break;
        }
    }
}
