/*
 * Connects MyOrderActivity's indicator, vpOrder and tvWaitPayLabel fields to the views with ids
 * indicator, vp_order and tv_waitPayLabel, and clears them again. The one-argument constructor
 * searches the window's decor view, while the two-argument form searches a given root. A lookup
 * fails when a view is missing or has the wrong type.
 */
package com.taldelia.zenvito.module.store.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;

        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
        target.tvWaitPayLabel = Utils.findRequiredViewAsType(source, R.id.tv_waitPayLabel, "field 'tvWaitPayLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so any later unbind call hits the null check
        // above and throws.
        this.target = null;

        target.indicator = null;
        target.vpOrder = null;
        target.tvWaitPayLabel = null;
    }
}
