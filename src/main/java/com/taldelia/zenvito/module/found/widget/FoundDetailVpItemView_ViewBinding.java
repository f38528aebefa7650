/*
 * Binds the single zoomable image view of a FoundDetailVpItemView and clears it again on unbind;
 * the lookup throws if the layout lacks that id.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.taldelia.zenvito.R;

public class FoundDetailVpItemView_ViewBinding implements Unbinder {
  private FoundDetailVpItemView target;

  @UiThread
  public FoundDetailVpItemView_ViewBinding(FoundDetailVpItemView target) {
    // Uses the target itself as the search root.
    this(target, target);
  }

  @UiThread
  public FoundDetailVpItemView_ViewBinding(FoundDetailVpItemView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundDetailVpItemView target = this.target;
    // The first unbind nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
