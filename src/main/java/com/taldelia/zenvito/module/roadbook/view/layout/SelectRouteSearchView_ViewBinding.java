/*
 * Connects SelectRouteSearchView's list, search box and empty view fields to their ids, and routes
 * clicks on route_search to onViewClicked. Lookups fail if a view is missing or has the wrong
 * type. unbind clears the fields and removes the click listener.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.widget.EditFocusHintChangeView;
import com.taldelia.zenvito.widget.EmptyView;

public class SelectRouteSearchView_ViewBinding implements Unbinder {
    private SelectRouteSearchView target;

    /**
     * Holds the route_search view so that unbind can detach its click listener later.
     */
    private View view7f0904f2;

    public SelectRouteSearchView_ViewBinding(SelectRouteSearchView target) {
        this(target, target);
    }

    public SelectRouteSearchView_ViewBinding(SelectRouteSearchView target, View source) {
        this.target = target;

        View view;
        target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrecycleview, "field 'lRecyclerView'", LRecyclerView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditFocusHintChangeView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyView.class);
        view = Utils.findRequiredView(source, R.id.route_search, "method 'onViewClicked'");
        view7f0904f2 = view;
        // The debouncing listener drops repeated rapid clicks before passing the click on to the
        // target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SelectRouteSearchView target = this.target;
        // The target is nulled right after this check, so unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lRecyclerView = null;
        target.searchEdit = null;
        target.empty_view = null;

        // Removing the listener drops the anonymous class's reference to the target, and then the
        // stored view is released.
        view7f0904f2.setOnClickListener(null);
        view7f0904f2 = null;
    }
}
