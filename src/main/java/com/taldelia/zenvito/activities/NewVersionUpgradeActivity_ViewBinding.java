/*
 * Wires NewVersionUpgradeActivity to its layout. It assigns the background image and both buttons
 * to the activity's fields and routes taps on the two buttons to onViewClicked. unbind clears
 * those fields and listeners exactly once.
 */
package com.taldelia.zenvito.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class NewVersionUpgradeActivity_ViewBinding implements Unbinder {
    private NewVersionUpgradeActivity target;

    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View view2131298128;
    private View view2131298127;

    public NewVersionUpgradeActivity_ViewBinding(NewVersionUpgradeActivity target) {
        // Searches the activity's whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NewVersionUpgradeActivity_ViewBinding(final NewVersionUpgradeActivity target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // One lookup serves as both the field value and the click target. castView checks the type
        // and throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.update_now, "field 'updateNow' and method 'onViewClicked'");
        target.updateNow = Utils.castView(view, R.id.update_now, "field 'updateNow'", ImageView.class);
        view2131298128 = view;
        // The debouncing listener ignores rapid repeat taps before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_later, "field 'updateLater' and method 'onViewClicked'");
        target.updateLater = Utils.castView(view, R.id.update_later, "field 'updateLater'", TextView.class);
        view2131298127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewVersionUpgradeActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from using views after unbind.
        target.imgBack = null;
        target.updateNow = null;
        target.updateLater = null;

        // Removing the listeners drops their references to the activity.
        view2131298128.setOnClickListener(null);
        view2131298128 = null;
        view2131298127.setOnClickListener(null);
        view2131298127 = null;
    }
}
