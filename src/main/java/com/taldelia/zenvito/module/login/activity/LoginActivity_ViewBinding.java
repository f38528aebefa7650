/*
 * Binds LoginActivity's three annotated view fields and sends clicks on the back button and the
 * agreement row to onViewClicked through debouncing listeners. unbind reverses this and can run
 * only once per binding.
 */
package com.taldelia.zenvito.module.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View viewZenvitoAgreement;
    private View viewBtnBack;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root for finding the bound views.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Each findRequired call fails with the quoted field description if the id is missing from
        // the layout.
        target.ivRegisterAgreement = Utils.findRequiredViewAsType(source, R.id.iv_register_agreement, "field 'ivRegisterAgreement'", ImageView.class);
        viewZenvitoAgreement = Utils.findRequiredView(source, R.id.ll_zenvito_agreement, "field 'llAgreement' and method 'onViewClicked'");
        target.llAgreement = viewZenvitoAgreement;
        viewZenvitoAgreement.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRegisterAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement'", TextView.class);
        viewBtnBack = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBtnBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRegisterAgreement = null;
        target.llAgreement = null;
        target.tvRegisterAgreement = null;

        // The click listeners are detached so these views no longer hold the activity.
        viewZenvitoAgreement.setOnClickListener(null);
        viewZenvitoAgreement = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
