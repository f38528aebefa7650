/*
 * Finds the route detail screen's toolbar, map, header, pager, bottom menu and counter views under
 * a root view and stores them in the activity's fields. Ten views get a debouncing click listener,
 * and each one forwards to the same onViewClicked(View), which therefore has to tell them apart by
 * id. Every clickable view is also kept in a private field so unbind can detach its listener.
 * unbind then nulls all fields and may run only once.
 */
package com.taldelia.zenvito.module.route.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

/**
 * Holds the activity between construction and unbind; null here marks the bindings as cleared.
 */
public class RouteInfoActivity_ViewBinding implements Unbinder {
  private RouteInfoActivity target;

  /**
   * This and the following View fields each remember one clickable view, kept only so unbind can
   * remove its listener.
   */
  private View mapChangeView;

  private View mapHiddenShowView;

  private View goImageAndTxtView;

  private View mapLiveFreshView;

  private View menuHandCollectView;

  private View mapLocateView;

  private View mapMilestoneView;

  private View menuHandPaintedView;

  private View menuTrackingView;

  private View menuCommentView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public RouteInfoActivity_ViewBinding(RouteInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any required id is absent or has the wrong class, the lookup throws and the activity is
   * left with only the fields assigned before it.
   */
  public RouteInfoActivity_ViewBinding(final RouteInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", BaseMapView.class);
    // Found as a plain View first because the same instance serves both the mapChange field and
    // the click binding; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.map_change, "field 'mapChange' and method 'onViewClicked'");
    target.mapChange = Utils.castView(view, R.id.map_change, "field 'mapChange'", ImageView.class);
    mapChangeView = view;
    // Debouncing drops repeat taps until it resets, so a fast double tap on the map toggle calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_hiddenShow, "field 'mapHiddenShow' and method 'onViewClicked'");
    target.mapHiddenShow = Utils.castView(view, R.id.map_hiddenShow, "field 'mapHiddenShow'", ImageView.class);
    mapHiddenShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'bottomMenu'", LinearLayout.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", RoundImageView.class);
    // goImageAndTxt is bound as a LinearLayout, so the whole row is the tap target, not only an
    // icon inside it.
    view = Utils.findRequiredView(source, R.id.goImageAndTxt, "field 'goImageAndTxt' and method 'onViewClicked'");
    target.goImageAndTxt = Utils.castView(view, R.id.goImageAndTxt, "field 'goImageAndTxt'", LinearLayout.class);
    goImageAndTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.itemRecommend = Utils.findRequiredViewAsType(source, R.id.item_recommend, "field 'itemRecommend'", ImageView.class);
    target.itemPrivate = Utils.findRequiredViewAsType(source, R.id.item_private, "field 'itemPrivate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.map_liveFresh, "field 'mapLiveFresh' and method 'onViewClicked'");
    target.mapLiveFresh = Utils.castView(view, R.id.map_liveFresh, "field 'mapLiveFresh'", ImageView.class);
    mapLiveFreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_hand_collect, "field 'menu_hand_collect' and method 'onViewClicked'");
    target.menu_hand_collect = Utils.castView(view, R.id.menu_hand_collect, "field 'menu_hand_collect'", LinearLayout.class);
    menuHandCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.im_collect = Utils.findRequiredViewAsType(source, R.id.im_collect, "field 'im_collect'", ImageView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.tex_change = Utils.findRequiredViewAsType(source, R.id.tex_change, "field 'tex_change'", TextView.class);
    target.liear_ditu = Utils.findRequiredViewAsType(source, R.id.liear_ditu, "field 'liear_ditu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.map_locate, "field 'map_locate' and method 'onViewClicked'");
    target.map_locate = Utils.castView(view, R.id.map_locate, "field 'map_locate'", ImageView.class);
    mapLocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tracking = Utils.findRequiredViewAsType(source, R.id.tv_tracking, "field 'tv_tracking'", TextView.class);
    target.tv_commentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tv_commentNum'", TextView.class);
    target.tv_storeNum = Utils.findRequiredViewAsType(source, R.id.tv_storeNum, "field 'tv_storeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_milestone, "field 'map_milestone' and method 'onViewClicked'");
    target.map_milestone = Utils.castView(view, R.id.map_milestone, "field 'map_milestone'", ImageView.class);
    mapMilestoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headLayout is kept as a plain View with no class check, so any view under R.id.head is
    // accepted.
    target.headLayout = Utils.findRequiredView(source, R.id.head, "field 'headLayout'");
    // The next three menu views have no field in the activity; they are found only to attach a
    // click handler, and the stored View is this class's only reference to them.
    view = Utils.findRequiredView(source, R.id.menu_hand_painted, "method 'onViewClicked'");
    menuHandPaintedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_tracking, "method 'onViewClicked'");
    menuTrackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_comment, "method 'onViewClicked'");
    menuCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RouteInfoActivity target = this.target;
    // Throwing on a second call makes a double unbind fail loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so any code touching them after unbind must
    // check for that.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mapView = null;
    target.mapChange = null;
    target.mapHiddenShow = null;
    target.container = null;
    target.bottomMenu = null;
    target.headImage = null;
    target.goImageAndTxt = null;
    target.viewpager = null;
    target.itemRecommend = null;
    target.itemPrivate = null;
    target.mapLiveFresh = null;
    target.menu_hand_collect = null;
    target.im_collect = null;
    target.tv_collect = null;
    target.tex_change = null;
    target.liear_ditu = null;
    target.map_locate = null;
    target.tv_tracking = null;
    target.tv_commentNum = null;
    target.tv_storeNum = null;
    target.map_milestone = null;
    target.headLayout = null;

    // Each listener is removed before its field is cleared, since the anonymous listeners capture
    // the activity and would otherwise keep it reachable from a view that outlives it.
    mapChangeView.setOnClickListener(null);
    mapChangeView = null;
    mapHiddenShowView.setOnClickListener(null);
    mapHiddenShowView = null;
    goImageAndTxtView.setOnClickListener(null);
    goImageAndTxtView = null;
    mapLiveFreshView.setOnClickListener(null);
    mapLiveFreshView = null;
    menuHandCollectView.setOnClickListener(null);
    menuHandCollectView = null;
    mapLocateView.setOnClickListener(null);
    mapLocateView = null;
    mapMilestoneView.setOnClickListener(null);
    mapMilestoneView = null;
    // The three menu views without activity fields are released here as well, ending this class's
    // last references to them.
    menuHandPaintedView.setOnClickListener(null);
    menuHandPaintedView = null;
    menuTrackingView.setOnClickListener(null);
    menuTrackingView = null;
    menuCommentView.setOnClickListener(null);
    menuCommentView = null;
  }
}
