/*
 * Binds the five display views of an OrderDetailGoodsItemView from a source view and clears them
 * again on unbind. No click listeners are set, so unbind only nulls fields.
 */
package com.taldelia.zenvito.module.store.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class OrderDetailGoodsItemView_ViewBinding implements Unbinder {
    private OrderDetailGoodsItemView target;

    /**
     * Searches within the target itself, which matches ButterKnife.bind(this, this) in the item
     * view's initView.
     */
    public OrderDetailGoodsItemView_ViewBinding(OrderDetailGoodsItemView target) {
        this(target, target);
    }

    public OrderDetailGoodsItemView_ViewBinding(OrderDetailGoodsItemView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong class, so construction
        // fails instead of leaving a field null.
        target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goodsImage, "field 'ivGoodsImage'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_goodsIntro, "field 'tvGoodsIntro'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tvUnitPrice'", TextView.class);
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goodsCount, "field 'tvGoodsCount'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetailGoodsItemView target = this.target;
        // Guards against a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsImage = null;
        target.tvGoodsName = null;
        target.tvGoodsIntro = null;
        target.tvUnitPrice = null;
        target.tvGoodsCount = null;
    }
}
