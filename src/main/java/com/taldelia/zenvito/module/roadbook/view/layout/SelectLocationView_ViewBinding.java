/*
 * Binds the view's LRecyclerView field to the lrecycleview id and clears it on unbind, which
 * throws if called a second time.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;

public class SelectLocationView_ViewBinding implements Unbinder {
  private SelectLocationView target;

  /**
   * The view acts as its own source, because its layout was inflated into it.
   */
  public SelectLocationView_ViewBinding(SelectLocationView target) {
    this(target, target);
  }

  public SelectLocationView_ViewBinding(SelectLocationView target, View source) {
    this.target = target;

    target.lrecycleview = Utils.findRequiredViewAsType(source, R.id.lrecycleview, "field 'lrecycleview'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLocationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrecycleview = null;
  }
}
