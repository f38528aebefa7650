/*
 * Binds the goods-detail screen's views from one root view into the activity's fields. It also
 * sends clicks from the online-service, add-to-cart, buy-now and back-to-top views to the
 * activity's onViewClicked. unbind clears those fields and removes the listeners from the four
 * clickable views, which it keeps in this class.
 */
package com.taldelia.zenvito.module.store.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.module.store.widget.ShoppingCartBreView;
import com.taldelia.zenvito.module.store.widget.StoreDetailTopView;
import com.taldelia.zenvito.widget.SlideDetailsLayout;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private GoodsDetailActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach these views to remove their
   * listeners.
   */
  private View llOnlineServiceView;
  private View tvAddToCartView;
  private View tvBuyNowView;
  private View ivBackTopView;

  /**
   * Binds against the window's decor view, which only holds these ids once the activity's layout
   * has been set.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and throws, naming the field, if the id is missing or the view has
   * another type.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.storeTopView = Utils.findRequiredViewAsType(source, R.id.storeTopView, "field 'storeTopView'", StoreDetailTopView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.dragLayGood = Utils.findRequiredViewAsType(source, R.id.dragLay_good, "field 'dragLayGood'", SlideDetailsLayout.class);
    // Found once, then cast into the field, saved for unbind and given a listener; the error text
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_OnlineService, "field 'llOnlineService' and method 'onViewClicked'");
    target.llOnlineService = Utils.castView(view, R.id.ll_OnlineService, "field 'llOnlineService'", LinearLayout.class);
    llOnlineServiceView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, and
    // onViewClicked then picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addToCart, "field 'tvAddToCart' and method 'onViewClicked'");
    target.tvAddToCart = Utils.castView(view, R.id.tv_addToCart, "field 'tvAddToCart'", TextView.class);
    tvAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyNow, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buyNow, "field 'tvBuyNow'", TextView.class);
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views only fill fields: they get no listener and are not kept for unbind.
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottomMenu, "field 'llBottomMenu'", LinearLayout.class);
    target.svTopView = Utils.findRequiredViewAsType(source, R.id.sv_topView, "field 'svTopView'", NestedScrollView.class);
    target.baseStatusBar = Utils.findRequiredViewAsType(source, R.id.baseStatusBar, "field 'baseStatusBar'", BaseStatusBarView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shoppingCartView = Utils.findRequiredViewAsType(source, R.id.shoppingCartView, "field 'shoppingCartView'", ShoppingCartBreView.class);
    view = Utils.findRequiredView(source, R.id.iv_backTop, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_backTop, "field 'ivBackTop'", ImageView.class);
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Clears the target before the fields, so a second unbind throws rather than touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views.
    target.storeTopView = null;
    target.webView = null;
    target.dragLayGood = null;
    target.llOnlineService = null;
    target.tvAddToCart = null;
    target.tvBuyNow = null;
    target.llBottomMenu = null;
    target.svTopView = null;
    target.baseStatusBar = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.shoppingCartView = null;
    target.ivBackTop = null;

    // Each listener captures the target, so it is detached from its view before the saved
    // reference is dropped.
    llOnlineServiceView.setOnClickListener(null);
    llOnlineServiceView = null;
    tvAddToCartView.setOnClickListener(null);
    tvAddToCartView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
  }
}
