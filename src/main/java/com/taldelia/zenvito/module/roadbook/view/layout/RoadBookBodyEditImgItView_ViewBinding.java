/*
 * Connects RoadBookBodyEditImgItView's iv_img and centerIv to the views with those ids inside
 * source, typed as ResizableImageView and ImageView. unbind nulls both fields once and throws if
 * called again.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.ResizableImageView;

public class RoadBookBodyEditImgItView_ViewBinding implements Unbinder {
  private RoadBookBodyEditImgItView target;

  /**
   * Searches the item view itself, matching ButterKnife.bind(this, this) in initView.
   */
  public RoadBookBodyEditImgItView_ViewBinding(RoadBookBodyEditImgItView target) {
    this(target, target);
  }

  public RoadBookBodyEditImgItView_ViewBinding(RoadBookBodyEditImgItView target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ResizableImageView.class);
    target.centerIv = Utils.findRequiredViewAsType(source, R.id.centerIv, "field 'centerIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoadBookBodyEditImgItView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.centerIv = null;
  }
}
