/*
 * Fills TagView.tagTv from the view found under source, which by default is the TagView itself.
 * unbind sets it back to null, and a second unbind throws because target is already cleared.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class TagView_ViewBinding implements Unbinder {
  private TagView target;

  public TagView_ViewBinding(TagView target) {
    this(target, target);
  }

  public TagView_ViewBinding(TagView target, View source) {
    this.target = target;

    // Throws if tagTv is absent or is not a TextView.
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tagTv, "field 'tagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TagView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTv = null;
  }
}
