/*
 * Binds a small layout with a ConstraintLayout root and one TextView, tvGoodsCount. inflate loads
 * it and passes the root to bind, which requires that TextView before constructing.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewShoppingcartBreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoodsCount;

  private ViewShoppingcartBreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsCount) {
    this.rootView = rootView;
    this.tvGoodsCount = tvGoodsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartBreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartBreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout params while attaching stays off. addView
    // attaches the root afterwards, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shoppingcart_bre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartBreBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exit below can name it. With a single lookup, it is
    // always R.id.tv_goodsCount there.
    int id;
    missingId: {
      id = R.id.tv_goodsCount;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ViewShoppingcartBreBinding((ConstraintLayout) rootView, tvGoodsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
