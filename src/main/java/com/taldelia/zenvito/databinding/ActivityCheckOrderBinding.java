/*
 * Wraps the views of the activity_check_order layout in one object whose final fields point at
 * each required child, so callers reach them without repeated id lookups. A caller either inflates
 * the layout through one of the two inflate methods or hands an already inflated tree to bind.
 * Both paths end in bind, which looks up every child, checks each for null, and only then calls
 * the private constructor. The root is a LinearLayout and getRoot returns it, for example for an
 * activity to pass to setContentView. A tree that lacks any required id fails in bind with an
 * exception naming the first missing id, so a half-filled instance is never returned.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityCheckOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPostOrder;

  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final HorizontalScrollView hsGoodsList;

  @NonNull
  public final LinearLayout llGoodsContent;

  @NonNull
  public final LinearLayout llGoodsListContent;

  @NonNull
  public final RelativeLayout rlGoodsList;

  @NonNull
  public final RelativeLayout rlPayAliPay;

  @NonNull
  public final RelativeLayout rlPayWeChat;

  @NonNull
  public final FrameLayout rlShippingAddress;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvFreightPriceLabel;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * field holds a view from the same inflated tree as rootView.
   */
  private ActivityCheckOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btPostOrder,
      @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWechat,
      @NonNull HorizontalScrollView hsGoodsList, @NonNull LinearLayout llGoodsContent,
      @NonNull LinearLayout llGoodsListContent, @NonNull RelativeLayout rlGoodsList,
      @NonNull RelativeLayout rlPayAliPay, @NonNull RelativeLayout rlPayWeChat,
      @NonNull FrameLayout rlShippingAddress, @NonNull TextView tvFreightPrice,
      @NonNull TextView tvFreightPriceLabel, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvPayPrice,
      @NonNull TextView tvShippingAddress, @NonNull TextView tvTotalPrice, @NonNull View vDivider1,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.btPostOrder = btPostOrder;
    this.cbAliPay = cbAliPay;
    this.cbWechat = cbWechat;
    this.hsGoodsList = hsGoodsList;
    this.llGoodsContent = llGoodsContent;
    this.llGoodsListContent = llGoodsListContent;
    this.rlGoodsList = rlGoodsList;
    this.rlPayAliPay = rlPayAliPay;
    this.rlPayWeChat = rlPayWeChat;
    this.rlShippingAddress = rlShippingAddress;
    this.tvFreightPrice = tvFreightPrice;
    this.tvFreightPriceLabel = tvFreightPriceLabel;
    this.tvGoodsCount = tvGoodsCount;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvShippingAddress = tvShippingAddress;
    this.tvTotalPrice = tvTotalPrice;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  /**
   * Returns the same root instance on every call: the view that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, which leaves placing getRoot() in the view
   * hierarchy to the caller.
   */
  @NonNull
  public static ActivityCheckOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the returned view is the layout's
    // own root rather than the parent. Passing parent still lets the inflater build layout params
    // that suit it.
    View root = inflater.inflate(R.layout.activity_check_order, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a LinearLayout holding all nineteen child ids. The cast in the
   * return statement throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityCheckOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A failed lookup breaks out of this labelled block, skips the return and falls through to the
    // error code after it. A block that runs to its end always returns, so the throw is reached
    // only through a break.
    missingId: {
      id = R.id.bt_postOrder;
      // findChildViewById searches the descendants of rootView for the id. The typed assignment
      // casts the result, so a view of another class under this id throws ClassCastException at
      // this point.
      Button btPostOrder = ViewBindings.findChildViewById(rootView, id);
      if (btPostOrder == null) {
        break missingId;
      }

      id = R.id.cb_aliPay;
      CheckBox cbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      CheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.hs_goodsList;
      HorizontalScrollView hsGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (hsGoodsList == null) {
        break missingId;
      }

      id = R.id.ll_goodsContent;
      LinearLayout llGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsContent == null) {
        break missingId;
      }

      id = R.id.ll_goodsListContent;
      LinearLayout llGoodsListContent = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsListContent == null) {
        break missingId;
      }

      id = R.id.rl_goodsList;
      RelativeLayout rlGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsList == null) {
        break missingId;
      }

      id = R.id.rl_payAliPay;
      RelativeLayout rlPayAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPayAliPay == null) {
        break missingId;
      }

      id = R.id.rl_payWeChat;
      RelativeLayout rlPayWeChat = ViewBindings.findChildViewById(rootView, id);
      if (rlPayWeChat == null) {
        break missingId;
      }

      id = R.id.rl_shippingAddress;
      FrameLayout rlShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_freightPrice;
      TextView tvFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightPrice == null) {
        break missingId;
      }

      id = R.id.tv_freightPrice_label;
      TextView tvFreightPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightPriceLabel == null) {
        break missingId;
      }

      // Lookups stop at the first null, so their order decides what is reported. If both
      // tv_goodsCount and v_divider2 were missing, only tv_goodsCount would appear in the message.
      id = R.id.tv_goodsCount;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_orderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_payPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_shippingAddress;
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many parameters share the
      // type TextView or LinearLayout, so a swap would still compile and would bind the wrong
      // views.
      return new ActivityCheckOrderBinding((LinearLayout) rootView, btPostOrder, cbAliPay, cbWechat,
          hsGoodsList, llGoodsContent, llGoodsListContent, rlGoodsList, rlPayAliPay, rlPayWeChat,
          rlShippingAddress, tvFreightPrice, tvFreightPriceLabel, tvGoodsCount, tvOrderPrice,
          tvPayPrice, tvShippingAddress, tvTotalPrice, vDivider1, vDivider2);
    }
    // Turns the numeric id of the failed lookup into its resource name, of the form
    // package:type/entry, so the message shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is thrown here, code that inflates this layout gets it at inflate time
    // instead of meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
