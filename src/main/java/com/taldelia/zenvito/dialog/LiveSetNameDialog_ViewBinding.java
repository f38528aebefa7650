/*
 * Connects the name dialog's four fields to the view tree and routes clicks on the start, back and
 * privacy views to onViewClicked; unbind undoes all of it. Each clickable view is kept in a field
 * so unbind can remove its listener. The views are required: a missing id makes the lookup throw
 * with the quoted field name.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class LiveSetNameDialog_ViewBinding implements Unbinder {
    private LiveSetNameDialog target;

    private View viewStart;
    private View viewBack;
    private View viewSetPrivate;

    public LiveSetNameDialog_ViewBinding(LiveSetNameDialog target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        viewStart = view;
        // ButterKnife's debouncing listener drops a click that arrives before its previous one has
        // been reset on the main thread, which limits double taps on these buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setPrivateBtn, "field 'ivSetPrivateBtn' and method 'onViewClicked'");
        target.ivSetPrivateBtn = Utils.castView(view, R.id.iv_setPrivateBtn, "field 'ivSetPrivateBtn'", ImageView.class);
        viewSetPrivate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveSetNameDialog target = this.target;
        // Unbinding twice throws, because the first call drops the target. onDestroyView calls
        // this once for each bind made in onCreateView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.tvStart = null;
        target.tvBack = null;
        target.ivSetPrivateBtn = null;

        // Removing the listeners stops the old views from calling onViewClicked after the
        // fragment's view is gone.
        viewStart.setOnClickListener(null);
        viewStart = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSetPrivate.setOnClickListener(null);
        viewSetPrivate = null;
    }
}
