/*
 * Holds typed references to the activity_member_center layout's root ConstraintLayout and its
 * required children. The actionbar include is stored as its own ActionbarLayoutBlackBinding rather
 * than as a raw view. Both inflate overloads build the tree and call bind, which looks up each
 * child ID in turn and wraps the actionbar view with ActionbarLayoutBlackBinding.bind. bind then
 * either throws with the first missing ID's resource name or returns a new instance.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view under R.id.actionbar, not that view itself.
   */
  @NonNull
  public final ActionbarLayoutBlackBinding actionbar;

  @NonNull
  public final ImageView btnUpgrade;

  @NonNull
  public final ImageView ivBenefits;

  @NonNull
  public final RecyclerView rvVipCards;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvUnlockPro;

  private ActivityMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarLayoutBlackBinding actionbar, @NonNull ImageView btnUpgrade,
      @NonNull ImageView ivBenefits, @NonNull RecyclerView rvVipCards,
      @NonNull TextView tvBenefitTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol,
      @NonNull TextView tvUnlockPro) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnUpgrade = btnUpgrade;
    this.ivBenefits = ivBenefits;
    this.rvVipCards = rvVipCards;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvUnlockPro = tvUnlockPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns this layout's root; parent, if given,
    // supplies layout parameters and receives the root only through addView below.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID that failed. If tv_price is missing, actionbar and four other
    // lookups succeeded and the message names tv_price.
    missingId: {
      id = R.id.actionbar;
      // Typed as plain View because only its presence is checked here; its contents are left to
      // ActionbarLayoutBlackBinding.bind on the next line.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before
      // btn_upgrade and the rest are searched.
      ActionbarLayoutBlackBinding binding_actionbar = ActionbarLayoutBlackBinding.bind(actionbar);

      id = R.id.btn_upgrade;
      ImageView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_benefits;
      ImageView ivBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefits == null) {
        break missingId;
      }

      id = R.id.rv_vip_cards;
      RecyclerView rvVipCards = ViewBindings.findChildViewById(rootView, id);
      if (rvVipCards == null) {
        break missingId;
      }

      id = R.id.tv_benefit_title;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_unlock_pro;
      TextView tvUnlockPro = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPro == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new ActivityMemberCenterBinding((ConstraintLayout) rootView, binding_actionbar,
          btnUpgrade, ivBenefits, rvVipCards, tvBenefitTitle, tvPrice, tvPriceSymbol, tvUnlockPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
