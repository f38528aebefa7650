/*
 * Binds the select-point activity's views by id from a root view and routes clicks on the confirm
 * button to onViewClicked. unbind clears those fields and the click listener, and it may run only
 * once per binding.
 */
package com.taldelia.zenvito.module.location.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectLocationActivity_ViewBinding implements Unbinder {
  private SelectLocationActivity target;

  /**
   * Keeps the confirm button so unbind can remove its click listener after the target's field is
   * cleared.
   */
  private View view7f0904c1;

  public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
    // Uses the window's decor view as the root for looking up every id.
    this(target, target.getWindow().getDecorView());
  }

  public SelectLocationActivity_ViewBinding(final SelectLocationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // Throws if the id is absent. The message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'onViewClicked'");
    target.right_btn = Utils.castView(view, R.id.right_btn, "field 'right_btn'", TextView.class);
    view7f0904c1 = view;
    // Rapid repeat taps are ignored, which keeps quick double taps from running onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.miIndicator = Utils.findRequiredViewAsType(source, R.id.mi_indicator, "field 'miIndicator'", MagicIndicator.class);
    target.vpFavorite = Utils.findRequiredViewAsType(source, R.id.vp_favorite, "field 'vpFavorite'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SelectLocationActivity target = this.target;
    // A second call fails here, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.right_btn = null;
    target.toolbar = null;
    target.miIndicator = null;
    target.vpFavorite = null;

    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
  }
}
