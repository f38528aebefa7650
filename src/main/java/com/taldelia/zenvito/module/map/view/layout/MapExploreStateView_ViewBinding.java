/*
 * Binds MapExploreStateView for ButterKnife. The constructor finds the three required text views
 * under source, stores them in the target's fields and sends their clicks through debounced
 * listeners to onViewClicked. unbind clears those fields and listeners and throws if called a
 * second time.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class MapExploreStateView_ViewBinding implements Unbinder {
  private MapExploreStateView target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View view2131297934;

  private View view2131297936;

  private View view2131298060;

  @UiThread
  public MapExploreStateView_ViewBinding(MapExploreStateView target) {
    // Uses the view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public MapExploreStateView_ViewBinding(final MapExploreStateView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_state_btn, "field 'tv_state_btn' and method 'onViewClicked'");
    target.tv_state_btn = Utils.castView(view, R.id.tv_state_btn, "field 'tv_state_btn'", TextView.class);
    view2131298060 = view;
    // The debouncing listener suppresses rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_live, "field 'tv_map_live' and method 'onViewClicked'");
    target.tv_map_live = Utils.castView(view, R.id.tv_map_live, "field 'tv_map_live'", TextView.class);
    view2131297934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_share, "field 'tv_map_share' and method 'onViewClicked'");
    target.tv_map_share = Utils.castView(view, R.id.tv_map_share, "field 'tv_map_share'", TextView.class);
    view2131297936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapExploreStateView target = this.target;
    // A null target means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state_btn = null;
    target.tv_map_live = null;
    target.tv_map_share = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the target.
    view2131298060.setOnClickListener(null);
    view2131298060 = null;
    view2131297934.setOnClickListener(null);
    view2131297934 = null;
    view2131297936.setOnClickListener(null);
    view2131297936 = null;
  }
}
