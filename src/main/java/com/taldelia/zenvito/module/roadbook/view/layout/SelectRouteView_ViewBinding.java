/*
 * Connects SelectRouteView's single list field to the lrecycleview id and fails if that view is
 * missing or is not an LRecyclerView. unbind clears the field once, and a second call throws.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;

public class SelectRouteView_ViewBinding implements Unbinder {
    private SelectRouteView target;

    public SelectRouteView_ViewBinding(SelectRouteView target) {
        // Searches for the id inside the target view itself.
        this(target, target);
    }

    public SelectRouteView_ViewBinding(SelectRouteView target, View source) {
        this.target = target;

        target.lrecycleview = Utils.findRequiredViewAsType(source, R.id.lrecycleview, "field 'lrecycleview'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectRouteView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lrecycleview = null;
    }
}
