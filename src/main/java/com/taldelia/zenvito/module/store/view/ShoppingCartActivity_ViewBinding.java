/*
 * Connects ShoppingCartActivity's view fields to the views in its layout and routes clicks on the
 * select-all box and the checkout button to onViewClicked. The constructor looks up each view by
 * id, requiring it to exist with the expected type, and keeps the two clickable views in fields so
 * that unbind can later detach their listeners. unbind clears target first, then nulls every bound
 * view field of the activity and removes both click listeners; calling it a second time throws.
 */
package com.taldelia.zenvito.module.store.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  private View view7f0900e6;

  private View view7f0900a4;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Searches the whole window from its decor view, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The same view is both the cbSelectAll field and a click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.cb_selectAll, "field 'cbSelectAll' and method 'onViewClicked'");
    target.cbSelectAll = Utils.castView(view, R.id.cb_selectAll, "field 'cbSelectAll'", CheckBox.class);
    view7f0900e6 = view;
    // The debouncing listener drops taps that land too close together, which keeps a double tap
    // from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_closeAccount, "field 'btCloseAccount' and method 'onViewClicked'");
    target.btCloseAccount = Utils.castView(view, R.id.bt_closeAccount, "field 'btCloseAccount'", Button.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // Guards against a second unbind, when the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.cbSelectAll = null;
    target.btCloseAccount = null;
    target.tvTotalPrice = null;

    // Removing the listeners drops their references to target so the activity can be released.
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
