/*
 * Finds the label and the bar by id inside the source view and assigns them to the widget's
 * fields, failing if either is absent or of another type. unbind nulls both fields and the target,
 * so a second call throws.
 */
package com.taldelia.zenvito.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class UpLoadProgress_ViewBinding implements Unbinder {
  private UpLoadProgress target;

  public UpLoadProgress_ViewBinding(UpLoadProgress target) {
    this(target, target);
  }

  public UpLoadProgress_ViewBinding(UpLoadProgress target, View source) {
    this.target = target;

    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UpLoadProgress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressTv = null;
    target.progressBar = null;
  }
}
