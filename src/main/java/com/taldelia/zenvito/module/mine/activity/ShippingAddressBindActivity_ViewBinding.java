/*
 * Connects ShippingAddressBindActivity's annotated fields to views found by id and routes clicks
 * on the bind_setting view to onViewClicked through a DebouncingOnClickListener. The constructor
 * fills the fields and keeps the target and the clicked view. unbind clears all of them and may be
 * called only once.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class ShippingAddressBindActivity_ViewBinding implements Unbinder {
    private ShippingAddressBindActivity target;

    /**
     * Holds the bind_setting view so unbind can remove its click listener later.
     */
    private View view2131296391;

    public ShippingAddressBindActivity_ViewBinding(ShippingAddressBindActivity target) {
        // Without an explicit source view, every lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ShippingAddressBindActivity_ViewBinding(final ShippingAddressBindActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, and
        // names the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.shippingEditName = Utils.findRequiredViewAsType(source, R.id.shipping_edit_name, "field 'shippingEditName'", EditText.class);
        target.shippingEditPhone = Utils.findRequiredViewAsType(source, R.id.shipping_edit_phone, "field 'shippingEditPhone'", EditText.class);
        target.shippingEditLocation = Utils.findRequiredViewAsType(source, R.id.shipping_edit_location, "field 'shippingEditLocation'", EditText.class);
        target.shippingEditAddress = Utils.findRequiredViewAsType(source, R.id.shipping_edit_address, "field 'shippingEditAddress'", EditText.class);
        // The bind_setting view is fetched once and used both as the field and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.bind_setting, "field 'bindSetting' and method 'onViewClicked'");
        target.bindSetting = Utils.castView(view, R.id.bind_setting, "field 'bindSetting'", TextView.class);
        view2131296391 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShippingAddressBindActivity target = this.target;
        // A second unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.shippingEditName = null;
        target.shippingEditPhone = null;
        target.shippingEditLocation = null;
        target.shippingEditAddress = null;
        target.bindSetting = null;

        // Removing the listener stops later clicks from reaching the released activity.
        view2131296391.setOnClickListener(null);
        view2131296391 = null;
    }
}
