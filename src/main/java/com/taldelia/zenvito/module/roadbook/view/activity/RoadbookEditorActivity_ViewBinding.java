package com.taldelia.zenvito.module.roadbook.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookEditAddToolbarView;

/**
 * Binds RoadbookEditorActivity's block list, root, add toolbar, and its back and save buttons.
 */
public class RoadbookEditorActivity_ViewBinding implements Unbinder {
    private RoadbookEditorActivity target;

    private View viewBack;

    private View viewSave;

    public RoadbookEditorActivity_ViewBinding(RoadbookEditorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RoadbookEditorActivity_ViewBinding(final RoadbookEditorActivity target, View source) {
        this.target = target;

        View view;
        target.rcv_body = Utils.findRequiredViewAsType(source, R.id.rcv_body, "field 'rcv_body'", LRecyclerView.class);
        target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
        target.roadBookEditAddToolbarPopWin = Utils.findRequiredViewAsType(source, R.id.roadBookEditAddToolbarView, "field 'roadBookEditAddToolbarPopWin'", RoadBookEditAddToolbarView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoadbookEditorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv_body = null;
        target.mContainer = null;
        target.roadBookEditAddToolbarPopWin = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
