/*
 * Wires the three heading TextViews of the SubTextPop popup. Each one is looked up in the source
 * view, stored in the popup's field, and given a click listener that forwards to
 * SubTextPop.onViewClicked. The same views are also kept in private fields so unbind can detach
 * their listeners after clearing the popup's references. There is only a two-argument constructor,
 * so the caller must supply the inflated popup content as the source.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadBookEditAddToolbarView$SubTextPop_ViewBinding implements Unbinder {
    private RoadBookEditAddToolbarView.SubTextPop target;

    private View view7f09066f;
    private View view7f090670;
    private View view7f090671;

    public RoadBookEditAddToolbarView$SubTextPop_ViewBinding(RoadBookEditAddToolbarView.SubTextPop target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if tv_h1 is absent from source, and the description string is
        // used in that error message.
        view = Utils.findRequiredView(source, R.id.tv_h1, "field 'tv_h1' and method 'onViewClicked'");
        target.tv_h1 = Utils.castView(view, R.id.tv_h1, "field 'tv_h1'", TextView.class);
        view7f09066f = view;
        // All three listeners call the same onViewClicked, which tells the headings apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_h2, "field 'tv_h2' and method 'onViewClicked'");
        target.tv_h2 = Utils.castView(view, R.id.tv_h2, "field 'tv_h2'", TextView.class);
        view7f090670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_h3, "field 'tv_h3' and method 'onViewClicked'");
        target.tv_h3 = Utils.castView(view, R.id.tv_h3, "field 'tv_h3'", TextView.class);
        view7f090671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RoadBookEditAddToolbarView.SubTextPop target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a repeated unbind hits the check above and
        // throws.
        this.target = null;

        target.tv_h1 = null;
        target.tv_h2 = null;
        target.tv_h3 = null;

        // Each stored view drops its listener, because the anonymous listener holds the popup and
        // would keep it reachable from the view.
        view7f09066f.setOnClickListener(null);
        view7f09066f = null;
        view7f090670.setOnClickListener(null);
        view7f090670 = null;
        view7f090671.setOnClickListener(null);
        view7f090671 = null;
    }
}
