/*
 * Binds RoadBookReaderTopicItemView's recyclerView from a source view and clears it on unbind. No
 * clicks are wired here, so unbinding only nulls that one field.
 */
package com.taldelia.zenvito.module.topic.ui.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class RoadBookReaderTopicItemView_ViewBinding implements Unbinder {
  private RoadBookReaderTopicItemView target;

  public RoadBookReaderTopicItemView_ViewBinding(RoadBookReaderTopicItemView target) {
    // The view itself is the root for the lookup.
    this(target, target);
  }

  public RoadBookReaderTopicItemView_ViewBinding(RoadBookReaderTopicItemView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoadBookReaderTopicItemView target = this.target;
    // target is nulled right after this check, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
