/*
 * Links the two views that ShareRouterVpItem marks with @BindView, its list and its swipe layout,
 * to their ids in the inflated layout, and sets both back to null on unbind.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class ShareRouterVpItem_ViewBinding implements Unbinder {
  private ShareRouterVpItem target;

  public ShareRouterVpItem_ViewBinding(ShareRouterVpItem target) {
    this(target, target);
  }

  public ShareRouterVpItem_ViewBinding(ShareRouterVpItem target, View source) {
    this.target = target;

    // Both ids are required; a missing id or a view of the wrong type throws while binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    ShareRouterVpItem target = this.target;
    // Clearing works only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToLoadLayout = null;
  }
}
