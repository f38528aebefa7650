/*
 * Shows one goods group from an FTGetGroupGoodsResponse as a list: an optional header image at
 * position 0, then one StoreGoodsView per goods entry. The header exists only when the response
 * image string is non-empty. setResponse only swaps the field. getItemCount counts a null response
 * or a null goods list as zero rows, whereas getItemViewType and onBindViewHolder read the
 * response directly.
 */
package com.taldelia.zenvito.module.store.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zenvito.api.frontend.response.FTGetGroupGoodsResponse;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.module.store.bean.StoreTransverter;
import com.taldelia.zenvito.module.store.widget.StoreGoodsView;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class StoreGroupAdapter extends RecyclerView.Adapter {

    public static final int IMAGE_TYPE = 0;
    public static final int GOODS_TYPE = 1;

    private Context mContext;
    private FTGetGroupGoodsResponse response;

    public StoreGroupAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == IMAGE_TYPE) {
            viewHolder = new ImageViewHolder(new ImageView(mContext));
        }
        else {
            viewHolder = new GoodsViewHolder(new StoreGoodsView(mContext));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Goods positions shift by one when the header exists. With an image, position 1 shows
        // goods 0; without one, position 0 does.
        if (holder instanceof ImageViewHolder) {
            ImageLoadUtil.loadWithCrossFade(mContext, response.getImg(), ((ImageViewHolder)holder).itemView);
        }
        else if (holder instanceof GoodsViewHolder) {
            ((GoodsViewHolder)holder).storeGoodsView.loadData(StoreTransverter.getGoodsBean(response.getGoods().get(position - (TextUtils.isEmpty(response.getImg()) ? 0 : 1))));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike, so either value means there is no header and
        // every position is a goods row.
        return position == 0 && !TextUtils.isEmpty(response.getImg()) ? IMAGE_TYPE : GOODS_TYPE;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (this.response != null) {
            count += TextUtils.isEmpty(this.response.getImg()) ? 0 : 1;
            if (this.response.getGoods() != null) {
                count += this.response.getGoods().size();
            }
        }
        return count;
    }

    public FTGetGroupGoodsResponse getResponse() {
        return response;
    }

    public void setResponse(FTGetGroupGoodsResponse response) {
        this.response = response;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView itemView;

        public ImageViewHolder(ImageView imageView) {
            super(imageView);
            // The header height keeps a 185:375 ratio to the screen width. On a 1080-wide screen
            // that is 199800 / 375 = 532 after integer division.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MyApplication.screenWidth * 185 / 375));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.itemView = imageView;
        }
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {

        private StoreGoodsView storeGoodsView;

        public GoodsViewHolder(StoreGoodsView storeGoodsView) {
            super(storeGoodsView);
            this.storeGoodsView = storeGoodsView;
        }
    }
}
