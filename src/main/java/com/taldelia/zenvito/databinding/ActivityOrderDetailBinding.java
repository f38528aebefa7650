/*
 * Ties the order detail layout to typed view references. Either inflate method builds the tree
 * from R.layout.activity_order_detail and hands its root to bind. bind finds twenty-two child
 * views by ID and passes them, with the root, to the private constructor. bind either returns a
 * binding with every field set or throws, naming the first view it could not find, so callers can
 * use any field without a null check. Callers show getRoot as the screen's content and reach each
 * view through the public final fields.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type is ConstraintLayout because bind casts the
   * root view to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final View addressLayoutLine;

  @NonNull
  public final Button btBugAgain;

  @NonNull
  public final Button btBugNow;

  @NonNull
  public final Button btCancelOrder;

  @NonNull
  public final Button btCheckLogistics;

  @NonNull
  public final Button btConfirmReceipt;

  @NonNull
  public final ImageView ivOnlineService;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llGoodsContent;

  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvAddresseePhone;

  @NonNull
  public final TextView tvCheckOrderTime;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvDHL;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvFreightPriceLabel;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Stores each reference as given, with no checks of its own, because bind has already thrown if
   * any lookup came back null.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull View addressLayoutLine,
      @NonNull Button btBugAgain, @NonNull Button btBugNow, @NonNull Button btCancelOrder,
      @NonNull Button btCheckLogistics, @NonNull Button btConfirmReceipt,
      @NonNull ImageView ivOnlineService, @NonNull LinearLayout llBottomContent,
      @NonNull LinearLayout llGoodsContent, @NonNull TextView tvAddressee,
      @NonNull TextView tvAddresseePhone, @NonNull TextView tvCheckOrderTime,
      @NonNull TextView tvConsigneeAddress, @NonNull TextView tvDHL, @NonNull TextView tvFreightPrice,
      @NonNull TextView tvFreightPriceLabel, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayPrice, @NonNull TextView tvPayWay,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressLayoutLine = addressLayoutLine;
    this.btBugAgain = btBugAgain;
    this.btBugNow = btBugNow;
    this.btCancelOrder = btCancelOrder;
    this.btCheckLogistics = btCheckLogistics;
    this.btConfirmReceipt = btConfirmReceipt;
    this.ivOnlineService = ivOnlineService;
    this.llBottomContent = llBottomContent;
    this.llGoodsContent = llGoodsContent;
    this.tvAddressee = tvAddressee;
    this.tvAddresseePhone = tvAddresseePhone;
    this.tvCheckOrderTime = tvCheckOrderTime;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvDHL = tvDHL;
    this.tvFreightPrice = tvFreightPrice;
    this.tvFreightPriceLabel = tvFreightPriceLabel;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayPrice = tvPayPrice;
    this.tvPayWay = tvPayWay;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the root that was passed to bind, so this is the view to set as an activity's content
   * or to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container, and the caller must place getRoot into the hierarchy itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because with true LayoutInflater would return the parent
    // instead of the new root and bind would search the wrong view. The parent is still passed so
    // that layout parameters are generated for it.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ConstraintLayout. The cast runs only after every
   * lookup succeeds, so a wrongly typed root with all IDs present fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block. This skips the return and falls
    // through to the error path below, while id still holds the ID that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if tv_orderStatus is
      // absent, id already equals R.id.tv_orderStatus when its check breaks out, the message names
      // that ID, and the three lookups after it never run.
      id = R.id.address_layout;
      // findChildViewById searches the root's children and their descendants and returns null when
      // no view has the ID. A view of another class under this ID fails the assignment with
      // ClassCastException.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_layout_line;
      View addressLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLayoutLine == null) {
        break missingId;
      }

      id = R.id.bt_bugAgain;
      Button btBugAgain = ViewBindings.findChildViewById(rootView, id);
      if (btBugAgain == null) {
        break missingId;
      }

      id = R.id.bt_bugNow;
      Button btBugNow = ViewBindings.findChildViewById(rootView, id);
      if (btBugNow == null) {
        break missingId;
      }

      id = R.id.bt_cancelOrder;
      Button btCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btCancelOrder == null) {
        break missingId;
      }

      id = R.id.bt_checkLogistics;
      Button btCheckLogistics = ViewBindings.findChildViewById(rootView, id);
      if (btCheckLogistics == null) {
        break missingId;
      }

      id = R.id.bt_confirmReceipt;
      Button btConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.iv_online_service;
      ImageView ivOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineService == null) {
        break missingId;
      }

      id = R.id.ll_bottomContent;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_goodsContent;
      LinearLayout llGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsContent == null) {
        break missingId;
      }

      id = R.id.tv_addressee;
      TextView tvAddressee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressee == null) {
        break missingId;
      }

      id = R.id.tv_addresseePhone;
      TextView tvAddresseePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddresseePhone == null) {
        break missingId;
      }

      id = R.id.tv_checkOrderTime;
      TextView tvCheckOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_consigneeAddress;
      TextView tvConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_DHL;
      TextView tvDHL = ViewBindings.findChildViewById(rootView, id);
      if (tvDHL == null) {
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

      id = R.id.tv_orderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_orderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_payPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_payWay;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view, so every argument is non-null.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, addressLayout,
          addressLayoutLine, btBugAgain, btBugNow, btCancelOrder, btCheckLogistics,
          btConfirmReceipt, ivOnlineService, llBottomContent, llGoodsContent, tvAddressee,
          tvAddresseePhone, tvCheckOrderTime, tvConsigneeAddress, tvDHL, tvFreightPrice,
          tvFreightPriceLabel, tvOrderNumber, tvOrderStatus, tvPayPrice, tvPayWay, tvTotalPrice);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, such
    // as one ending in id/tv_payWay when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a missing view. The exception
    // propagates out of bind and out of whichever inflate method called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
