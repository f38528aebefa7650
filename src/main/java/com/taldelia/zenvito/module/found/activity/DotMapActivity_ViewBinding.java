/*
 * ButterKnife binding for DotMapActivity: it looks up each annotated view in the source tree,
 * assigns it to the matching Activity field, and wires each clickable view to onViewClicked
 * through a DebouncingOnClickListener. The clickable views are also kept in this object so unbind
 * can detach their listeners. Binding happens once in the constructor, and unbind undoes it; after
 * that, the binding holds no target.
 */
package com.taldelia.zenvito.module.found.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class DotMapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind is detected.
   */
  private DotMapActivity target;

  /**
   * Kept only so unbind can remove the listener this binding installed.
   */
  private View viewMapChange;

  private View viewMapZoomin;

  private View viewMapZoomout;

  private View viewMapHiddenShow;

  private View viewMenuShare;

  private View viewMenuComment;

  /**
   * Uses the window's decor view as the root, so any view in the Activity's layout can be found.
   */
  public DotMapActivity_ViewBinding(DotMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DotMapActivity_ViewBinding(final DotMapActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a required id is missing or the view has the wrong type, so a layout change
    // surfaces at bind time rather than at first use.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuTracking = Utils.findRequiredViewAsType(source, R.id.menu_tracking, "field 'menuTracking'", LinearLayout.class);
    target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'bottomMenu'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", BaseMapView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Each clickable control follows the same steps: find the view, cast it into its field,
    // remember it, then attach a listener. The debouncing listener suppresses repeated clicks in
    // quick succession before forwarding to onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.map_change, "field 'mapChange' and method 'onViewClicked'");
    target.mapChange = Utils.castView(view, R.id.map_change, "field 'mapChange'", ImageView.class);
    viewMapChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_zoomin, "field 'mapZoomin' and method 'onViewClicked'");
    target.mapZoomin = Utils.castView(view, R.id.map_zoomin, "field 'mapZoomin'", ImageView.class);
    viewMapZoomin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_zoomout, "field 'mapZoomout' and method 'onViewClicked'");
    target.mapZoomout = Utils.castView(view, R.id.map_zoomout, "field 'mapZoomout'", ImageView.class);
    viewMapZoomout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_hiddenShow, "field 'mapHiddenShow' and method 'onViewClicked'");
    target.mapHiddenShow = Utils.castView(view, R.id.map_hiddenShow, "field 'mapHiddenShow'", ImageView.class);
    viewMapHiddenShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The share and comment entries have no field in the Activity, so only the listener is
    // attached and the view is remembered.
    view = Utils.findRequiredView(source, R.id.menu_share, "method 'onViewClicked'");
    viewMenuShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_comment, "method 'onViewClicked'");
    viewMenuComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the Activity's view fields and removes the listeners, since each listener captures the
   * Activity. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    DotMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.menuTracking = null;
    target.bottomMenu = null;
    target.mapView = null;
    target.viewpager = null;
    target.mapChange = null;
    target.mapZoomin = null;
    target.mapZoomout = null;
    target.mapHiddenShow = null;

    viewMapChange.setOnClickListener(null);
    viewMapChange = null;
    viewMapZoomin.setOnClickListener(null);
    viewMapZoomin = null;
    viewMapZoomout.setOnClickListener(null);
    viewMapZoomout = null;
    viewMapHiddenShow.setOnClickListener(null);
    viewMapHiddenShow = null;
    viewMenuShare.setOnClickListener(null);
    viewMenuShare = null;
    viewMenuComment.setOnClickListener(null);
    viewMenuComment = null;
  }
}
