/*
 * Connects a SmallMapView to its views: the constructor finds the map view and full-screen icon by
 * id, assigns them to the target's fields, and routes icon clicks to onViewClicked. unbind undoes
 * this only once, clearing the fields and the listener.
 */
package com.taldelia.zenvito.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;

public class SmallMapView_ViewBinding implements Unbinder {
  private SmallMapView target;

  private View view7f0902a1;

  public SmallMapView_ViewBinding(SmallMapView target) {
    // The target is its own source, matching the view inflating its layout into itself.
    this(target, target);
  }

  public SmallMapView_ViewBinding(final SmallMapView target, View source) {
    this.target = target;

    View view;
    target.baseMapView = Utils.findRequiredViewAsType(source, R.id.baseMapView, "field 'baseMapView'", BaseMapView.class);
    view = Utils.findRequiredView(source, R.id.iv_fullScreen, "field 'ivFullScreen' and method 'onViewClicked'");
    target.ivFullScreen = Utils.castView(view, R.id.iv_fullScreen, "field 'ivFullScreen'", ImageView.class);
    // The clicked view is kept so unbind can detach its listener later.
    view7f0902a1 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SmallMapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating.
    this.target = null;

    target.baseMapView = null;
    target.ivFullScreen = null;

    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
  }
}
