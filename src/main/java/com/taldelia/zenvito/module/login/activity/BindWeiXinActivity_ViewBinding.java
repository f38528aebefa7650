/*
 * Binds BindWeiXinActivity's toolbar field and routes taps on the bind and skip views to its
 * onViewClicked through debouncing listeners. Both views are kept so that unbind can remove their
 * listeners and clear the references, and a second unbind throws.
 */
package com.taldelia.zenvito.module.login.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class BindWeiXinActivity_ViewBinding implements Unbinder {
    private BindWeiXinActivity target;

    /**
     * Held only so unbind can detach their listeners; neither view is stored on the activity.
     */
    private View view2131296394;
    private View view2131296393;

    public BindWeiXinActivity_ViewBinding(BindWeiXinActivity target) {
        // Searches from the window decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BindWeiXinActivity_ViewBinding(final BindWeiXinActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Both views share one handler, which switches on the view id to pick between binding and
        // skipping.
        view = Utils.findRequiredView(source, R.id.binding_weiXin, "method 'onViewClicked'");
        view2131296394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_weiXinSkip, "method 'onViewClicked'");
        view2131296393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindWeiXinActivity target = this.target;
        // A second call finds target null and throws, instead of reaching listener fields that are
        // already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;

        view2131296394.setOnClickListener(null);
        view2131296394 = null;
        view2131296393.setOnClickListener(null);
        view2131296393 = null;
    }
}
