/*
 * Binds the toolbar title, toolbar, grid and refresh layout of a StoreGroupActivity to its fields
 * by id, and clears them on unbind, which throws if called a second time.
 */
package com.taldelia.zenvito.module.store.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class StoreGroupActivity_ViewBinding implements Unbinder {
    private StoreGroupActivity target;

    /**
     * Without a root view, lookups search the whole activity window through its decor view.
     */
    public StoreGroupActivity_ViewBinding(StoreGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreGroupActivity_ViewBinding(StoreGroupActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is not of the given type,
        // naming the field in the message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
        StoreGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.swipeToLoadLayout = null;
    }
}
