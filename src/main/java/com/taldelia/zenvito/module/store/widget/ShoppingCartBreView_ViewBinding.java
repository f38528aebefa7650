/*
 * Binds the single count TextView of a ShoppingCartBreView and clears it on unbind. A repeated
 * unbind throws because target is already null.
 */
package com.taldelia.zenvito.module.store.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class ShoppingCartBreView_ViewBinding implements Unbinder {
    private ShoppingCartBreView target;

    public ShoppingCartBreView_ViewBinding(ShoppingCartBreView target) {
        this(target, target);
    }

    public ShoppingCartBreView_ViewBinding(ShoppingCartBreView target, View source) {
        this.target = target;

        // Throws if tv_goodsCount is missing or is not a TextView.
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goodsCount, "field 'tvGoodsCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ShoppingCartBreView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoodsCount = null;
    }
}
