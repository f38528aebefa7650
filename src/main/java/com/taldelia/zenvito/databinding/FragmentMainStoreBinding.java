/*
 * Binds two child views of the fragment_main_store layout, a ShoppingCartBreView and a
 * BaseStatusBarView, to typed fields under a FrameLayout root. inflate inflates the layout and
 * passes its root to bind. bind finds shopping_cart_bre, then statusBarView, and throws naming the
 * first ID it cannot find unless both are present.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.module.store.widget.ShoppingCartBreView;

public final class FragmentMainStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShoppingCartBreView shoppingCartBre;

  /**
   * The ID here is statusBarView, not the baseStatusBar ID used by the other main-screen bindings.
   */
  @NonNull
  public final BaseStatusBarView statusBarView;

  private FragmentMainStoreBinding(@NonNull FrameLayout rootView,
      @NonNull ShoppingCartBreView shoppingCartBre, @NonNull BaseStatusBarView statusBarView) {
    this.rootView = rootView;
    this.shoppingCartBre = shoppingCartBre;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root LayoutParams; attaching waits for the flag so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_main_store, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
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

      // Reached only with both children found; casting a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentMainStoreBinding((FrameLayout) rootView, shoppingCartBre, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
