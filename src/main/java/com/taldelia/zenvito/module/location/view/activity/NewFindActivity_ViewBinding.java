/*
 * Connects NewFindActivity to its layout by storing its list, swipe layout and random icon from a
 * root view in the activity's fields. Clicks on the icon are routed to onViewClicked(). The icon
 * view is kept so that unbind can detach its listener and clear the fields. Unbind may run only
 * once per instance.
 */
package com.taldelia.zenvito.module.location.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class NewFindActivity_ViewBinding implements Unbinder {
  private NewFindActivity target;

  /**
   * Holds the icon view only so that unbind can remove its click listener.
   */
  private View view2131361993;

  public NewFindActivity_ViewBinding(NewFindActivity target) {
    // The root is the window's decor view, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  public NewFindActivity_ViewBinding(NewFindActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_random, "field 'ivRandom' and method 'onViewClicked'");
    target.ivRandom = Utils.castView(view, R.id.iv_random, "field 'ivRandom'", ImageView.class);
    view2131361993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewFindActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.ivRandom = null;

    view2131361993.setOnClickListener(null);
    view2131361993 = null;
  }
}
