/*
 * Binds the eight views of a ShoppingCartItemView from a source view and routes clicks on the
 * checkbox and the two count buttons to the target's onViewClicked. The three clickable views are
 * also kept in private fields. unbind, which may run only once, uses them to remove the listeners
 * after nulling the target's fields.
 */
package com.taldelia.zenvito.module.store.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class ShoppingCartItemView_ViewBinding implements Unbinder {
    private ShoppingCartItemView target;

    /**
     * Keep the three clickable views for unbind; they stay set until then.
     */
    private View view7f0801bd;
    private View view7f080257;
    private View view7f080298;

    /**
     * Uses the target as the search root, which matches ButterKnife.bind(this, this) in the item
     * view.
     */
    public ShoppingCartItemView_ViewBinding(ShoppingCartItemView target) {
        this(target, target);
    }

    public ShoppingCartItemView_ViewBinding(final ShoppingCartItemView target, View source) {
        this.target = target;

        View view;
        // The checkbox's click also goes to onViewClicked, which toggles the bean's checked flag.
        view = Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect' and method 'onViewClicked'");
        target.cbSelect = Utils.castView(view, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
        view7f0801bd = view;
        // All three listeners call the same onViewClicked, which switches on the clicked view's id
        // to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are bound by type without listeners; a missing id or wrong class
        // throws.
        target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goodsImage, "field 'ivGoodsImage'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.tv_goodsSpecification, "field 'tvGoodsSpecification'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_addCount, "field 'ivAddCount' and method 'onViewClicked'");
        target.ivAddCount = Utils.castView(view, R.id.iv_addCount, "field 'ivAddCount'", ImageView.class);
        view7f080257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_subtractCount, "field 'ivSubtractCount' and method 'onViewClicked'");
        target.ivSubtractCount = Utils.castView(view, R.id.iv_subtractCount, "field 'ivSubtractCount'", ImageView.class);
        view7f080298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_selectGoodsCount, "field 'tvSelectGoodsCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ShoppingCartItemView target = this.target;
        // Throws on a second call because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbSelect = null;
        target.ivGoodsImage = null;
        target.tvGoodsName = null;
        target.tvGoodsSpecification = null;
        target.tvGoodsPrice = null;
        target.ivAddCount = null;
        target.ivSubtractCount = null;
        target.tvSelectGoodsCount = null;

        // Listeners are detached through the saved references, since the target fields above are
        // already null.
        view7f0801bd.setOnClickListener(null);
        view7f0801bd = null;
        view7f080257.setOnClickListener(null);
        view7f080257 = null;
        view7f080298.setOnClickListener(null);
        view7f080298 = null;
    }
}
