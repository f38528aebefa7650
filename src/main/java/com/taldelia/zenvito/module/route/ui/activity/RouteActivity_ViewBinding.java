/*
 * Binds the route screen's views under a root view into the activity's fields and sends
 * clear-history icon clicks to onNewSearchCompClick. The binder must be built after the layout is
 * inflated; unbind then clears every field and that listener, and may run only once.
 */
package com.taldelia.zenvito.module.route.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drasadex.widget.FlowLayout;

import com.taldelia.zenvito.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RouteActivity_ViewBinding implements Unbinder {
  private RouteActivity target;

  private View ivClearHistoryView;

  /**
   * Searches from the window's decor view, so the whole activity layout must already be set.
   */
  public RouteActivity_ViewBinding(RouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has another class, and the
   * quoted text names the field in that error; a throw partway leaves earlier fields already
   * assigned.
   */
  public RouteActivity_ViewBinding(final RouteActivity target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.badgeFollow = Utils.findRequiredViewAsType(source, R.id.badgeFollow, "field 'badgeFollow'", ImageView.class);
    target.routeSearchViewContainer = Utils.findRequiredView(source, R.id.route_search_view_layout, "field 'routeSearchViewContainer'");
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    target.newHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_history_labels, "field 'newHistoryLayout'", FlowLayout.class);
    target.newHotLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_labels, "field 'newHotLayout'", FlowLayout.class);
    // The view is found once and shared by the field and the click binding, then kept in
    // ivClearHistoryView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_clear_his, "field 'ivClearHistory' and method 'onNewSearchCompClick'");
    target.ivClearHistory = Utils.castView(view, R.id.iv_clear_his, "field 'ivClearHistory'", ImageView.class);
    ivClearHistoryView = view;
    // The debouncing listener drops taps that arrive before it resets, so a quick double tap
    // reaches onNewSearchCompClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewSearchCompClick(p0);
      }
    });
    target.oldSearchEdit = Utils.findRequiredView(source, R.id.searchEdit, "field 'oldSearchEdit'");
    target.oldSearchView = Utils.findRequiredView(source, R.id.search_view, "field 'oldSearchView'");
    target.oldSearchHistoryContent = Utils.findRequiredView(source, R.id.searchHistory_content, "field 'oldSearchHistoryContent'");
  }

  @Override
  public void unbind() {
    RouteActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
    target.badgeFollow = null;
    target.routeSearchViewContainer = null;
    target.etSearchInput = null;
    target.newHistoryLayout = null;
    target.newHotLayout = null;
    target.ivClearHistory = null;
    target.oldSearchEdit = null;
    target.oldSearchView = null;
    target.oldSearchHistoryContent = null;

    // Removing the listener drops the anonymous class's hold on the activity, so a view that
    // outlives it does not keep it reachable.
    ivClearHistoryView.setOnClickListener(null);
    ivClearHistoryView = null;
  }
}
