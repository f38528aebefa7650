/*
 * Assigns the title, message and skip-icon views of a HaveComePlaceAdapter.HeadViewHolder by id,
 * and sets all three back to null on unbind. Calling unbind a second time throws, because the
 * first call has already cleared the target.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class HaveComePlaceAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private HaveComePlaceAdapter.HeadViewHolder target;

  public HaveComePlaceAdapter$HeadViewHolder_ViewBinding(HaveComePlaceAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // ivSkip is the view that the adapter shows or hides and to which it attaches the skip click.
    target.ivSkip = Utils.findRequiredViewAsType(source, R.id.iv_skip, "field 'ivSkip'", ImageView.class);
  }

  @Override
  public void unbind() {
    HaveComePlaceAdapter.HeadViewHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise try to clear fields on a holder
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.ivSkip = null;
  }
}
