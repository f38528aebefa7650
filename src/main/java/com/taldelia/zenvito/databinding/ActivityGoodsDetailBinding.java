/*
 * Builds the goods detail screen's view binding: it inflates the activity_goods_detail layout, or
 * takes an already inflated root, and collects thirteen child views into public final fields. Both
 * inflate overloads end in bind, which looks up every child by id in a fixed order and either
 * builds the binding or throws. The order of calls is inflate, then bind, then field access; the
 * fields never change after construction. The root is kept privately and returned by getRoot, so
 * callers normally pass getRoot() to setContentView or to a parent view.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.module.store.widget.ShoppingCartBreView;
import com.taldelia.zenvito.module.store.widget.StoreDetailTopView;
import com.taldelia.zenvito.widget.SlideDetailsLayout;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root, and bind casts the root it is given to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseStatusBarView baseStatusBar;

  @NonNull
  public final SlideDetailsLayout dragLayGood;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llOnlineService;

  @NonNull
  public final ShoppingCartBreView shoppingCartView;

  @NonNull
  public final StoreDetailTopView storeTopView;

  @NonNull
  public final NestedScrollView svTopView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so a binding only comes out of bind, after every lookup there has
   * succeeded; no field can be null.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseStatusBarView baseStatusBar, @NonNull SlideDetailsLayout dragLayGood,
      @NonNull ImageView ivBackTop, @NonNull LinearLayout llBottomMenu,
      @NonNull LinearLayout llOnlineService, @NonNull ShoppingCartBreView shoppingCartView,
      @NonNull StoreDetailTopView storeTopView, @NonNull NestedScrollView svTopView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvAddToCart,
      @NonNull TextView tvBuyNow, @NonNull WebView webView) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.dragLayGood = dragLayGood;
    this.ivBackTop = ivBackTop;
    this.llBottomMenu = llBottomMenu;
    this.llOnlineService = llOnlineService;
    this.shoppingCartView = shoppingCartView;
    this.storeTopView = storeTopView;
    this.svTopView = svTopView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAddToCart = tvAddToCart;
    this.tvBuyNow = tvBuyNow;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's layout parameters from the XML are
    // not resolved against any container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachToRoot is always false here; attaching is done by hand below so that the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the listed order, so when several views are absent only the first one in that
    // order is reported.
    missingId: {
      id = R.id.baseStatusBar;
      BaseStatusBarView baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.dragLay_good;
      SlideDetailsLayout dragLayGood = ViewBindings.findChildViewById(rootView, id);
      if (dragLayGood == null) {
        break missingId;
      }

      id = R.id.iv_backTop;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.ll_bottomMenu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_OnlineService;
      LinearLayout llOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineService == null) {
        break missingId;
      }

      id = R.id.shoppingCartView;
      ShoppingCartBreView shoppingCartView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartView == null) {
        break missingId;
      }

      id = R.id.storeTopView;
      StoreDetailTopView storeTopView = ViewBindings.findChildViewById(rootView, id);
      if (storeTopView == null) {
        break missingId;
      }

      id = R.id.sv_topView;
      NestedScrollView svTopView = ViewBindings.findChildViewById(rootView, id);
      if (svTopView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_addToCart;
      TextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_buyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, baseStatusBar,
          dragLayGood, ivBackTop, llBottomMenu, llOnlineService, shoppingCartView, storeTopView,
          svTopView, toolbar, toolbarTitle, tvAddToCart, tvBuyNow, webView);
    }
    // Here id holds the id of the lookup that failed. For example, if every view up to
    // tv_addToCart is present but tv_buyNow is absent, the message ends with the full resource
    // name of tv_buyNow, and webView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
