/*
 * Binds SettingNewbieGuideActivity's toolbar, title label and two image buttons to its fields, and
 * wires the two guide rows to onViewClicked through debouncing listeners. The row views are held
 * so unbind can remove their listeners, and a second unbind throws.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class SettingNewbieGuideActivity_ViewBinding implements Unbinder {
  private com.taldelia.zenvito.module.mine.activity.SettingNewbieGuideActivity target;

  private View view2131297455;

  private View view2131297454;

  public SettingNewbieGuideActivity_ViewBinding(
      com.taldelia.zenvito.module.mine.activity.SettingNewbieGuideActivity target) {
    // Lookups default to the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingNewbieGuideActivity_ViewBinding(final com.taldelia.zenvito.module.mine.activity.SettingNewbieGuideActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.guidePrimaryBtn = Utils.findRequiredViewAsType(source, R.id.guide_primary_btn, "field 'guidePrimaryBtn'", ImageView.class);
    target.guideForwardBtn = Utils.findRequiredViewAsType(source, R.id.guide_forward_btn, "field 'guideForwardBtn'", ImageView.class);
    // The clickable rows are separate from the image buttons resized in initView. Only the rows
    // get listeners, each forwarding the tapped view so onViewClicked can switch on its id.
    view= Utils.findRequiredView(source, R.id.re_induction, "method 'onViewClicked'");
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view= Utils.findRequiredView(source, R.id.re_advance, "method 'onViewClicked'");
    view2131297454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    com.taldelia.zenvito.module.mine.activity.SettingNewbieGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail fast. The fields and listeners are then
    // released so the views stop referencing the activity.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.guidePrimaryBtn = null;
    target.guideForwardBtn = null;

    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
  }
}
