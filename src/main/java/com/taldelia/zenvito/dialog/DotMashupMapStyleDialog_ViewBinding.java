/*
 * Connects the three map-style views to the dialog's onViewClicked through ButterKnife's
 * debouncing listener, and keeps each view so that unbind can remove its listener. The
 * one-argument constructor searches the window's decor view. The dialog itself calls
 * ButterKnife.bind with its inflated view, which reaches the two-argument constructor.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class DotMashupMapStyleDialog_ViewBinding implements Unbinder {
  private DotMashupMapStyleDialog target;

  private View mapDefaultView;
  private View mapGaodeSatelliteView;
  private View mapGaodeNormalView;

  public DotMashupMapStyleDialog_ViewBinding(DotMashupMapStyleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DotMashupMapStyleDialog_ViewBinding(final DotMashupMapStyleDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; its message names the method being
    // bound.
    view = Utils.findRequiredView(source, R.id.map_default, "method 'onViewClicked'");
    mapDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_gaode_satellite, "method 'onViewClicked'");
    mapGaodeSatelliteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_gaode_normal, "method 'onViewClicked'");
    mapGaodeNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so any second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mapDefaultView.setOnClickListener(null);
    mapDefaultView = null;
    mapGaodeSatelliteView.setOnClickListener(null);
    mapGaodeSatelliteView = null;
    mapGaodeNormalView.setOnClickListener(null);
    mapGaodeNormalView = null;
  }
}
