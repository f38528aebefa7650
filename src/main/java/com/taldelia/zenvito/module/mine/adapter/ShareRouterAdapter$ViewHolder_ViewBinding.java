/*
 * Finds the avatar image and name text views of a list row by id and assigns them to a
 * ViewHolder's fields. unbind nulls the fields and drops the target, so the holder no longer
 * points at those views.
 */
package com.taldelia.zenvito.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class ShareRouterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareRouterAdapter.ViewHolder target;

  public ShareRouterAdapter$ViewHolder_ViewBinding(
      ShareRouterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareRouterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the null check above.
    this.target = null;

    target.ivHeadImage = null;
    target.tvName = null;
  }
}
