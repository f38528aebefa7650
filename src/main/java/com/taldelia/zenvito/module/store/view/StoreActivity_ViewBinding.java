/*
 * Wires StoreActivity's four view fields to views in its layout and routes taps on the back image
 * to onViewClicked. The constructor requires each id to be present with the expected type. unbind
 * nulls target first, so a second call throws, and then clears the fields and the back view's
 * click listener.
 */
package com.taldelia.zenvito.module.store.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.module.store.widget.ShoppingCartBreView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  private View view7f090279;

  public StoreActivity_ViewBinding(StoreActivity target) {
    // Looks views up from the window's decor view, so every id must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.statusBarView, "field 'statusBarView'", BaseStatusBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.shoppingCartBre = Utils.findRequiredViewAsType(source, R.id.shopping_cart_bre, "field 'shoppingCartBre'", ShoppingCartBreView.class);
    // The back view is bound only for its click and the activity has no field for it, so this
    // class alone keeps a reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.shoppingCartBre = null;

    // Detaching the listener releases its hold on target.
    view7f090279.setOnClickListener(null);
    view7f090279 = null;
  }
}
