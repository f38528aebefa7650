/*
 * Binds a cart-row layout with a ConstraintLayout root, exposing a CheckBox, three ImageViews and
 * four TextViews as final fields. Both inflate overloads load the layout and pass the root to
 * bind. bind looks up the eight children one by one and builds the binding only when all are
 * present. The first missing child ends the search, and its id is reported in a
 * NullPointerException. The instance holds references only and sets no listeners or values.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewShoppingcartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivAddCount;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivSubtractCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpecification;

  @NonNull
  public final TextView tvSelectGoodsCount;

  private ViewShoppingcartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivAddCount, @NonNull ImageView ivGoodsImage,
      @NonNull ImageView ivSubtractCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpecification,
      @NonNull TextView tvSelectGoodsCount) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivAddCount = ivAddCount;
    this.ivGoodsImage = ivGoodsImage;
    this.ivSubtractCount = ivSubtractCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpecification = tvGoodsSpecification;
    this.tvSelectGoodsCount = tvSelectGoodsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller decides where and how to add
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params. The separate addView call attaches the
    // root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_shoppingcart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow alphabetical field order: cb_select, then the three iv_ ids, then the four
      // tv_ ids. The first absent view is the one reported.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_addCount;
      ImageView ivAddCount = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCount == null) {
        break missingId;
      }

      id = R.id.iv_goodsImage;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_subtractCount;
      ImageView ivSubtractCount = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtractCount == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // If every view up to tv_goodsPrice is found and tv_goodsSpecification is absent, the break
      // leaves id at R.id.tv_goodsSpecification. The message names that view, not
      // tv_selectGoodsCount, even if that one is missing too.
      id = R.id.tv_goodsSpecification;
      TextView tvGoodsSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecification == null) {
        break missingId;
      }

      id = R.id.tv_selectGoodsCount;
      TextView tvSelectGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoodsCount == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewShoppingcartItemBinding((ConstraintLayout) rootView, cbSelect, ivAddCount,
          ivGoodsImage, ivSubtractCount, tvGoodsName, tvGoodsPrice, tvGoodsSpecification,
          tvSelectGoodsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
