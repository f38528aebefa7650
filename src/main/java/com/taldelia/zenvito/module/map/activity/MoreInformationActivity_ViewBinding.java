/*
 * Binds MoreInformationActivity's three text views from a root view and clears them again. The
 * one-argument constructor uses the window's decor view as root; each lookup casts to TextView and
 * fails with the field name when an id is absent. unbind nulls the fields once and throws
 * IllegalStateException if called a second time.
 */
package com.taldelia.zenvito.module.map.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class MoreInformationActivity_ViewBinding implements Unbinder {
    private MoreInformationActivity target;

    public MoreInformationActivity_ViewBinding(MoreInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreInformationActivity_ViewBinding(MoreInformationActivity target, View source) {
        this.target = target;

        target.teamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'teamName'", TextView.class);
        target.timePeriod = Utils.findRequiredViewAsType(source, R.id.tv_time_period, "field 'timePeriod'", TextView.class);
        target.teamCode = Utils.findRequiredViewAsType(source, R.id.tv_team_code, "field 'teamCode'", TextView.class);
    }

    @Override
    public void unbind() {
        MoreInformationActivity target = this.target;
        // target is the "still bound" flag and is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teamName = null;
        target.timePeriod = null;
        target.teamCode = null;
    }
}
