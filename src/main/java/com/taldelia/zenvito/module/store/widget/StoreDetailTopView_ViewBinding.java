/*
 * Links each @BindView field of StoreDetailTopView to the view with the matching id in its
 * inflated layout, and clears those links in unbind. The constructor looks up every id under the
 * source view, and the required-view lookups throw if a view is missing or has the wrong type.
 * unbind nulls every field and the stored target, so a binding can be released only once.
 */
package com.taldelia.zenvito.module.store.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.youth.banner.Banner;

public class StoreDetailTopView_ViewBinding implements Unbinder {
  private StoreDetailTopView target;

  public StoreDetailTopView_ViewBinding(StoreDetailTopView target) {
    // The view itself is used as the search root, which matches ButterKnife.bind(this, this) in
    // the view's constructor.
    this(target, target);
  }

  public StoreDetailTopView_ViewBinding(StoreDetailTopView target, View source) {
    this.target = target;

    // The quoted field description appears in the exception message when the id is missing or the
    // view is not a Banner, which ties a layout mistake to the field.
    target.bannerGoodsImage = Utils.findRequiredViewAsType(source, R.id.banner_goodsImage, "field 'bannerGoodsImage'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_sellingPrice, "field 'tvSellingPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_originalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_salesVolume, "field 'tvSalesVolume'", TextView.class);
    target.tvGoodsIntroTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsIntroTitle, "field 'tvGoodsIntroTitle'", TextView.class);
    target.tvGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_goodsIntro, "field 'tvGoodsIntro'", TextView.class);
    // The two dividers are looked up with findRequiredView, with no type cast, because the fields
    // are declared as plain View.
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider1, "field 'vDivider1'");
    target.tvShippingRegionTitle = Utils.findRequiredViewAsType(source, R.id.tv_shippingRegionTitle, "field 'tvShippingRegionTitle'", TextView.class);
    target.ivShippingRegionNext = Utils.findRequiredViewAsType(source, R.id.iv_shippingRegionNext, "field 'ivShippingRegionNext'", ImageView.class);
    target.tvShippingRegion = Utils.findRequiredViewAsType(source, R.id.tv_shippingRegion, "field 'tvShippingRegion'", TextView.class);
    target.tvCanDistribution = Utils.findRequiredViewAsType(source, R.id.tv_canDistribution, "field 'tvCanDistribution'", TextView.class);
    target.clShippingRegion = Utils.findRequiredViewAsType(source, R.id.cl_shippingRegion, "field 'clShippingRegion'", ConstraintLayout.class);
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider2, "field 'vDivider2'");
  }

  @Override
  public void unbind() {
    StoreDetailTopView target = this.target;
    // A null target means unbind already ran; calling it a second time throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so this binding no longer
    // holds the view after unbind.
    this.target = null;

    target.bannerGoodsImage = null;
    target.tvGoodsName = null;
    target.tvSellingPrice = null;
    target.tvOriginalPrice = null;
    target.tvSalesVolume = null;
    target.tvGoodsIntroTitle = null;
    target.tvGoodsIntro = null;
    target.vDivider1 = null;
    target.tvShippingRegionTitle = null;
    target.ivShippingRegionNext = null;
    target.tvShippingRegion = null;
    target.tvCanDistribution = null;
    target.clShippingRegion = null;
    target.vDivider2 = null;
  }
}
