/*
 * Displays one goods line of an order detail. Construction inflates the layout into this
 * LinearLayout, binds the five child views and sets full-width, wrap-content layout params; show
 * then fills those views from a GoodsInfoBean.
 */
package com.taldelia.zenvito.module.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.IBindView;
import com.taldelia.zenvito.module.store.bean.GoodsInfoBean;
import com.taldelia.zenvito.utils.ImageLoadUtil;

import java.util.Locale;

public class OrderDetailGoodsItemView extends LinearLayout implements IBindView<GoodsInfoBean> {
    @BindView(R.id.iv_goodsImage)
    ImageView ivGoodsImage;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_goodsIntro)
    TextView tvGoodsIntro;
    @BindView(R.id.tv_unitPrice)
    TextView tvUnitPrice;
    @BindView(R.id.tv_goodsCount)
    TextView tvGoodsCount;

    public OrderDetailGoodsItemView(Context context) {
        this(context, null);
    }

    public OrderDetailGoodsItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is inflated once per instance; defStyleAttr is
     * accepted but not passed to the superclass.
     */
    public OrderDetailGoodsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_detail_goods_item, this);
        ButterKnife.bind(this, this);
        // Set after inflation so the row stretches across its parent's width even when added
        // without explicit params.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void show(GoodsInfoBean model) {
        tvGoodsName.setText(model.getName());
        // Passes the image value, the target ImageView and the default explore drawable to the
        // shared image loader.
        ImageLoadUtil.setImageResource(getContext(), model.getImg(), ivGoodsImage, R.drawable.icon_explore_default);
        tvGoodsIntro.setText(model.getModel());
        // The price goes through String.valueOf, so it has no fixed decimal places: a price value
        // of 12.5 shows as "¥ 12.5", and a count of 3 shows as "x3".
        tvUnitPrice.setText(String.format(Locale.CHINESE, "¥ %s", String.valueOf(model.getPrice())));
        tvGoodsCount.setText(String.format(Locale.CHINESE, "x%d", model.getCount()));
    }
}
