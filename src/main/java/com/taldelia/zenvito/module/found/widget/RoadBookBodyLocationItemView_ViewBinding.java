/*
 * Binds the image, description and go-there fields of RoadBookBodyLocationItemView by ID lookup in
 * source; each view is required and type-checked. unbind sets the fields to null and throws if the
 * bindings were already cleared.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.ResizableImageView;

public class RoadBookBodyLocationItemView_ViewBinding implements Unbinder {
  private RoadBookBodyLocationItemView target;

  public RoadBookBodyLocationItemView_ViewBinding(RoadBookBodyLocationItemView target) {
    // The target itself is used as the view to search.
    this(target, target);
  }

  public RoadBookBodyLocationItemView_ViewBinding(RoadBookBodyLocationItemView target,
      View source) {
    this.target = target;

    target.riv_img = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'riv_img'", ResizableImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_goThere = Utils.findRequiredViewAsType(source, R.id.tv_goThere, "field 'tv_goThere'", TextView.class);
  }

  @Override
  public void unbind() {
    RoadBookBodyLocationItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv_img = null;
    target.tv_des = null;
    target.tv_goThere = null;
  }
}
