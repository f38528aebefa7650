/*
 * Binds the view_myorder_item layout, whose root is a ConstraintLayout, to fourteen required child
 * views: a horizontal scroller, two LinearLayout containers, nine TextViews, an ImageView and a
 * plain View. The inflate overloads create the row and pass it to bind. bind resolves the ids one
 * by one in the order of the fields. On the first missing id it throws a NullPointerException
 * carrying that id's resource name instead of building a binding.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

/**
 * 我的订单item
 */
public final class ViewMyorderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id hs_goodsList must be a HorizontalScrollView; any other widget there makes the
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView hsGoodsList;

  @NonNull
  public final ImageView ivOnlineService;

  @NonNull
  public final LinearLayout llBtnContent;

  @NonNull
  public final LinearLayout llGoodsContent;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCheckLogistics;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalGoodsCount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Declared as plain View, so whatever widget carries v_line1 satisfies the lookup; only its
   * presence is required.
   */
  @NonNull
  public final View vLine1;

  /**
   * Each argument is already non-null, because bind returns before this call if any lookup failed.
   */
  private ViewMyorderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsGoodsList, @NonNull ImageView ivOnlineService,
      @NonNull LinearLayout llBtnContent, @NonNull LinearLayout llGoodsContent,
      @NonNull TextView tvBuyAgain, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCheckLogistics, @NonNull TextView tvConfirmReceipt,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayNow, @NonNull TextView tvTime,
      @NonNull TextView tvTotalGoodsCount, @NonNull TextView tvTotalPrice, @NonNull View vLine1) {
    this.rootView = rootView;
    this.hsGoodsList = hsGoodsList;
    this.ivOnlineService = ivOnlineService;
    this.llBtnContent = llBtnContent;
    this.llGoodsContent = llGoodsContent;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCheckLogistics = tvCheckLogistics;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayNow = tvPayNow;
    this.tvTime = tvTime;
    this.tvTotalGoodsCount = tvTotalGoodsCount;
    this.tvTotalPrice = tvTotalPrice;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the row itself, which bind and the
    // ConstraintLayout cast need. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.view_myorder_item, parent, false);
    // Adding by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyorderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With several views missing, only the first in this sequence is reported. For example, if
    // both tv_payNow and tv_time are absent, the message names tv_payNow.
    missingId: {
      id = R.id.hs_goodsList;
      HorizontalScrollView hsGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (hsGoodsList == null) {
        break missingId;
      }

      id = R.id.iv_online_service;
      ImageView ivOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineService == null) {
        break missingId;
      }

      id = R.id.ll_btnContent;
      LinearLayout llBtnContent = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContent == null) {
        break missingId;
      }

      id = R.id.ll_goodsContent;
      LinearLayout llGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsContent == null) {
        break missingId;
      }

      id = R.id.tv_buyAgain;
      TextView tvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tv_cancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_checkLogistics;
      TextView tvCheckLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogistics == null) {
        break missingId;
      }

      id = R.id.tv_confirmReceipt;
      TextView tvConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.tv_orderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_payNow;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_totalGoodsCount;
      TextView tvTotalGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; binding a view with another root type
      // fails here even after all fourteen lookups pass.
      return new ViewMyorderItemBinding((ConstraintLayout) rootView, hsGoodsList, ivOnlineService,
          llBtnContent, llGoodsContent, tvBuyAgain, tvCancelOrder, tvCheckLogistics,
          tvConfirmReceipt, tvOrderStatus, tvPayNow, tvTime, tvTotalGoodsCount, tvTotalPrice,
          vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
