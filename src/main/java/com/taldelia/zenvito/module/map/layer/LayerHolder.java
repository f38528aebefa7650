/*
 * Binds one LayerData to a list row and wires up its actions. The constructor looks up the child
 * views once and attaches a favorite handler. updateView redraws every field from the current bean
 * and picks either a buy path or a download path. toBuy fetches store details and opens an order
 * dialog. Download state is read from the LayerManager singleton each time the row is drawn, so
 * the row only changes when the owning list redraws it.
 */
package com.taldelia.zenvito.module.map.layer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drasadex.ui.DebounceOnClickListener;
import cn.drasadex.ui.adapter.IHolder;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseFragment;
import com.taldelia.zenvito.dialog.StoreAddOrderDialog;
import com.taldelia.zenvito.module.map.bean.LayerData;
import com.taldelia.zenvito.net.Http;
import com.taldelia.zenvito.util.CommonUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;

public class LayerHolder extends IHolder<LayerData> {
    ImageView imageView;
    ImageView collectionView;
    TextView titleView;
    TextView descView;
    TextView authorView;
    TextView countView;
    TextView priceView;
    ImageView purchaseView;
    TextView buyView;

    BaseFragment fragment;

    public LayerHolder(BaseFragment fragment, View itemView) {
        super(itemView);
        // Rows inflated with a null parent have no layout params, so this gives them full width
        // and content height for the list to measure.
        if (itemView.getLayoutParams() == null) {
            itemView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        this.fragment = fragment;
        imageView = getView(R.id.image);
        collectionView = getView(R.id.collection);
        titleView = getView(R.id.title);
        descView = getView(R.id.desc);
        authorView = getView(R.id.author);
        countView = getView(R.id.count);
        priceView = getView(R.id.price);
        purchaseView = getView(R.id.purchase);
        buyView = getView(R.id.buy);

        // Reads the bean at click time rather than at construction, because the holder is reused
        // for other rows. The server's returned flag, not a local toggle, decides the selected
        // state.
        collectionView.setOnClickListener((DebounceOnClickListener) v -> {
            LayerData layer = getBean();
            Http.get().favorite(layer.mapId).success(result -> {
                layer.fav = result.getResult().result;
                collectionView.setSelected(layer.fav);
            });
        });
    }

    @Override
    public void updateView() {
        titleView.setText(getBean().title);
        descView.setText(getBean().subTitle);
        countView.setText(String.valueOf(getBean().pointCounts));
        countView.setCompoundDrawables(drawable(R.mipmap.ic_map_layer_locate, dp2px(6f), dp2px(7.8f)), null, null, null);
        authorView.setText(getBean().uname);
        // Clears the listener and colour left by a previously bound row before the branches below
        // set them again.
        priceView.setOnClickListener(null);
        priceView.setTextColor(color(R.color.colorYellow));
        // The buy path applies only when the layer is unpaid and has a nonzero price; for example,
        // an unpaid price of 12 shows "12元" and both price and buy views open toBuy. Paid or free
        // layers fall through to the download states.
        if (!getBean().paid && getBean().price != 0) {
            priceView.setText(CommonUtils.spanSize(getBean().price + "元", 10, -1, -1));
            priceView.setOnClickListener((DebounceOnClickListener) v -> toBuy());
            buyView.setOnClickListener((DebounceOnClickListener) v -> toBuy());
            showView(true, buyView);
        } else {
            // Downloaded wins over downloading, and only the plain "下载" state gets a click that
            // queues a download.
            if (LayerManager.getInstance().isDownloaded(getBean().mapId)) {
                priceView.setText("已下载");
                priceView.setTextColor(0xffa0a7b4);
            } else if (LayerManager.getInstance().isDownloading(getBean().mapId)) {
                priceView.setText("下载中...");
            } else {
                priceView.setText("下载");
                priceView.setTextColor(0xffa0a7b4);
                priceView.setOnClickListener((DebounceOnClickListener) v -> LayerManager.getInstance().addDownload(getBean().mapId));
            }
            showView(false, buyView);
        }

        collectionView.setSelected(getBean().fav);

        ImageLoadUtil.loadWithCrossFade(getContext(), getBean().coverUrl, imageView);

        // A paid layer shows the purchased badge and a price of 0 shows the free badge. Otherwise
        // the image is cleared so a reused row shows no leftover badge.
        if (getBean().paid) {
            purchaseView.setImageResource(R.mipmap.ic_layer_purchased);
        } else if (getBean().price == 0) {
            purchaseView.setImageResource(R.mipmap.ic_layer_free);
        } else {
            purchaseView.setImageDrawable(null);
        }
    }

    public void toBuy() {
        // The loading dialog is dismissed in complete, so it closes whether the store lookup
        // succeeds or fails.
        fragment.showLoadingDialog("");
        Http.get().layerStoreInfo(bean().mapId).observe(fragment).result(bean -> {
            StoreAddOrderDialog dialog = new StoreAddOrderDialog();
            dialog.show(fragment.getParentFragmentManager(), bean.goods.id, bean.goods.getSmallImage(), bean.modelOpts, bean.models, bean.goods.getGoodsName(), bean.goods.getGoodsIntro());
        }).error(result -> {
            fragment.showToast("查询商品信息失败");
        }).complete(b -> {
            fragment.hideLoadingDialog();
        });
    }
}
