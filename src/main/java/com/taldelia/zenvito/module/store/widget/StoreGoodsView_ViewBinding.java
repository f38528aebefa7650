/*
 * Links the image, title, price and checkbox fields of StoreGoodsView to their views by id,
 * throwing on a missing or mistyped view. unbind nulls all four fields once.
 */
package com.taldelia.zenvito.module.store.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class StoreGoodsView_ViewBinding implements Unbinder {
  private StoreGoodsView target;

  public StoreGoodsView_ViewBinding(StoreGoodsView target) {
    this(target, target);
  }

  public StoreGoodsView_ViewBinding(StoreGoodsView target, View source) {
    this.target = target;

    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    StoreGoodsView target = this.target;
    // A second unbind finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStore = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.checkbox = null;
  }
}
