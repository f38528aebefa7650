/*
 * Sets a click listener on the view with id activity_dig that calls DigEditActivity's
 * onViewClicked with no arguments. Rapid repeat clicks are debounced by ButterKnife's listener.
 * unbind removes the listener and throws if it is called a second time.
 */
package com.taldelia.zenvito.module.map.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class DigEditActivity_ViewBinding implements Unbinder {
  private DigEditActivity target;

  private View activityDigView;

  public DigEditActivity_ViewBinding(DigEditActivity target) {
    // Looks the view up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DigEditActivity_ViewBinding(final DigEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_dig, "method 'onViewClicked'");
    activityDigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DigEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    activityDigView.setOnClickListener(null);
    activityDigView = null;
  }
}
