/*
 * Connects a TrackSearchAddActivity's view fields and its cancel click to the views in its layout,
 * and later disconnects them. The constructor finds each required view by id under the source view
 * and assigns it to the activity. It also keeps the cancel view itself so that unbind can remove
 * the click listener afterwards. unbind may run only once: the first call sets target to null, and
 * a second call then throws.
 */
package com.taldelia.zenvito.module.map.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.widget.EditFocusHintChangeView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class TrackSearchAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TrackSearchAddActivity target;

  /**
   * Kept apart from the activity's own field so the listener can still be removed after
   * target.routeSearchCancel has been set to null.
   */
  private View routeSearchCancelView;

  public TrackSearchAddActivity_ViewBinding(TrackSearchAddActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public TrackSearchAddActivity_ViewBinding(final TrackSearchAddActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditFocusHintChangeView.class);
    View view = Utils.findRequiredView(source, R.id.route_searchCancel, "field 'routeSearchCancel' and method 'onViewClicked'");
    target.routeSearchCancel = Utils.castView(view, R.id.route_searchCancel, "field 'routeSearchCancel'", TextView.class);
    routeSearchCancelView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    TrackSearchAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.searchEdit = null;
    target.routeSearchCancel = null;
    target.searchContent = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;

    // The listener is removed through the locally held view, because the activity field was
    // already cleared above.
    routeSearchCancelView.setOnClickListener(null);
    routeSearchCancelView = null;
  }
}
