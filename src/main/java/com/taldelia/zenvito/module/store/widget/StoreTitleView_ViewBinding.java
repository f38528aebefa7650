/*
 * Links the spacer, thumbnail and tag fields of StoreTitleView to their views by id, throwing on a
 * missing or mistyped view. unbind clears all three fields and the target once.
 */
package com.taldelia.zenvito.module.store.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.ResizableImageView;

public class StoreTitleView_ViewBinding implements Unbinder {
  private StoreTitleView target;

  public StoreTitleView_ViewBinding(StoreTitleView target) {
    this(target, target);
  }

  public StoreTitleView_ViewBinding(StoreTitleView target, View source) {
    this.target = target;

    // The spacer is looked up with no type cast because only its visibility is changed.
    target.spaceView = Utils.findRequiredView(source, R.id.view, "field 'spaceView'");
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ResizableImageView.class);
    target.tv_gd = Utils.findRequiredViewAsType(source, R.id.tv_gd, "field 'tv_gd'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreTitleView target = this.target;
    // A repeated unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spaceView = null;
    target.iv_thumbnail = null;
    target.tv_gd = null;
  }
}
