/*
 * Binds PayNowActivity's toolbar, price, checkboxes, payment rows and confirm button with Butter
 * Knife, and routes clicks on the two rows and the button to the activity's onViewClicked. The
 * three clickable views are kept in fields so that unbind can remove their listeners after nulling
 * the activity's fields. Unbind must run at most once; a second call throws.
 */
package com.taldelia.zenvito.module.store.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class PayNowActivity_ViewBinding implements Unbinder {
  private PayNowActivity target;

  private View viewPayWeChat;

  private View viewPayAliPay;

  private View viewMakeSure;

  /**
   * Searches the window's decor view, so the content layout must already be set or the required
   * lookups throw.
   */
  public PayNowActivity_ViewBinding(PayNowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayNowActivity_ViewBinding(final PayNowActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    // The row is fetched as a plain View first because that object is both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.rl_payWeChat, "field 'rlPayWeChat' and method 'onViewClicked'");
    target.rlPayWeChat = Utils.castView(view, R.id.rl_payWeChat, "field 'rlPayWeChat'", RelativeLayout.class);
    viewPayWeChat = view;
    // Each listener forwards the clicked view, and the activity's switch on its id picks the
    // action. The debouncing base filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_aliPay, "field 'cbAliPay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_payAliPay, "field 'rlPayAliPay' and method 'onViewClicked'");
    target.rlPayAliPay = Utils.castView(view, R.id.rl_payAliPay, "field 'rlPayAliPay'", RelativeLayout.class);
    viewPayAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_makeSure, "field 'btMakeSure' and method 'onViewClicked'");
    target.btMakeSure = Utils.castView(view, R.id.bt_makeSure, "field 'btMakeSure'", Button.class);
    viewMakeSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayNowActivity target = this.target;
    // Nulling target first marks the bindings as cleared, which is what makes a repeated unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvPrice = null;
    target.cbWechat = null;
    target.rlPayWeChat = null;
    target.cbAliPay = null;
    target.rlPayAliPay = null;
    target.btMakeSure = null;

    // The anonymous listeners hold the activity, so they are removed from each view.
    viewPayWeChat.setOnClickListener(null);
    viewPayWeChat = null;
    viewPayAliPay.setOnClickListener(null);
    viewPayAliPay = null;
    viewMakeSure.setOnClickListener(null);
    viewMakeSure = null;
  }
}
