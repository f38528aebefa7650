/*
 * Connects ResetPasswordActivity to its layout. The constructor looks up each required view under
 * a root view, stores the typed views in the activity's fields, and attaches debouncing click
 * listeners to eight views that all forward to onViewClicked. References to those eight clickable
 * views are kept here so unbind can detach their listeners. unbind clears the activity's fields
 * and the listeners, and it may be called only once.
 */
package com.taldelia.zenvito.module.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private ResetPasswordActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; the last four are row
     * containers with no matching field in the activity.
     */
    private View view7f0906ea;
    private View view7f0906ec;
    private View view7f0902dd;
    private View view7f0902dc;
    private View view7f090398;
    private View view7f0903ac;
    private View view7f090396;
    private View view7f090397;

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has the wrong type, so a layout change shows up at bind time rather than as a later
        // null.
        target.etRegisterCellphone = Utils.findRequiredViewAsType(source, R.id.et_register_cellphone, "field 'etRegisterCellphone'", EditText.class);
        target.etRegisterVerifycode = Utils.findRequiredViewAsType(source, R.id.et_register_verifycode, "field 'etRegisterVerifycode'", EditText.class);
        // A view that is both a field and a click target is found once, cast for the field, kept
        // for unbind, then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_register_getcode, "field 'tvRegisterGetcode' and method 'onViewClicked'");
        target.tvRegisterGetcode = Utils.castView(view, R.id.tv_register_getcode, "field 'tvRegisterGetcode'", TextView.class);
        view7f0906ea = view;
        // The debouncing listener drops a rapid repeat tap and passes the tapped view through, so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_register_register, "field 'tvRegisterRegister' and method 'onViewClicked'");
        target.tvRegisterRegister = Utils.castView(view, R.id.tv_register_register, "field 'tvRegisterRegister'", TextView.class);
        view7f0906ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The form container is bound as a field only and gets no click listener.
        target.llRegisterForm = Utils.findRequiredViewAsType(source, R.id.ll_register_form, "field 'llRegisterForm'", LinearLayout.class);
        target.etRegisterPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_register_password_confirm, "field 'etRegisterPasswordConfirm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_pwd_switch, "field 'ivPwdSwitch' and method 'onViewClicked'");
        target.ivPwdSwitch = Utils.castView(view, R.id.iv_pwd_switch, "field 'ivPwdSwitch'", ImageView.class);
        view7f0902dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pwd_confirm_switch, "field 'ivPwdConfirmSwitch' and method 'onViewClicked'");
        target.ivPwdConfirmSwitch = Utils.castView(view, R.id.iv_pwd_confirm_switch, "field 'ivPwdConfirmSwitch'", ImageView.class);
        view7f0902dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Row containers are needed only as click targets, so they are neither cast nor stored on
        // the activity.
        view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
        view7f090398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_verifycode, "method 'onViewClicked'");
        view7f0903ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_password, "method 'onViewClicked'");
        view7f090396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_password_confirm, "method 'onViewClicked'");
        view7f090397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds these views after unbinding.
        target.etRegisterCellphone = null;
        target.etRegisterVerifycode = null;
        target.tvRegisterGetcode = null;
        target.etRegisterPassword = null;
        target.tvRegisterRegister = null;
        target.llRegisterForm = null;
        target.etRegisterPasswordConfirm = null;
        target.ivPwdSwitch = null;
        target.ivPwdConfirmSwitch = null;

        // Each listener is removed before its reference is dropped; the anonymous listeners
        // capture target, so a view left with one would keep pointing back at the activity.
        view7f0906ea.setOnClickListener(null);
        view7f0906ea = null;
        view7f0906ec.setOnClickListener(null);
        view7f0906ec = null;
        view7f0902dd.setOnClickListener(null);
        view7f0902dd = null;
        view7f0902dc.setOnClickListener(null);
        view7f0902dc = null;
        view7f090398.setOnClickListener(null);
        view7f090398 = null;
        view7f0903ac.setOnClickListener(null);
        view7f0903ac = null;
        view7f090396.setOnClickListener(null);
        view7f090396 = null;
        view7f090397.setOnClickListener(null);
        view7f090397 = null;
    }
}
