package com.taldelia.zenvito.module.roadbook.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;

/**
 * Binds RoadBookReaderActivity's body list and its back and menu buttons.
 */
public class RoadBookReaderActivity_ViewBinding implements Unbinder {
    private RoadBookReaderActivity target;

    private View viewBack;

    private View viewMenu;

    public RoadBookReaderActivity_ViewBinding(RoadBookReaderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RoadBookReaderActivity_ViewBinding(final RoadBookReaderActivity target, View source) {
        this.target = target;

        View view;
        target.rcv_body = Utils.findRequiredViewAsType(source, R.id.rcv_body, "field 'rcv_body'", LRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
        viewMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoadBookReaderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv_body = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewMenu.setOnClickListener(null);
        viewMenu = null;
    }
}
