/*
 * Fills SearchMapActivity's @BindView fields by view id and routes clicks on toolbar_btn to
 * onSave. The one-argument constructor binds against the window's decor view, so the layout must
 * already be set. Any missing view, or one of the wrong type, makes binding fail. unbind reverses
 * everything, clearing the fields and the click listener.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;

public class SearchMapActivity_ViewBinding implements Unbinder {
  private SearchMapActivity target;

  /**
   * Kept only so unbind can detach the click listener from the toolbar button.
   */
  private View view7f0905b9;

  @UiThread
  public SearchMapActivity_ViewBinding(SearchMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMapActivity_ViewBinding(final SearchMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", BaseMapView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSearchResults = Utils.findRequiredViewAsType(source, R.id.rv_search_results, "field 'rvSearchResults'", RecyclerView.class);
    target.view_bg = Utils.findRequiredViewAsType(source, R.id.view_bg, "field 'view_bg'", LinearLayout.class);
    // The description names both the field and the onSave method, so a missing view's error
    // explains why it was needed.
    view = Utils.findRequiredView(source, R.id.toolbar_btn, "field 'toolbar_btn' and method 'onSave'");
    target.toolbar_btn = Utils.castView(view, R.id.toolbar_btn, "field 'toolbar_btn'", ImageView.class);
    view7f0905b9 = view;
    // Repeated taps in quick succession are ignored, which keeps one save from being sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMapActivity target = this.target;
    // A second unbind throws, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.etSearch = null;
    target.rvSearchResults = null;
    target.view_bg = null;
    target.toolbar_btn = null;

    view7f0905b9.setOnClickListener(null);
    view7f0905b9 = null;
  }
}
