/*
 * Wires MessageToRouterDialogActivity to its layout. It looks up the router list and divider views
 * by id and assigns them to the activity's fields, and it routes taps on cancel and send to
 * onViewClicked. unbind undoes this exactly once.
 */
package com.taldelia.zenvito.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class MessageToRouterDialogActivity_ViewBinding implements Unbinder {
    private MessageToRouterDialogActivity target;

    /**
     * Kept so that unbind can detach the click listeners from these views.
     */
    private View view2131297809;
    private View view2131298045;

    public MessageToRouterDialogActivity_ViewBinding(MessageToRouterDialogActivity target) {
        // Uses the window's decor view as the root, so the lookup searches the activity's whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public MessageToRouterDialogActivity_ViewBinding(final MessageToRouterDialogActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the quoted text names the field in that
        // error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_router, "field 'recyclerView'", RecyclerView.class);
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2131297809 = view;
        // The debouncing listener drops rapid repeat taps, so one tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        view2131298045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageToRouterDialogActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.vLine1 = null;

        // Removing the listeners drops their references to the activity.
        view2131297809.setOnClickListener(null);
        view2131297809 = null;
        view2131298045.setOnClickListener(null);
        view2131298045 = null;
    }
}
