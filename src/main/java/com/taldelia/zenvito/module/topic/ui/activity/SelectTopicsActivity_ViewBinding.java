/*
 * Binds the grid and the confirm button of SelectTopicsActivity to their views and routes button
 * clicks to onViewClicked; unbind undoes both.
 */
package com.taldelia.zenvito.module.topic.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;

public class SelectTopicsActivity_ViewBinding implements Unbinder {
    private SelectTopicsActivity target;

    private View view2131297473;

    public SelectTopicsActivity_ViewBinding(SelectTopicsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectTopicsActivity_ViewBinding(final SelectTopicsActivity target, View source) {
        this.target = target;

        View view;
        target.lrecycleview = Utils.findRequiredViewAsType(source, R.id.lrecycleview, "field 'lrecycleview'", LRecyclerView.class);
        // One lookup serves both the field and the click handler, and the view is kept so unbind
        // can detach the listener.
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'onViewClicked'");
        target.right_btn = Utils.castView(view, R.id.right_btn, "field 'right_btn'", TextView.class);
        view2131297473 = view;
        // The debouncing listener drops a repeat click until the main thread has handled the
        // previous one, so a double tap does not save and finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SelectTopicsActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lrecycleview = null;
        target.right_btn = null;

        view2131297473.setOnClickListener(null);
        view2131297473 = null;
    }
}
