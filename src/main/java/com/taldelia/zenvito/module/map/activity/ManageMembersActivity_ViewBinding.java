/*
 * Binds ManageMembersActivity's six view fields from a root view and clears them again. The
 * one-argument constructor uses the activity window's decor view as that root.
 * findRequiredViewAsType looks up each id and casts it to the given type, failing with the quoted
 * field name when a view is missing. unbind works once: it nulls each field, and a second call
 * throws IllegalStateException.
 */
package com.taldelia.zenvito.module.map.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class ManageMembersActivity_ViewBinding implements Unbinder {
    private ManageMembersActivity target;

    public ManageMembersActivity_ViewBinding(ManageMembersActivity target) {
        // The activity's layout must already be set, or the decor view will not contain these ids.
        this(target, target.getWindow().getDecorView());
    }

    public ManageMembersActivity_ViewBinding(ManageMembersActivity target, View source) {
        this.target = target;

        target.search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phone'", TextView.class);
        target.remove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'remove'", TextView.class);
        target.authorize = Utils.findRequiredViewAsType(source, R.id.tv_authorize, "field 'authorize'", TextView.class);
        target.teamMembersRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_team_members, "field 'teamMembersRecycleView'", RecyclerView.class);
        target.confirm =  Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'confirm'", Button.class);
    }

    @Override
    public void unbind() {
        ManageMembersActivity target = this.target;
        // target doubles as the "still bound" flag, cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.phone = null;
        target.remove = null;
        target.authorize = null;
        target.teamMembersRecycleView = null;
        target.confirm = null;
    }
}
