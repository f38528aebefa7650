/*
 * Connects RoadBookEditAddToolbarView to its inflated layout. Each of seven buttons gets a click
 * listener that forwards to the toolbar's onViewClicked, and only iv_add_img and iv_add_text are
 * also stored in the toolbar's fields. Each looked-up view is kept in a private field so unbind
 * can later clear every listener. The one-argument constructor treats the toolbar as its own
 * source, matching ButterKnife.bind(this, this) in the toolbar's initView.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadBookEditAddToolbarView_ViewBinding implements Unbinder {
    private RoadBookEditAddToolbarView target;

    private View view7f09026e;
    private View view7f090271;
    private View view7f090272;
    private View view7f090270;
    private View view7f09026f;
    private View view7f09027d;
    private View view7f09026d;

    public RoadBookEditAddToolbarView_ViewBinding(RoadBookEditAddToolbarView target) {
        this(target, target);
    }

    public RoadBookEditAddToolbarView_ViewBinding(RoadBookEditAddToolbarView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is missing from source, so the layout has to contain
        // all seven buttons.
        view = Utils.findRequiredView(source, R.id.iv_add_img, "field 'iv_add_img' and method 'onViewClicked'");
        target.iv_add_img = Utils.castView(view, R.id.iv_add_img, "field 'iv_add_img'", ImageView.class);
        view7f09026e = view;
        // The debouncing listener ignores further clicks until it has been re-enabled on the main
        // thread. It then calls the toolbar's single onViewClicked, which tells the buttons apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_text, "field 'iv_add_text' and method 'onViewClicked'");
        target.iv_add_text = Utils.castView(view, R.id.iv_add_text, "field 'iv_add_text'", ImageView.class);
        view7f090271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining five buttons only get listeners: the toolbar has no field for them, so
        // only the view is stored here.
        view = Utils.findRequiredView(source, R.id.iv_add_video, "method 'onViewClicked'");
        view7f090272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_point, "method 'onViewClicked'");
        view7f090270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_locus, "method 'onViewClicked'");
        view7f09026f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cancel-keyboard button shares the same handler, and the toolbar reports it to the
        // listener with its view id.
        view = Utils.findRequiredView(source, R.id.iv_cancel_keyboard, "method 'onViewClicked'");
        view7f09027d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_goods, "method 'onViewClicked'");
        view7f09026d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RoadBookEditAddToolbarView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind fail on the check above.
        this.target = null;

        target.iv_add_img = null;
        target.iv_add_text = null;

        // Each stored view drops its listener, so the unbound toolbar is no longer reachable
        // through these views.
        view7f09026e.setOnClickListener(null);
        view7f09026e = null;
        view7f090271.setOnClickListener(null);
        view7f090271 = null;
        view7f090272.setOnClickListener(null);
        view7f090272 = null;
        view7f090270.setOnClickListener(null);
        view7f090270 = null;
        view7f09026f.setOnClickListener(null);
        view7f09026f = null;
        view7f09027d.setOnClickListener(null);
        view7f09027d = null;
        view7f09026d.setOnClickListener(null);
        view7f09026d = null;
    }
}
