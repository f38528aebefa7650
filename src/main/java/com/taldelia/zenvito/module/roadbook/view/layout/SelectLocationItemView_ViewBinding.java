/*
 * Wires the item view's child views into its fields, and clears them again on unbind. The
 * constructor looks up each id in the source view and fails if an id is missing or has the wrong
 * type. unbind nulls every field and can run only once.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class SelectLocationItemView_ViewBinding implements Unbinder {
  private SelectLocationItemView target;

  public SelectLocationItemView_ViewBinding(SelectLocationItemView target) {
    // The view is its own source, because its children were inflated directly into it.
    this(target, target);
  }

  public SelectLocationItemView_ViewBinding(SelectLocationItemView target, View source) {
    this.target = target;

    target.dotImage = Utils.findRequiredViewAsType(source, R.id.dot_image, "field 'dotImage'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.frTag = Utils.findRequiredViewAsType(source, R.id.fr_tag, "field 'frTag'", FrameLayout.class);
    target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SelectLocationItemView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotImage = null;
    target.tvTag = null;
    target.frTag = null;
    target.ivAudio = null;
    target.checkbox = null;
  }
}
