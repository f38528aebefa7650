/*
 * Binds the four views a StoreFragment reads to its fields by id, looking each one up under a
 * given root view, and later clears them. The constructor fills the fields and unbind empties
 * them. Unbind may run only once per binding, because it throws after the target has been cleared.
 */
package com.taldelia.zenvito.module.store.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.module.store.widget.ShoppingCartBreView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class StoreFragment_ViewBinding implements Unbinder {
    private StoreFragment target;

    /**
     * Each lookup throws if its id is missing under source or if the view has another type, so a
     * layout without all four ids fails here rather than later.
     */
    public StoreFragment_ViewBinding(StoreFragment target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredViewAsType(source, R.id.statusBarView, "field 'statusBarView'", BaseStatusBarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.shoppingCartBre = Utils.findRequiredViewAsType(source, R.id.shopping_cart_bre, "field 'shoppingCartBre'", ShoppingCartBreView.class);
    }

    @Override
    public void unbind() {
        StoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.recyclerView = null;
        target.swipeToLoadLayout = null;
        target.shoppingCartBre = null;
    }
}
