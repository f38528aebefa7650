/*
 * Binds RoadBookInfoSortActivity's recyclerView field to the list view in its layout and sends
 * right_btn clicks to onViewClicked; unbind clears both.
 */
package com.taldelia.zenvito.module.roadbook.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class RoadBookInfoSortActivity_ViewBinding implements Unbinder {
    private RoadBookInfoSortActivity target;

    private View view7f090159;

    public RoadBookInfoSortActivity_ViewBinding(RoadBookInfoSortActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RoadBookInfoSortActivity_ViewBinding(final RoadBookInfoSortActivity target, View source) {
        this.target = target;

        View view;
        // RecyclerView here is the app's wrapper type imported above, the type the activity's
        // field declares.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.right_btn, "method 'onViewClicked'");
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws; the first clears the field and the button's
        // listener.
        RoadBookInfoSortActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view7f090159.setOnClickListener(null);
        view7f090159 = null;
    }
}
