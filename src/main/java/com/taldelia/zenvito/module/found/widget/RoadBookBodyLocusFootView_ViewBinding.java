/*
 * Looks up the two required TextViews of RoadBookBodyLocusFootView by ID in source and assigns
 * them. unbind clears them and rejects a second call with IllegalStateException.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadBookBodyLocusFootView_ViewBinding implements Unbinder {
  private RoadBookBodyLocusFootView target;

  public RoadBookBodyLocusFootView_ViewBinding(RoadBookBodyLocusFootView target) {
    // Self-bound form, in which the target is also the source view.
    this(target, target);
  }

  public RoadBookBodyLocusFootView_ViewBinding(RoadBookBodyLocusFootView target, View source) {
    this.target = target;

    target.tv_read_map = Utils.findRequiredViewAsType(source, R.id.tv_read_map, "field 'tv_read_map'", TextView.class);
    target.tv_read_map_sketch = Utils.findRequiredViewAsType(source, R.id.tv_read_map_sketch, "field 'tv_read_map_sketch'", TextView.class);
  }

  @Override
  public void unbind() {
    RoadBookBodyLocusFootView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_read_map = null;
    target.tv_read_map_sketch = null;
  }
}
