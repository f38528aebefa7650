/*
 * Binds the views of a route-selection screen to the activity's fields and forwards clicks on the
 * right toolbar button to the activity's onViewClicked, with a debounce. The constructor must run
 * before the fields are used, and unbind clears the fields and the click listener again.
 */
package com.taldelia.zenvito.module.route.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectRouteActivity_ViewBinding implements Unbinder {
  private SelectRouteActivity target;

  /**
   * The button view is kept here so unbind can detach its listener after the activity's right_btn
   * field has been set to null.
   */
  private View rightBtnView;

  public SelectRouteActivity_ViewBinding(SelectRouteActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRouteActivity_ViewBinding(final SelectRouteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'onViewClicked'");
    target.right_btn = Utils.castView(view, R.id.right_btn, "field 'right_btn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.miIndicator = Utils.findRequiredViewAsType(source, R.id.mi_indicator, "field 'miIndicator'", MagicIndicator.class);
    target.vpFavorite = Utils.findRequiredViewAsType(source, R.id.vp_favorite, "field 'vpFavorite'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SelectRouteActivity target = this.target;
    // The target is cleared first, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.right_btn = null;
    target.toolbar = null;
    target.miIndicator = null;
    target.vpFavorite = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
