/*
 * Shows one goods item inside an order row, in one of two shapes chosen by loadData. One is a bare
 * image with wrapped width; the other is the image with name and model text, stretched to the
 * screen width. Construction inflates the layout into this view and binds the fields, so loadData
 * can be called right after the view is created.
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
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.module.store.bean.GoodsInfoBean;
import com.taldelia.zenvito.utils.ImageLoadUtil;

/**
 * <p>描述：每个订单列表项下某个商品的显示布局</p>
 */
public class MyOrderItemSingleGoodsView extends LinearLayout {
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    public MyOrderItemSingleGoodsView(Context context) {
        this(context, null);
    }

    public MyOrderItemSingleGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyOrderItemSingleGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_myorder_item_singlegoods, this);
        ButterKnife.bind(this, MyOrderItemSingleGoodsView.this);
    }

    public void loadData(GoodsInfoBean goodsInfoBean) {
        // Defaults to the compact, image-only shape.
        loadData(goodsInfoBean, true);
    }

    public void loadData(GoodsInfoBean goodsInfoBean, boolean wrapWidth) {
        ImageLoadUtil.setImageResource(getContext(), goodsInfoBean.getImg(), ivGoods, R.drawable.icon_explore_default);
        // With wrapWidth true the texts are hidden but not set, so they keep whatever text they
        // already had.
        if (wrapWidth) {
            tvGoodsName.setVisibility(GONE);
            tvDescription.setVisibility(GONE);
        } else {
            tvGoodsName.setVisibility(VISIBLE);
            tvDescription.setVisibility(VISIBLE);
            tvGoodsName.setText(goodsInfoBean.getName());
            tvDescription.setText(goodsInfoBean.getModel());
        }
        // LayoutParams here resolves to LinearLayout.LayoutParams, and setting them on each call
        // replaces whatever params the view had. Width is WRAP_CONTENT in the compact case and
        // MyApplication.screenWidth otherwise; height always fills the parent.
        setLayoutParams(new LayoutParams(wrapWidth ? LayoutParams.WRAP_CONTENT : MyApplication.screenWidth, LayoutParams.MATCH_PARENT));
    }
}
