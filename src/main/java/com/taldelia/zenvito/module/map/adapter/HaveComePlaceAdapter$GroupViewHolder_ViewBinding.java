/*
 * Assigns the group-heading TextView of a HaveComePlaceAdapter.GroupViewHolder by id and clears it
 * on unbind. Calling unbind twice throws, because the target has already been set to null.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class HaveComePlaceAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private HaveComePlaceAdapter.GroupViewHolder target;

  public HaveComePlaceAdapter$GroupViewHolder_ViewBinding(HaveComePlaceAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks tv_name or if that view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HaveComePlaceAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
