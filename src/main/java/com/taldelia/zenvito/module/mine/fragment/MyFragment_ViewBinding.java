/*
 * Looks up eight views of MyFragment's layout by id and stores each in the fragment's matching
 * field, then clears those same fields again in unbind. The constructor needs the inflated layout
 * under source, and unbind may run only once per binding object.
 */
package com.taldelia.zenvito.module.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.module.mine.widget.MyTabHeadView;
import com.taldelia.zenvito.widget.NoScrollViewPager;
import com.taldelia.zenvito.widget.wrapper.AppBarLayout;
import com.taldelia.zenvito.widget.wrapper.FloatingActionButton;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MyFragment target;

  /**
   * Each lookup throws if the id is absent under source or the view is not of the given class, so
   * a layout edit that drops or retypes one of these views fails here at bind time rather than
   * later at first use.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", MyTabHeadView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.ablHead = Utils.findRequiredViewAsType(source, R.id.abl_head, "field 'ablHead'", AppBarLayout.class);
    target.baseStatusBar = Utils.findRequiredViewAsType(source, R.id.baseStatusBar, "field 'baseStatusBar'", BaseStatusBarView.class);
    target.fab_add_rb = Utils.findRequiredViewAsType(source, R.id.fab_add_rb, "field 'fab_add_rb'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared before the fragment's fields are.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its references to these views while the fragment
    // object itself stays alive.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.headView = null;
    target.indicator = null;
    target.viewPager = null;
    target.ablHead = null;
    target.baseStatusBar = null;
    target.fab_add_rb = null;
  }
}
