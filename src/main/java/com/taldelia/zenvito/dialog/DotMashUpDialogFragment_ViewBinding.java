/*
 * Connects a DotMashUpDialogFragment to its layout by finding the dot image view under the given
 * root and storing it on the fragment; unbind clears that reference.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class DotMashUpDialogFragment_ViewBinding implements Unbinder {
  private DotMashUpDialogFragment target;

  public DotMashUpDialogFragment_ViewBinding(DotMashUpDialogFragment target, View source) {
    this.target = target;

    target.ivDotImage = Utils.findRequiredViewAsType(source, R.id.iv_dotImage, "field 'ivDotImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    DotMashUpDialogFragment target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDotImage = null;
  }
}
