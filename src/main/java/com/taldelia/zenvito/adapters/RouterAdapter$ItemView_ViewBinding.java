/*
 * Fills the two view fields of a RouterAdapter.ItemView by id lookups in the row view, and sets
 * them back to null on unbind. Each lookup throws if the id is absent or the view is of another
 * class, naming the field in the message.
 */
package com.taldelia.zenvito.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RouterAdapter$ItemView_ViewBinding implements Unbinder {
  private RouterAdapter.ItemView target;

  public RouterAdapter$ItemView_ViewBinding(RouterAdapter.ItemView target, View source) {
    this.target = target;

    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    RouterAdapter.ItemView target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.ivHeadImage = null;
    target.tvName = null;
  }
}
