/*
 * A clickable cart badge. It inflates its layout, binds the count text and opens the shopping cart
 * screen when tapped. setGoodsCount shows the number only when it is positive.
 */
package com.taldelia.zenvito.module.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.store.view.ShoppingCartActivity;

public class ShoppingCartBreView extends LinearLayout {
    @BindView(R.id.tv_goodsCount)
    TextView tvGoodsCount;

    public ShoppingCartBreView(Context context) {
        this(context, null);
    }

    public ShoppingCartBreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initEvent so the bound views exist before the click handler is set;
     * defStyleAttr is not passed on.
     */
    public ShoppingCartBreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        initView();
        initEvent();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_shoppingcart_bre, this);
        ButterKnife.bind(this, this);
    }

    private void initEvent() {
        // The whole badge is the tap target, not just the count text.
        setOnClickListener(v -> ShoppingCartActivity.startInstance(getContext()));
    }

    public void setGoodsCount(int count) {
        // A zero or negative count hides the text with GONE so it takes no space. For example, 3
        // shows "3" and 0 hides it.
        if (count > 0) {
            tvGoodsCount.setText(String.valueOf(count));
            tvGoodsCount.setVisibility(VISIBLE);
        } else {
            tvGoodsCount.setVisibility(GONE);
        }
    }
}
