/*
 * Butter Knife binding for a logistics timeline row. The constructor looks up seven views by id
 * and stores them in the ItemViewHolder fields; any missing id makes the lookup fail. unbind nulls
 * every field and may run only once per binding.
 */
package com.taldelia.zenvito.module.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class CheckLogisticsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CheckLogisticsAdapter.ItemViewHolder target;

  public CheckLogisticsAdapter$ItemViewHolder_ViewBinding(CheckLogisticsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    // The three connector lines are kept as plain Views, so no type cast is needed.
    target.vLineFirst = Utils.findRequiredView(source, R.id.v_lineFirst, "field 'vLineFirst'");
    target.vLineCenter = Utils.findRequiredView(source, R.id.v_lineCenter, "field 'vLineCenter'");
    target.vLineEnd = Utils.findRequiredView(source, R.id.v_lineEnd, "field 'vLineEnd'");
    target.tvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tv_logisticsInfo, "field 'tvLogisticsInfo'", TextView.class);
    target.tvTvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_tv_logisticsTime, "field 'tvTvLogisticsTime'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    CheckLogisticsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes a repeated unbind throw instead of
    // silently doing nothing.
    this.target = null;

    target.ivCircle = null;
    target.vLineFirst = null;
    target.vLineCenter = null;
    target.vLineEnd = null;
    target.tvLogisticsInfo = null;
    target.tvTvLogisticsTime = null;
    target.vLine = null;
  }
}
