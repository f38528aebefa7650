/*
 * Binds the grid field of TopicsActivity to its view and clears it on unbind; no click handlers
 * are attached.
 */
package com.taldelia.zenvito.module.topic.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;

public class TopicsActivity_ViewBinding implements Unbinder {
  private TopicsActivity target;

  public TopicsActivity_ViewBinding(TopicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicsActivity_ViewBinding(TopicsActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an LRecyclerView.
    target.lrecycleview = Utils.findRequiredViewAsType(source, R.id.lrecycleview, "field 'lrecycleview'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrecycleview = null;
  }
}
