/*
 * ButterKnife binder for RoadBookSortTextItemView: it finds the single tv_text view in the source
 * and assigns it to the tile, and unbind clears it again.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadBookSortTextItemView_ViewBinding implements Unbinder {
  private RoadBookSortTextItemView target;

  public RoadBookSortTextItemView_ViewBinding(RoadBookSortTextItemView target) {
    this(target, target);
  }

  public RoadBookSortTextItemView_ViewBinding(RoadBookSortTextItemView target, View source) {
    this.target = target;

    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  public void unbind() {
    RoadBookSortTextItemView target = this.target;
    // Only the first unbind succeeds; afterwards the target is null and another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
  }
}
