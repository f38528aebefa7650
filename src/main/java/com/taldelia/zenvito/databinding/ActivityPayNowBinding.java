/*
 * Ties the pay-now layout to typed references. inflate builds R.layout.activity_pay_now and passes
 * the root to bind, which finds six child views by ID and builds the binding through the private
 * constructor. bind throws, naming the first missing view, so every public field of a returned
 * binding is set.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityPayNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btMakeSure;

  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final RelativeLayout rlPayAliPay;

  @NonNull
  public final RelativeLayout rlPayWeChat;

  @NonNull
  public final TextView tvPrice;

  private ActivityPayNowBinding(@NonNull ConstraintLayout rootView, @NonNull Button btMakeSure,
      @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWechat, @NonNull RelativeLayout rlPayAliPay,
      @NonNull RelativeLayout rlPayWeChat, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btMakeSure = btMakeSure;
    this.cbAliPay = cbAliPay;
    this.cbWechat = cbWechat;
    this.rlPayAliPay = rlPayAliPay;
    this.rlPayWeChat = rlPayWeChat;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so that bind receives the new root rather than the parent.
    // Attaching happens afterward through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and the cast happens only once all six lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityPayNowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id set to the ID just searched. For example, if
    // cb_wechat is missing, bt_makeSure and cb_aliPay were already found, the message names
    // cb_wechat, and the three later lookups are skipped.
    missingId: {
      id = R.id.bt_makeSure;
      Button btMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btMakeSure == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityPayNowBinding((ConstraintLayout) rootView, btMakeSure, cbAliPay, cbWechat,
          rlPayAliPay, rlPayWeChat, tvPrice);
    }
    // Builds the message from the resource name of the ID held when the block was left, such as
    // one ending in id/rl_payAliPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
