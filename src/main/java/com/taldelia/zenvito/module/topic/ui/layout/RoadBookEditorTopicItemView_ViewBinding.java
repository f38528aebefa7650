/*
 * Connects RoadBookEditorTopicItemView to views found under a source view, and later undoes that
 * connection. The constructor looks up the required recyclerView and tv_add_topic, then gives
 * tv_add_topic a debounced listener that forwards clicks to onViewClicked. unbind clears the field
 * and the listener, and it can succeed only once per binding.
 */
package com.taldelia.zenvito.module.topic.ui.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class RoadBookEditorTopicItemView_ViewBinding implements Unbinder {
  private RoadBookEditorTopicItemView target;

  private View tvAddTopicView;

  public RoadBookEditorTopicItemView_ViewBinding(RoadBookEditorTopicItemView target) {
    // Uses the view itself as the root for the lookups.
    this(target, target);
  }

  public RoadBookEditorTopicItemView_ViewBinding(final RoadBookEditorTopicItemView target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The button is kept only in tvAddTopicView, so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_add_topic, "method 'onViewClicked'");
    tvAddTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoadBookEditorTopicItemView target = this.target;
    // target is cleared just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the anonymous class, which holds a reference to target.
    tvAddTopicView.setOnClickListener(null);
    tvAddTopicView = null;
  }
}
