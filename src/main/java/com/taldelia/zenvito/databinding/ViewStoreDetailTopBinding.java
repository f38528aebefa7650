/*
 * Gives typed access to the fourteen child views of the view_store_detail_top layout, whose root
 * is a ConstraintLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and, only once all are found, hands them to the
 * private constructor, which stores them in public final fields. If any child is absent, bind
 * throws instead of returning a partial binding, so every field of a constructed instance is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.youth.banner.Banner;

public final class ViewStoreDetailTopBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Banner, so the view with id banner_goodsImage must be that class or a subclass; any
   * other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Banner bannerGoodsImage;

  @NonNull
  public final ConstraintLayout clShippingRegion;

  @NonNull
  public final ImageView ivShippingRegionNext;

  @NonNull
  public final TextView tvCanDistribution;

  @NonNull
  public final TextView tvGoodsIntro;

  @NonNull
  public final TextView tvGoodsIntroTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvShippingRegion;

  @NonNull
  public final TextView tvShippingRegionTitle;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Only bind calls this, after checking that each argument is non-null; the arguments come in the
   * same order as the fields.
   */
  private ViewStoreDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerGoodsImage, @NonNull ConstraintLayout clShippingRegion,
      @NonNull ImageView ivShippingRegionNext, @NonNull TextView tvCanDistribution,
      @NonNull TextView tvGoodsIntro, @NonNull TextView tvGoodsIntroTitle,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvSellingPrice,
      @NonNull TextView tvShippingRegion, @NonNull TextView tvShippingRegionTitle,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.bannerGoodsImage = bannerGoodsImage;
    this.clShippingRegion = clShippingRegion;
    this.ivShippingRegionNext = ivShippingRegionNext;
    this.tvCanDistribution = tvCanDistribution;
    this.tvGoodsIntro = tvGoodsIntro;
    this.tvGoodsIntroTitle = tvGoodsIntroTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSellingPrice = tvSellingPrice;
    this.tvShippingRegion = tvShippingRegion;
    this.tvShippingRegionTitle = tvShippingRegionTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent, and
    // that root is what bind casts; a non-null parent is still used to build layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.view_store_detail_top, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreDetailTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each lookup so that, after a break, it still holds the id of the view
    // that was not found; after the block it is read only for the error message.
    missingId: {
      // Lookups run in declaration order, and that order decides the reported id: if both
      // tv_goodsName and v_divider2 are absent, the break at tv_goodsName comes first and the
      // exception names only that id.
      id = R.id.banner_goodsImage;
      Banner bannerGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerGoodsImage == null) {
        break missingId;
      }

      id = R.id.cl_shippingRegion;
      ConstraintLayout clShippingRegion = ViewBindings.findChildViewById(rootView, id);
      if (clShippingRegion == null) {
        break missingId;
      }

      id = R.id.iv_shippingRegionNext;
      ImageView ivShippingRegionNext = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingRegionNext == null) {
        break missingId;
      }

      id = R.id.tv_canDistribution;
      TextView tvCanDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvCanDistribution == null) {
        break missingId;
      }

      id = R.id.tv_goodsIntro;
      TextView tvGoodsIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsIntro == null) {
        break missingId;
      }

      id = R.id.tv_goodsIntroTitle;
      TextView tvGoodsIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_originalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_salesVolume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_sellingPrice;
      TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tv_shippingRegion;
      TextView tvShippingRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingRegion == null) {
        break missingId;
      }

      id = R.id.tv_shippingRegionTitle;
      TextView tvShippingRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingRegionTitle == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewStoreDetailTopBinding((ConstraintLayout) rootView, bannerGoodsImage,
          clShippingRegion, ivShippingRegionNext, tvCanDistribution, tvGoodsIntro,
          tvGoodsIntroTitle, tvGoodsName, tvOriginalPrice, tvSalesVolume, tvSellingPrice,
          tvShippingRegion, tvShippingRegionTitle, vDivider1, vDivider2);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
