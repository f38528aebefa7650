/*
 * Binds the map mash-up screen's views into a DotMashUpActivity and routes clicks on seven of them
 * to its single onViewClicked handler. The constructor looks up each view by id, writes the nine
 * field-backed ones into the activity's fields, and attaches a debouncing listener to each
 * clickable view. It keeps its own reference to every clickable view so unbind can later detach
 * those listeners. unbind may run only once: it clears the activity fields and the listeners, and
 * a second call throws.
 */
package com.taldelia.zenvito.module.map.activity;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class DotMashUpActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private DotMashUpActivity target;

  /**
   * These view references exist only so unbind can remove the click listener. Three of the
   * clickable views have no matching field on the activity.
   */
  private View mapViewControlView;

  private View ivExploreMainHiddenShowView;

  private View singleDotView;

  private View ivExploreMainShowbarView;

  private View ivExploreMainChangeView;

  private View ivExploreMainLocateView;

  private View llPlaceHaveComeView;

  /**
   * Convenience form for an activity: the window's decor view serves as the root, so every id
   * below is searched in the whole window.
   */
  public DotMashUpActivity_ViewBinding(DotMashUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. If an id is absent from source, ButterKnife throws, and the quoted
   * description names the field or method in that error.
   */
  public DotMashUpActivity_ViewBinding(final DotMashUpActivity target, View source) {
    this.target = target;

    target.mashUpTotalDis = Utils.findRequiredViewAsType(source, R.id.mashUp_totalDis, "field 'mashUpTotalDis'", TextView.class);
    target.mashUpTotalDotNum = Utils.findRequiredViewAsType(source, R.id.mashUp_totalDotNum, "field 'mashUpTotalDotNum'", TextView.class);
    target.mashUpDataContent = Utils.findRequiredViewAsType(source, R.id.mashUp_dataContent, "field 'mashUpDataContent'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", BaseMapView.class);
    View view;
    // The description names both the field and the handler because this one view fills a field and
    // also receives clicks.
    view = Utils.findRequiredView(source, R.id.mapView_control, "field 'mapViewControl' and method 'onViewClicked'");
    target.mapViewControl = Utils.castView(view, R.id.mapView_control, "field 'mapViewControl'", LinearLayout.class);
    mapViewControlView = view;
    // ButterKnife's debouncing listener ignores a repeated click until the earlier one has been
    // handled. All clickable views share target.onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_explore_main_hiddenShow, "field 'ivExploreMainHiddenShow' and method 'onViewClicked'");
    target.ivExploreMainHiddenShow = Utils.castView(view, R.id.iv_explore_main_hiddenShow, "field 'ivExploreMainHiddenShow'", ImageView.class);
    ivExploreMainHiddenShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.single_dot, "field 'singleDot' and method 'onViewClicked'");
    target.singleDot = Utils.castView(view, R.id.single_dot, "field 'singleDot'", ImageView.class);
    singleDotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ciUserHead = Utils.findRequiredViewAsType(source, R.id.ci_userHead, "field 'ciUserHead'", CircleImageView.class);
    // This view and the next three are looked up only for their click handler, so nothing is
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_explore_main_showbar, "method 'onViewClicked'");
    ivExploreMainShowbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_explore_main_change, "method 'onViewClicked'");
    ivExploreMainChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_explore_main_locate, "method 'onViewClicked'");
    ivExploreMainLocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_placeHaveCome, "method 'onViewClicked'");
    llPlaceHaveComeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DotMashUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine fields that were assigned in the constructor are cleared here.
    target.mashUpTotalDis = null;
    target.mashUpTotalDotNum = null;
    target.mashUpDataContent = null;
    target.mapView = null;
    target.mapViewControl = null;
    target.ivExploreMainHiddenShow = null;
    target.viewpager = null;
    target.singleDot = null;
    target.ciUserHead = null;

    // Detaching each listener breaks the link from the view back to the activity through the
    // anonymous listener. The stored reference is dropped afterwards.
    mapViewControlView.setOnClickListener(null);
    mapViewControlView = null;
    ivExploreMainHiddenShowView.setOnClickListener(null);
    ivExploreMainHiddenShowView = null;
    singleDotView.setOnClickListener(null);
    singleDotView = null;
    ivExploreMainShowbarView.setOnClickListener(null);
    ivExploreMainShowbarView = null;
    ivExploreMainChangeView.setOnClickListener(null);
    ivExploreMainChangeView = null;
    ivExploreMainLocateView.setOnClickListener(null);
    ivExploreMainLocateView = null;
    llPlaceHaveComeView.setOnClickListener(null);
    llPlaceHaveComeView = null;
  }
}
