/*
 * Connects RoadBookInfoAddTitleActivity to its layout. It looks up the three heading TextViews and
 * the EditText into the activity's fields, and routes clicks on them and on right_btn and
 * right_btn2 to onViewClicked. The clicked views are kept in fields so unbind can detach their
 * listeners.
 */
package com.taldelia.zenvito.module.roadbook.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadBookInfoAddTitleActivity_ViewBinding implements Unbinder {
    private RoadBookInfoAddTitleActivity target;

    private View view7f0800df;
    private View view7f0800e0;
    private View view7f0800e1;
    private View view7f090159;
    private View view7f09015a;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set.
     */
    public RoadBookInfoAddTitleActivity_ViewBinding(RoadBookInfoAddTitleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if an id is missing from the layout; the description string is used
     * in that error message.
     */
    public RoadBookInfoAddTitleActivity_ViewBinding(final RoadBookInfoAddTitleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_h1, "field 'tv_h1' and method 'onViewClicked'");
        target.tv_h1 = Utils.castView(view, R.id.tv_h1, "field 'tv_h1'", TextView.class);
        view7f0800df = view;
        // The debouncing listener filters out rapid repeat taps before calling onViewClicked,
        // which decides what to do by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_h2, "field 'tv_h2' and method 'onViewClicked'");
        target.tv_h2 = Utils.castView(view, R.id.tv_h2, "field 'tv_h2'", TextView.class);
        view7f0800e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_h3, "field 'tv_h3' and method 'onViewClicked'");
        target.tv_h3 = Utils.castView(view, R.id.tv_h3, "field 'tv_h3'", TextView.class);
        view7f0800e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The EditText gets no click handler, so no reference to it is kept for unbind.
        target.et_free_text = Utils.findRequiredViewAsType(source, R.id.et_free_text, "field 'et_free_text'", EditText.class);
        // right_btn and right_btn2 are only given listeners; the activity has no fields for them.
        view = Utils.findRequiredView(source, R.id.right_btn, "method 'onViewClicked'");
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_btn2, "method 'onViewClicked'");
        view7f09015a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Can run only once: a second call finds target null and throws. It clears the activity's
        // view fields and every click listener so the views no longer reach the activity.
        RoadBookInfoAddTitleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_h1 = null;
        target.tv_h2 = null;
        target.tv_h3 = null;
        target.et_free_text = null;

        view7f0800df.setOnClickListener(null);
        view7f0800df = null;
        view7f0800e0.setOnClickListener(null);
        view7f0800e0 = null;
        view7f0800e1.setOnClickListener(null);
        view7f0800e1 = null;
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f09015a.setOnClickListener(null);
        view7f09015a = null;
    }
}
