/*
 * Wires OrderDetailActivity to its layout with Butter Knife. The constructor looks up each id in
 * the source view, stores the typed view in the activity's fields, and hooks six clickable views
 * to the activity's single onViewClicked handler. Those six views are also kept here so that
 * unbind can later detach their listeners. The binder is meant to run once after the layout is
 * inflated, and unbind once when the activity is torn down; a second unbind throws.
 */
package com.taldelia.zenvito.module.store.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Each of these fields keeps one clicked view so that unbind can remove its listener; the
   * activity's own fields are nulled separately.
   */
  private View viewCheckLogistics;

  private View viewConfirmReceipt;

  private View viewBugAgain;

  private View viewCancelOrder;

  private View viewBugNow;

  private View viewOnlineService;

  /**
   * Uses the window's decor view as the search root, so every bound id must already be inflated
   * into the window; a missing id makes the required lookup throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, using the quoted field description, when the id is absent or
    // the view is not of the requested class. A layout change that drops one of these ids
    // therefore fails at bind time rather than later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvDHL = Utils.findRequiredViewAsType(source, R.id.tv_DHL, "field 'tvDHL'", TextView.class);
    target.tvAddressee = Utils.findRequiredViewAsType(source, R.id.tv_addressee, "field 'tvAddressee'", TextView.class);
    target.tvAddresseePhone = Utils.findRequiredViewAsType(source, R.id.tv_addresseePhone, "field 'tvAddresseePhone'", TextView.class);
    target.tvConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneeAddress, "field 'tvConsigneeAddress'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freightPrice, "field 'tvFreightPrice'", TextView.class);
    target.llGoodsContent = Utils.findRequiredViewAsType(source, R.id.ll_goodsContent, "field 'llGoodsContent'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvCheckOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_checkOrderTime, "field 'tvCheckOrderTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_payWay, "field 'tvPayWay'", TextView.class);
    // Clickable views are first found untyped and then cast for the field, because the same View
    // object also receives the listener. The description names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.bt_checkLogistics, "field 'btCheckLogistics' and method 'onViewClicked'");
    target.btCheckLogistics = Utils.castView(view, R.id.bt_checkLogistics, "field 'btCheckLogistics'", Button.class);
    viewCheckLogistics = view;
    // All buttons share one handler and pass along the clicked view, so the activity must tell
    // them apart by the view it receives. The debouncing base filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirmReceipt, "field 'btConfirmReceipt' and method 'onViewClicked'");
    target.btConfirmReceipt = Utils.castView(view, R.id.bt_confirmReceipt, "field 'btConfirmReceipt'", Button.class);
    viewConfirmReceipt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bugAgain, "field 'btBugAgain' and method 'onViewClicked'");
    target.btBugAgain = Utils.castView(view, R.id.bt_bugAgain, "field 'btBugAgain'", Button.class);
    viewBugAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_bottomContent, "field 'llBottomContent'", LinearLayout.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tvPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancelOrder, "field 'btCancelOrder' and method 'onViewClicked'");
    target.btCancelOrder = Utils.castView(view, R.id.bt_cancelOrder, "field 'btCancelOrder'", Button.class);
    viewCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bugNow, "field 'btBugNow' and method 'onViewClicked'");
    target.btBugNow = Utils.castView(view, R.id.bt_bugNow, "field 'btBugNow'", Button.class);
    viewBugNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view gets only a click handler and no activity field, so it is remembered solely in
    // viewOnlineService.
    view = Utils.findRequiredView(source, R.id.iv_online_service, "method 'onViewClicked'");
    viewOnlineService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields so that the state is
    // marked as cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvOrderStatus = null;
    target.tvDHL = null;
    target.tvAddressee = null;
    target.tvAddresseePhone = null;
    target.tvConsigneeAddress = null;
    target.tvTotalPrice = null;
    target.tvFreightPrice = null;
    target.llGoodsContent = null;
    target.tvOrderNumber = null;
    target.tvCheckOrderTime = null;
    target.tvPayWay = null;
    target.btCheckLogistics = null;
    target.btConfirmReceipt = null;
    target.btBugAgain = null;
    target.llBottomContent = null;
    target.tvPayPrice = null;
    target.btCancelOrder = null;
    target.btBugNow = null;

    // The listeners are anonymous classes that capture the activity, so clearing them ends each
    // view's hold on it.
    viewCheckLogistics.setOnClickListener(null);
    viewCheckLogistics = null;
    viewConfirmReceipt.setOnClickListener(null);
    viewConfirmReceipt = null;
    viewBugAgain.setOnClickListener(null);
    viewBugAgain = null;
    viewCancelOrder.setOnClickListener(null);
    viewCancelOrder = null;
    viewBugNow.setOnClickListener(null);
    viewBugNow = null;
    viewOnlineService.setOnClickListener(null);
    viewOnlineService = null;
  }
}
