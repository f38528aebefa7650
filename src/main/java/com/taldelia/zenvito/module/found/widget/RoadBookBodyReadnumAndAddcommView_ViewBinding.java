/*
 * Assigns the read-count text and the add-comment icon of RoadBookBodyReadnumAndAddcommView from
 * source by ID, failing on a missing or mistyped view. unbind sets both fields to null and throws
 * if it runs a second time.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadBookBodyReadnumAndAddcommView_ViewBinding implements Unbinder {
  private RoadBookBodyReadnumAndAddcommView target;

  public RoadBookBodyReadnumAndAddcommView_ViewBinding(RoadBookBodyReadnumAndAddcommView target) {
    // The target view itself is searched for its children.
    this(target, target);
  }

  public RoadBookBodyReadnumAndAddcommView_ViewBinding(RoadBookBodyReadnumAndAddcommView target,
      View source) {
    this.target = target;

    target.tv_readNum = Utils.findRequiredViewAsType(source, R.id.tv_readNum, "field 'tv_readNum'", TextView.class);
    target.iv_addComment = Utils.findRequiredViewAsType(source, R.id.iv_addComment, "field 'iv_addComment'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoadBookBodyReadnumAndAddcommView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_readNum = null;
    target.iv_addComment = null;
  }
}
