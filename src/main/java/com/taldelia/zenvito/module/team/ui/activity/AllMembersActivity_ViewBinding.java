/*
 * ButterKnife binding that looks up the activity's toolbar, member grid and count label by id and
 * assigns them to its fields. unbind clears them again.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class AllMembersActivity_ViewBinding implements Unbinder {
  private AllMembersActivity target;

  @UiThread
  public AllMembersActivity_ViewBinding(AllMembersActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMembersActivity_ViewBinding(AllMembersActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvAllMembers = Utils.findRequiredViewAsType(source, R.id.rv_all_members, "field 'rvAllMembers'", RecyclerView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMembersActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvAllMembers = null;
    target.tvMemberCount = null;
  }
}
