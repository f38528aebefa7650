/*
 * Wires MapLayersView to its inflated views in ButterKnife's style. The constructor finds the
 * title, search and close views under source and stores the first two in the target's fields. It
 * gives all three a debouncing click listener that forwards to onViewClick. Each clicked view is
 * also kept in its own field so that unbind can detach its listener later.
 */
package com.taldelia.zenvito.module.map.layer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class MapLayersView_ViewBinding implements Unbinder {
    private MapLayersView target;

    private View view7f080303;

    private View view7f080302;

    private View view7f080301;

    public MapLayersView_ViewBinding(MapLayersView target) {
        // With one argument, the target view itself serves as the root for every lookup.
        this(target, target);
    }

    public MapLayersView_ViewBinding(final MapLayersView target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message that findRequiredView raises
        // when the id is absent from source.
        view = Utils.findRequiredView(source, R.id.map_layers_title, "field 'mTitleView' and method 'onViewClick'");
        target.mTitleView = Utils.castView(view, R.id.map_layers_title, "field 'mTitleView'", TextView.class);
        view7f080303 = view;
        // A debouncing listener drops taps that arrive while an earlier click is still pending, so
        // rapid taps do not each trigger a fragment switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_layers_search, "field 'searchView' and method 'onViewClick'");
        target.searchView = view;
        view7f080302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_layers_close, "method 'onViewClick'");
        view7f080301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MapLayersView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call reach the IllegalStateException
        // above.
        this.target = null;

        target.mTitleView = null;
        target.searchView = null;

        view7f080303.setOnClickListener(null);
        view7f080303 = null;
        view7f080302.setOnClickListener(null);
        view7f080302 = null;
        view7f080301.setOnClickListener(null);
        view7f080301 = null;
    }
}
