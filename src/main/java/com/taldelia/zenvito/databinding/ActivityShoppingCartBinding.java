/*
 * Turns the shopping cart layout into an object holding its root and five required child views.
 * The static inflate methods create the view tree and pass it to bind. bind looks up each view by
 * ID and throws if one is missing, so none of the five child fields of a built instance is null.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCloseAccount;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCloseAccount, @NonNull CheckBox cbSelectAll,
      @NonNull ConstraintLayout clBottom, @NonNull TextView tvTag,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btCloseAccount = btCloseAccount;
    this.cbSelectAll = cbSelectAll;
    this.clBottom = clBottom;
    this.tvTag = tvTag;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and uses
    // parent only to build matching layout params. When attaching is asked for, it is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup yields null and breaks out of this
    // block, id names the missing view. Example: with cb_selectAll absent, id is R.id.cb_selectAll
    // at the break, and the three later lookups never run.
    missingId: {
      id = R.id.bt_closeAccount;
      Button btCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (btCloseAccount == null) {
        break missingId;
      }

      id = R.id.cb_selectAll;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ActivityShoppingCartBinding((ConstraintLayout) rootView, btCloseAccount,
          cbSelectAll, clBottom, tvTag, tvTotalPrice);
    }
    // The resource name makes the thrown message readable instead of showing a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
