/*
 * Binds RoadBookMapActivity's views into its fields with ButterKnife and sends clicks on six views
 * to its onViewClicked(View), which chooses the action by view id. The constructor looks up every
 * id at once and throws if one is missing or has the wrong type. Click views are kept in private
 * fields so unbind() can detach their listeners; unbind() clears the activity's fields and those
 * listeners, and throws if called a second time.
 */
package com.taldelia.zenvito.module.found.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class RoadBookMapActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null to detect a repeated call.
   */
  private RoadBookMapActivity target;

  /**
   * One field per view wired to onViewClicked, kept so unbind() can remove exactly the listener
   * set here.
   */
  private View mapChangeClickTarget;

  private View mapZoominClickTarget;

  private View mapZoomoutClickTarget;

  private View mapHiddenShowClickTarget;

  private View menuShareClickTarget;

  private View menuCommentClickTarget;

  /**
   * Searches from the decor view, so ids anywhere in the activity's window are found; the content
   * must be set before this runs.
   */
  @UiThread
  public RoadBookMapActivity_ViewBinding(RoadBookMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the listeners capture it and call the activity directly.
   */
  @UiThread
  public RoadBookMapActivity_ViewBinding(final RoadBookMapActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another class, so layout mismatches fail at bind time rather than on first use.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuTracking = Utils.findRequiredViewAsType(source, R.id.menu_tracking, "field 'menuTracking'", LinearLayout.class);
    target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'bottomMenu'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", BaseMapView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.map_change, "field 'mapChange' and method 'onViewClicked'");
    target.mapChange = Utils.castView(view, R.id.map_change, "field 'mapChange'", ImageView.class);
    mapChangeClickTarget = view;
    // The debouncing listener lets one click through and drops repeats until the main thread
    // re-enables clicks, so a fast double tap on a zoom button zooms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_zoomin, "field 'mapZoomin' and method 'onViewClicked'");
    target.mapZoomin = Utils.castView(view, R.id.map_zoomin, "field 'mapZoomin'", ImageView.class);
    mapZoominClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_zoomout, "field 'mapZoomout' and method 'onViewClicked'");
    target.mapZoomout = Utils.castView(view, R.id.map_zoomout, "field 'mapZoomout'", ImageView.class);
    mapZoomoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_hiddenShow, "field 'mapHiddenShow' and method 'onViewClicked'");
    target.mapHiddenShow = Utils.castView(view, R.id.map_hiddenShow, "field 'mapHiddenShow'", ImageView.class);
    mapHiddenShowClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // menu_share and menu_comment are wired only for clicks and not stored on the activity, but
    // they must still exist in the layout or binding throws.
    view = Utils.findRequiredView(source, R.id.menu_share, "method 'onViewClicked'");
    menuShareClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_comment, "method 'onViewClicked'");
    menuCommentClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws before anything is cleared; the activity's fields are nulled first, then
   * the listeners are removed from the stored views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RoadBookMapActivity target = this.target;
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

    mapChangeClickTarget.setOnClickListener(null);
    mapChangeClickTarget = null;
    mapZoominClickTarget.setOnClickListener(null);
    mapZoominClickTarget = null;
    mapZoomoutClickTarget.setOnClickListener(null);
    mapZoomoutClickTarget = null;
    mapHiddenShowClickTarget.setOnClickListener(null);
    mapHiddenShowClickTarget = null;
    menuShareClickTarget.setOnClickListener(null);
    menuShareClickTarget = null;
    menuCommentClickTarget.setOnClickListener(null);
    menuCommentClickTarget = null;
  }
}
