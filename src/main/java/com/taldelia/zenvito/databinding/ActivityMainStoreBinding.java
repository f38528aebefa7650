/*
 * Holds typed references to the activity_main_store layout's root FrameLayout and three required
 * children: the back image, a ShoppingCartBreView and a BaseStatusBarView. Both inflate overloads
 * build the view tree and hand its root to bind. bind finds each child by ID and either throws,
 * naming the first ID it could not find, or calls the private constructor. Callers then reach the
 * top view through getRoot and the children through the public fields.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.module.store.widget.ShoppingCartBreView;

public final class ActivityMainStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShoppingCartBreView shoppingCartBre;

  @NonNull
  public final BaseStatusBarView statusBarView;

  private ActivityMainStoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShoppingCartBreView shoppingCartBre, @NonNull BaseStatusBarView statusBarView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.shoppingCartBre = shoppingCartBre;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, while parent still
    // lets the root's layout attributes resolve; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainStoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the ID just searched. If iv_back is
    // found but shopping_cart_bre is not, the exception names shopping_cart_bre and statusBarView
    // is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.shopping_cart_bre;
      ShoppingCartBreView shoppingCartBre = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartBre == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      BaseStatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new ActivityMainStoreBinding((FrameLayout) rootView, ivBack, shoppingCartBre,
          statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
