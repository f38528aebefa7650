/*
 * Shows one goods tile with an image, title and price, plus a checkbox used in selection mode.
 * setCanCheck controls the checkbox visibility and whether setChecked has any effect. loadData
 * stores the bean, fills the views and, only when not in selection mode, makes a tap open the
 * goods detail page for that bean. Call setCanCheck before loadData so the click behavior matches
 * the mode.
 */
package com.taldelia.zenvito.module.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.store.bean.GoodsBean;
import com.taldelia.zenvito.module.store.view.GoodsDetailActivity;
import com.taldelia.zenvito.utils.ImageLoadUtil;

/**
 * 商品
 */

public class StoreGoodsView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    private GoodsBean goodsBean;
    /**
     * Defaults to false, so a tile that never receives setCanCheck opens the detail page on tap
     * and ignores setChecked.
     */
    boolean canCheck = false;

    public StoreGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public StoreGoodsView(Context context) {
        this(context, null);
    }

    public StoreGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_goods, this);
        ButterKnife.bind(this, this);
    }

    public void setCanCheck(boolean canCheck){
        this.canCheck = canCheck;
        if (canCheck){
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }
    }

    public void loadData(GoodsBean goodsBean) {
        this.goodsBean = goodsBean;
        // When the image cannot be shown, the explore default icon is used as the fallback
        // drawable.
        ImageLoadUtil.setImageResource(getContext(), goodsBean.getImageUrl(), ivStore, R.drawable.icon_explore_default);
        tvGoodsName.setText(goodsBean.getTitle());
        // This format call uses the device's default locale, unlike the detail header, which
        // passes Locale.CHINESE.
        tvPrice.setText(String.format("¥%s", String.valueOf(goodsBean.getPrice())));
        // The listener is attached only when checking is off. Once it is attached, a later
        // setCanCheck(true) does not remove it.
        if (!canCheck){
            setOnClickListener(this);
        }
    }

    public void setChecked(boolean isChecked){
        // Check state changes are ignored unless the tile is in selection mode.
        if (canCheck) {
            checkbox.setChecked(isChecked);
        }
    }

    /**
     * Uses the bean saved by loadData; since the listener is attached only there, a tap always has
     * a bean to read the sgid from.
     */
    @Override
    public void onClick(View v) {
        //打开商品详情页面
        GoodsDetailActivity.startInstance(getContext(), goodsBean.getSgid());
    }
}
