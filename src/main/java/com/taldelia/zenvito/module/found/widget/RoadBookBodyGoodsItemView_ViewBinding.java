/*
 * Binds and releases the five view fields of RoadBookBodyGoodsItemView. The constructor assigns
 * each field from the view with the matching ID in source, and fails if that view is absent or of
 * the wrong type. unbind sets the fields back to null and can succeed only once.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadBookBodyGoodsItemView_ViewBinding implements Unbinder {
  private RoadBookBodyGoodsItemView target;

  public RoadBookBodyGoodsItemView_ViewBinding(RoadBookBodyGoodsItemView target) {
    // With a single argument, the target view also serves as the source searched for children.
    this(target, target);
  }

  public RoadBookBodyGoodsItemView_ViewBinding(RoadBookBodyGoodsItemView target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    RoadBookBodyGoodsItemView target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_des = null;
    target.tv_price = null;
    target.tv_buy = null;
  }
}
