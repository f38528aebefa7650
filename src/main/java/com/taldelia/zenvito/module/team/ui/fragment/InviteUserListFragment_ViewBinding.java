/*
 * Binds the two required views of InviteUserListFragment from its inflated layout and assigns them
 * to the fragment's fields. unbind clears them once, and a second call throws
 * IllegalStateException.
 */
package com.taldelia.zenvito.module.team.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class InviteUserListFragment_ViewBinding implements Unbinder {
  private InviteUserListFragment target;

  public InviteUserListFragment_ViewBinding(InviteUserListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
    target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteUserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUsers = null;
    target.tvEmptyHint = null;
  }
}
