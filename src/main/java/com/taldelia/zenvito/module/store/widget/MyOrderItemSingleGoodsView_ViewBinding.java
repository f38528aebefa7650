/*
 * Links MyOrderItemSingleGoodsView to the image and two text views of its inflated layout. It
 * fills the fields on construction and clears them in unbind; there are no click bindings, so no
 * listener is attached or removed.
 */
package com.taldelia.zenvito.module.store.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class MyOrderItemSingleGoodsView_ViewBinding implements Unbinder {
  private MyOrderItemSingleGoodsView target;

  public MyOrderItemSingleGoodsView_ViewBinding(MyOrderItemSingleGoodsView target) {
    this(target, target);
  }

  public MyOrderItemSingleGoodsView_ViewBinding(MyOrderItemSingleGoodsView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderItemSingleGoodsView target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvDescription = null;
  }
}
