/*
 * Connects RecentChatsFragment to its layout. The constructor finds the swipe layout, the
 * RecyclerView with id swipe_target and the empty-hint TextView, and assigns them to the
 * fragment's fields. unbind sets those fields back to null.
 */
package com.taldelia.zenvito.module.message.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class RecentChatsFragment_ViewBinding implements Unbinder {
  private RecentChatsFragment target;

  @UiThread
  public RecentChatsFragment_ViewBinding(RecentChatsFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentChatsFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's callbacks skip every view they guard with a null
    // check.
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.tvEmptyHint = null;
  }
}
