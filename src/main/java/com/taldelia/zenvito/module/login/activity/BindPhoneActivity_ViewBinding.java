/*
 * Connects the views in BindPhoneActivity's layout to its annotated fields and routes taps on five
 * views to its onViewClicked. The two-argument constructor finds each view under the given root,
 * casts it to the field's type, and keeps each clickable view in a private field so unbind can
 * detach its listener later. unbind clears the activity's fields and the listeners, and a second
 * call throws.
 */
package com.taldelia.zenvito.module.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value means the bindings were already
     * cleared.
     */
    private BindPhoneActivity target;

    /**
     * Views whose click listeners unbind must remove; the other two such fields are declared at
     * the end of the class.
     */
    private View view2131296388;
    private View view2131296391;
    private View view2131296386;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // Uses the window decor view as the search root, so this form works only after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when the layout lacks the id or the view
        // has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhone'", EditText.class);
        target.bindVcode = Utils.findRequiredViewAsType(source, R.id.bind_Vcode, "field 'bindVcode'", EditText.class);
        // A view that is both a field and a click target is found once, cast for the field,
        // stored, and then given a listener.
        view = Utils.findRequiredView(source, R.id.bind_getVcode, "field 'bindGetVcode' and method 'onViewClicked'");
        target.bindGetVcode = Utils.castView(view, R.id.bind_getVcode, "field 'bindGetVcode'", TextView.class);
        view2131296388 = view;
        // The listener forwards the tapped view, so onViewClicked tells the targets apart by
        // view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bindPassword = Utils.findRequiredViewAsType(source, R.id.bind_password, "field 'bindPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bind_setting, "field 'bindSetting' and method 'onViewClicked'");
        target.bindSetting = Utils.castView(view, R.id.bind_setting, "field 'bindSetting'", TextView.class);
        view2131296391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRegisterForm = Utils.findRequiredViewAsType(source, R.id.ll_register_form, "field 'llRegisterForm'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bind_Skip, "field 'bindSkip' and method 'onViewClicked'");
        target.bindSkip = Utils.castView(view, R.id.bind_Skip, "field 'bindSkip'", TextView.class);
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_phone and tv_verifycode have no field in the activity; they are looked up only to
        // attach the listener.
        view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
        view2131297997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verifycode, "method 'onViewClicked'");
        view2131298093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are nulled so the activity no longer holds these views after unbind.
        target.toolbar = null;
        target.userHead = null;
        target.userName = null;
        target.bindPhone = null;
        target.bindVcode = null;
        target.bindGetVcode = null;
        target.bindPassword = null;
        target.bindSetting = null;
        target.llRegisterForm = null;
        target.bindSkip = null;

        // Each stored view has its listener removed, which drops the listener's captured reference
        // to the activity, and then the view reference is cleared.
        view2131296388.setOnClickListener(null);
        view2131296388 = null;
        view2131296391.setOnClickListener(null);
        view2131296391 = null;
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131297997.setOnClickListener(null);
        view2131297997 = null;
        view2131298093.setOnClickListener(null);
        view2131298093 = null;
    }

    /**
     * Stored views for the two click targets that have no field in the activity; unbind handles
     * them like the other three.
     */
    private View view2131297997;
    private View view2131298093;
}
