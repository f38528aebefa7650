/*
 * Binds the order-confirmation screen's views from one root view into the activity's fields. It
 * also routes clicks on five containers and the post-order button to the activity's single
 * onViewClicked method. Each required id is looked up once, cast to its field's type, and for
 * clickable ones also kept in a local field. unbind later reverses both steps: it clears the
 * activity's fields and detaches the click listeners from those saved views.
 */
package com.taldelia.zenvito.module.store.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class CheckOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, and that null later
   * marks the bindings as already cleared.
   */
  private CheckOrderActivity target;

  /**
   * These keep the clickable views themselves, so unbind can still remove their listeners after
   * the matching fields on the target have been nulled.
   */
  private View rlShippingAddressView;
  private View rlPayWeChatView;
  private View rlPayAliPayView;
  private View btPostOrderView;
  private View rlGoodsListView;

  /**
   * Uses the window's decor view as the root, so it must run after the content view is set;
   * otherwise the required lookups find no views and throw.
   */
  public CheckOrderActivity_ViewBinding(CheckOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws at once, and the
   * description string names the field in that error.
   */
  public CheckOrderActivity_ViewBinding(final CheckOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shippingAddress, "field 'tvShippingAddress'", TextView.class);
    // The view is found once and then used three ways: cast into the typed field, saved for
    // unbind, and given the click listener; the description also names the method because of the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_shippingAddress, "field 'rlShippingAddress' and method 'onViewClicked'");
    target.rlShippingAddress = Utils.castView(view, R.id.rl_shippingAddress, "field 'rlShippingAddress'", FrameLayout.class);
    rlShippingAddressView = view;
    // The debouncing listener drops repeated rapid clicks and passes the clicked view to
    // onViewClicked, so the activity must tell the five sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The dividers are bound as plain View with no cast, so any view type in the layout is
    // accepted.
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider1, "field 'vDivider1'");
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goodsCount, "field 'tvGoodsCount'", TextView.class);
    target.llGoodsContent = Utils.findRequiredViewAsType(source, R.id.ll_goodsContent, "field 'llGoodsContent'", LinearLayout.class);
    target.hsGoodsList = Utils.findRequiredViewAsType(source, R.id.hs_goodsList, "field 'hsGoodsList'", HorizontalScrollView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freightPrice, "field 'tvFreightPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tvPayPrice'", TextView.class);
    target.llGoodsListContent = Utils.findRequiredViewAsType(source, R.id.ll_goodsListContent, "field 'llGoodsListContent'", LinearLayout.class);
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider2, "field 'vDivider2'");
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_payWeChat, "field 'rlPayWeChat' and method 'onViewClicked'");
    target.rlPayWeChat = Utils.castView(view, R.id.rl_payWeChat, "field 'rlPayWeChat'", RelativeLayout.class);
    rlPayWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_aliPay, "field 'cbAliPay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_payAliPay, "field 'rlPayAliPay' and method 'onViewClicked'");
    target.rlPayAliPay = Utils.castView(view, R.id.rl_payAliPay, "field 'rlPayAliPay'", RelativeLayout.class);
    rlPayAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_postOrder, "field 'btPostOrder' and method 'onViewClicked'");
    target.btPostOrder = Utils.castView(view, R.id.bt_postOrder, "field 'btPostOrder'", Button.class);
    btPostOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderPrice, "field 'tvOrderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_goodsList, "field 'rlGoodsList' and method 'onViewClicked'");
    target.rlGoodsList = Utils.castView(view, R.id.rl_goodsList, "field 'rlGoodsList'", RelativeLayout.class);
    rlGoodsListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CheckOrderActivity target = this.target;
    // Reads and clears the target first, so a second call to unbind throws instead of running
    // again on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping references to the views after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvShippingAddress = null;
    target.rlShippingAddress = null;
    target.vDivider1 = null;
    target.tvGoodsCount = null;
    target.llGoodsContent = null;
    target.hsGoodsList = null;
    target.tvTotalPrice = null;
    target.tvFreightPrice = null;
    target.tvPayPrice = null;
    target.llGoodsListContent = null;
    target.vDivider2 = null;
    target.cbWechat = null;
    target.rlPayWeChat = null;
    target.cbAliPay = null;
    target.rlPayAliPay = null;
    target.btPostOrder = null;
    target.tvOrderPrice = null;
    target.rlGoodsList = null;

    // The anonymous listeners capture the target, so each one is removed from its saved view
    // before the reference to that view is dropped.
    rlShippingAddressView.setOnClickListener(null);
    rlShippingAddressView = null;
    rlPayWeChatView.setOnClickListener(null);
    rlPayWeChatView = null;
    rlPayAliPayView.setOnClickListener(null);
    rlPayAliPayView = null;
    btPostOrderView.setOnClickListener(null);
    btPostOrderView = null;
    rlGoodsListView.setOnClickListener(null);
    rlGoodsListView = null;
  }
}
