/*
 * Lays out a store page as a RecyclerView grid: a banner row first, then for each goods group a
 * title row followed by that group's goods, and a logo row last. setBeanList stores the data,
 * fills titleIndexList and installs a GridLayoutManager whose span lookup gives every row except
 * goods the full width. getItemViewType, onBindViewHolder, the span lookup and
 * getItemLeftRightSpaceSize all map a position back to its group through that same titleIndexList.
 * setBeanList has to run before the RecyclerView asks for counts or types, because goodsGroupBeans
 * starts out null.
 */
package com.taldelia.zenvito.module.store.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.store.bean.GoodsBean;
import com.taldelia.zenvito.module.store.bean.GoodsGroupBean;
import com.taldelia.zenvito.module.store.bean.StoreBannerBean;
import com.taldelia.zenvito.module.store.widget.StoreBannerView;
import com.taldelia.zenvito.module.store.widget.StoreGoodsView;
import com.taldelia.zenvito.module.store.widget.StoreTitleView;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter {

    public static final int TYPE_BANNER = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_GOODS = 2;
    public static final int TYPE_BOTTOM = 3;

    /**
     * Context handed to every item view built in onCreateViewHolder.
     */
    private Context mContext;
    private RecyclerView recyclerView;
    private List<StoreBannerBean> bannerModelList;

    private List<GoodsGroupBean> goodsGroupBeans;
    /**
     * One entry per group: the number of rows before that group's title, not counting the banner.
     * The title therefore sits at adapter position entry + 1, with its goods right after it. For
     * groups of 2 and 3 goods this holds [0, 3].
     */
    private List<Integer> titleIndexList = new ArrayList<>();
    /**
     * Distinct column counts across all groups, used only to derive the grid span count.
     */
    private List<Integer> columnsList = new ArrayList<>();

    public StoreAdapter(Context mContext, RecyclerView recyclerView) {
        this.mContext = mContext;
        this.recyclerView = recyclerView;
    }

    public void setBeanList(List<StoreBannerBean> bannerModelList, List<GoodsGroupBean> goodsGroupBeans) {
        this.bannerModelList = bannerModelList;
        this.goodsGroupBeans = goodsGroupBeans;

        // Both tables are rebuilt from scratch, so calling setBeanList again replaces the previous
        // layout completely.
        titleIndexList.clear();
        columnsList.clear();

        int totalIndex = 0;
        for (GoodsGroupBean bean : goodsGroupBeans) {
            titleIndexList.add(totalIndex);
            // The next group starts after this group's title and all of its goods. An empty goods
            // list still adds its title row.
            totalIndex = totalIndex + 1 + bean.getGoods().size();
            // Skipping repeats keeps the span product small: columns 2, 2 and 3 give 6 rather than
            // 12.
            if (!columnsList.contains(bean.getColumns())) columnsList.add(bean.getColumns());
        }

        // The product of the distinct column counts is divisible by every group's column count.
        // For columns 2 and 3 it is 6, so a 2-column item spans 3 and a 3-column item spans 2.
        // Every columns value must be positive, because it becomes a divisor.
        int spanCount = 1;
        for (Integer columns : columnsList) {
            spanCount *= columns;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
        int finalSpanCount = spanCount;
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize = finalSpanCount;
                switch (getItemViewType(position)) {
                    case TYPE_BANNER:
                        spanSize = finalSpanCount;
                        break;
                    case TYPE_TITLE:
                        spanSize = finalSpanCount;
                        break;
                    case TYPE_GOODS:
                        // Scans the titles from last to first to find the nearest one before this
                        // position. With titleIndexList [0, 3], position 3 fails 3 > 3 and falls
                        // into group 0, while position 5 falls into group 1.
                        for (int i = titleIndexList.size() - 1; i >= 0; i--) {
                            if (position > titleIndexList.get(i)) {
                                spanSize = finalSpanCount / goodsGroupBeans.get(i).getColumns();
                                break;
                            }
                        }
                        break;
                    case TYPE_BOTTOM:
                        spanSize = finalSpanCount;
                        break;
                }
                return spanSize;
            }
        });
        // Each call installs a fresh layout manager, so the span lookup always matches the latest
        // column counts.
        recyclerView.setLayoutManager(layoutManager);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_BANNER:
                viewHolder = new BannerViewHolder(new StoreBannerView(mContext));
                break;
            case TYPE_TITLE:
                viewHolder = new TitleViewHolder(new StoreTitleView(mContext));
                break;
            case TYPE_GOODS:
                viewHolder = new GoodsViewHolder(new StoreGoodsView(mContext));
                break;
            case TYPE_BOTTOM:
                viewHolder = new BottomViewHolder(new LinearLayout(mContext));
                break;
            // Unknown view types fall back to a goods row.
            default:
                viewHolder = new GoodsViewHolder(new StoreGoodsView(mContext));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A title row at position p belongs to the group whose titleIndexList entry equals p - 1,
        // found with indexOf.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder)holder).storeBannerView.displayView(bannerModelList);
        }
        else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder)holder).storeTitleView.loadData(position, goodsGroupBeans.get(titleIndexList.indexOf(position - 1)));
        }
        else if (holder instanceof GoodsViewHolder) {
            // Uses the same backward scan as the span lookup. Within group i, the goods index is p
            // - 1 - entry - 1; with titleIndexList [0, 3], position 5 shows goods 0 of group 1.
            for (int i = titleIndexList.size() - 1; i >= 0; i--) {
                if (position > titleIndexList.get(i)) {
                    ((GoodsViewHolder)holder).storeGoodsView.loadData(goodsGroupBeans.get(i).getGoods().get(position - 1 - titleIndexList.get(i) - 1));
                    break;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The bottom row is tested before titles, so with no groups the count is 2 and position 1
        // is the bottom row. Otherwise position p is a title exactly when p - 1 is in
        // titleIndexList.
        if (position == 0) return TYPE_BANNER;
        else if (position == getItemCount() - 1) return TYPE_BOTTOM;
        else if (titleIndexList.contains(position - 1)) return TYPE_TITLE;
        else return TYPE_GOODS;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (GoodsGroupBean bean : goodsGroupBeans) {
            count += 1;
            count += bean.getGoods().size();
        }
        // Adds one banner row and one bottom row. Groups of 2 and 3 goods give 3 + 4 + 2 = 9 rows.
        return count + 1 + 1;
    }

    /**
     * Returns [left, right] spacing as DensityUtil.dp2px values, chosen from the column count of
     * the group the position falls in. Positions that match no title, such as position 0, keep the
     * 12/12 default.
     */
    public int[] getItemLeftRightSpaceSize(int position) {
        int[] spaceSizes = new int[] {DensityUtil.dp2px(12), DensityUtil.dp2px(12)};
        for (int i = titleIndexList.size() - 1; i >= 0; i--) {
            if (position > titleIndexList.get(i)) {
                int currentColumns = goodsGroupBeans.get(i).getColumns();
                switch (currentColumns) {
                    case 1:
                        spaceSizes[0] = DensityUtil.dp2px(12);
                        spaceSizes[1] = DensityUtil.dp2px(12);
                        break;
                    case 2:
                        // The offset is position - 1 - entry, so a group's title has offset 0 and
                        // its first goods offset 1. In two columns, odd offsets get 12 left and 6
                        // right, and even offsets get 6 left and 12 right.
                        int controlNumber = (position - 1 - titleIndexList.get(i)) % currentColumns;
                        switch (controlNumber) {
                            case 0:
                                spaceSizes[0] = DensityUtil.dp2px(6);
                                spaceSizes[1] = DensityUtil.dp2px(12);
                                break;
                            case 1:
                                spaceSizes[0] = DensityUtil.dp2px(12);
                                spaceSizes[1] = DensityUtil.dp2px(6);
                                break;
                        }
                        break;
                    default:
                        // With three or more columns, offset % columns equal to 1 gives 12/0,
                        // equal to 0 gives 0/12, and anything else gives 6/6. In three columns a
                        // row of goods reads 12/0, 6/6, 0/12.
                        int controlNumber2 = (position - 1 - titleIndexList.get(i)) % currentColumns;
                        switch (controlNumber2) {
                            case 0:
                                spaceSizes[0] = DensityUtil.dp2px(0);
                                spaceSizes[1] = DensityUtil.dp2px(12);
                                break;
                            case 1:
                                spaceSizes[0] = DensityUtil.dp2px(12);
                                spaceSizes[1] = DensityUtil.dp2px(0);
                                break;
                            default:
                                spaceSizes[0] = DensityUtil.dp2px(6);
                                spaceSizes[1] = DensityUtil.dp2px(6);
                                break;
                        }
                        break;
                }
                break;
            }
        }
        return spaceSizes;
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        private StoreTitleView storeTitleView;

        public TitleViewHolder(StoreTitleView titleView) {
            super(titleView);
            this.storeTitleView = titleView;
        }
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private StoreGoodsView storeGoodsView;

        public GoodsViewHolder(StoreGoodsView goodsView) {
            super(goodsView);
            this.storeGoodsView = goodsView;
        }
    }

    /**
     * Built in code rather than bound to data: a centered 52 by 52 icon with 50 of padding above
     * and below.
     */
    static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(LinearLayout layout) {
            super(layout);
            ImageView image = new ImageView(layout.getContext());
            image.setImageResource(R.drawable.app_icon_small_grey);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2px(52), DensityUtil.dp2px(52)));
            layout.setPadding(0, DensityUtil.dp2px(50), 0, DensityUtil.dp2px(50));
            layout.setGravity(Gravity.CENTER);
            layout.addView(image);
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {

        private StoreBannerView storeBannerView;

        public BannerViewHolder(StoreBannerView storeBannerView) {
            super(storeBannerView);
            this.storeBannerView = storeBannerView;
        }
    }
}
