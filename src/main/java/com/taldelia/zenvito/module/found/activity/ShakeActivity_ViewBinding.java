/*
 * Binds ShakeActivity's view fields: the toolbar and its title, the top and bottom image and line
 * views with their containing layouts, and the activity's root RelativeLayout. The constructors
 * look up each one by id. unbind clears all nine fields, drops the activity and refuses a second
 * call.
 */
package com.taldelia.zenvito.module.found.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class ShakeActivity_ViewBinding implements Unbinder {
    private ShakeActivity target;

    public ShakeActivity_ViewBinding(ShakeActivity target) {
        // Searches from the window's decor view when no root is given.
        this(target, target.getWindow().getDecorView());
    }

    public ShakeActivity_ViewBinding(ShakeActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mainShakeTop = Utils.findRequiredViewAsType(source, R.id.main_shake_top, "field 'mainShakeTop'", ImageView.class);
        // Untyped lookup: the two line views are kept as plain View, so no type check is made.
        target.mainShakeTopLine = Utils.findRequiredView(source, R.id.main_shake_top_line, "field 'mainShakeTopLine'");
        target.mainLinearTop = Utils.findRequiredViewAsType(source, R.id.main_linear_top, "field 'mainLinearTop'", LinearLayout.class);
        target.mainShakeBottomLine = Utils.findRequiredView(source, R.id.main_shake_bottom_line, "field 'mainShakeBottomLine'");
        target.mainShakeBottom = Utils.findRequiredViewAsType(source, R.id.main_shake_bottom, "field 'mainShakeBottom'", ImageView.class);
        target.mainLinearBottom = Utils.findRequiredViewAsType(source, R.id.main_linear_bottom, "field 'mainLinearBottom'", LinearLayout.class);
        // Every lookup throws if its id is absent, so the layout must hold all nine views.
        target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShakeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so a repeat call fails at the check above.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.mainShakeTop = null;
        target.mainShakeTopLine = null;
        target.mainLinearTop = null;
        target.mainShakeBottomLine = null;
        target.mainShakeBottom = null;
        target.mainLinearBottom = null;
        target.activityMain = null;
    }
}
