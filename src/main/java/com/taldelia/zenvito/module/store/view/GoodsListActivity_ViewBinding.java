/*
 * Connects GoodsListActivity's toolbarTitle, toolbar and recyclerView fields to views looked up by
 * id, and clears them again. The one-argument constructor searches the activity window's decor
 * view, while the two-argument form searches any given root. A missing view, or one of the wrong
 * type, makes the lookup fail.
 */
package com.taldelia.zenvito.module.store.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class GoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which nulls it; a null target marks the bindings as already cleared.
     */
    private GoodsListActivity target;

    public GoodsListActivity_ViewBinding(GoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsListActivity_ViewBinding(GoodsListActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsListActivity target = this.target;
        // A second unbind call lands here and throws, because the first call already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.recyclerView = null;
    }
}
