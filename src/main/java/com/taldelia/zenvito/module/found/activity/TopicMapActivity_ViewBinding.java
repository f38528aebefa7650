/*
 * Connects TopicMapActivity's annotated fields and click handler to views looked up from a root
 * view. The constructor finds each required view by id, stores it in the matching activity field,
 * and for the six clickable ids installs a debouncing listener that forwards to onViewClicked.
 * unbind reverses this by nulling the fields and removing the listeners, and it may only be called
 * once.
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

public class TopicMapActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and a null value here means the bindings have already been released.
   */
  private TopicMapActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners. For menu_share
   * and menu_comment, these are the only references.
   */
  private View viewMapChange;

  private View viewMapZoomin;

  private View viewMapZoomout;

  private View viewMapHiddenShow;

  private View viewMenuShare;

  private View viewMenuComment;

  public TopicMapActivity_ViewBinding(TopicMapActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TopicMapActivity_ViewBinding(final TopicMapActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or the view has another
    // type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuTracking = Utils.findRequiredViewAsType(source, R.id.menu_tracking, "field 'menuTracking'", LinearLayout.class);
    target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'bottomMenu'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", BaseMapView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.map_change, "field 'mapChange' and method 'onViewClicked'");
    target.mapChange = Utils.castView(view, R.id.map_change, "field 'mapChange'", ImageView.class);
    viewMapChange = view;
    // Debouncing drops rapid repeated clicks, and each listener calls the same onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_zoomin, "field 'mapZoomin' and method 'onViewClicked'");
    target.mapZoomin = Utils.castView(view, R.id.map_zoomin, "field 'mapZoomin'", ImageView.class);
    viewMapZoomin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_zoomout, "field 'mapZoomout' and method 'onViewClicked'");
    target.mapZoomout = Utils.castView(view, R.id.map_zoomout, "field 'mapZoomout'", ImageView.class);
    viewMapZoomout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_hiddenShow, "field 'mapHiddenShow' and method 'onViewClicked'");
    target.mapHiddenShow = Utils.castView(view, R.id.map_hiddenShow, "field 'mapHiddenShow'", ImageView.class);
    viewMapHiddenShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // menu_share and menu_comment only get a listener, because the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.menu_share, "method 'onViewClicked'");
    viewMenuShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_comment, "method 'onViewClicked'");
    viewMenuComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TopicMapActivity target = this.target;
    // Prevents a second unbind from running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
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

    // Removing the listeners stops the views from pointing back at the activity.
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
