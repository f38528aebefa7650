/*
 * Butter Knife binding for the logistics header holder: the constructor finds tv_orderInfo in the
 * source view and fails if it is absent, and unbind clears that field.
 */
package com.taldelia.zenvito.module.store.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class CheckLogisticsAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private CheckLogisticsAdapter.HeadViewHolder target;

  public CheckLogisticsAdapter$HeadViewHolder_ViewBinding(CheckLogisticsAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_orderInfo, "field 'tvOrderInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckLogisticsAdapter.HeadViewHolder target = this.target;
    // Clearing target first makes unbind one-shot, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderInfo = null;
  }
}
