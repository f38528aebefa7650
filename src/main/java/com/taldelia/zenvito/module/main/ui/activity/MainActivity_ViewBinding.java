/*
 * Attaches a debounced click listener to the add-point image in MainActivity's layout and forwards
 * each click to onViewClicked. unbind detaches the listener.
 */
package com.taldelia.zenvito.module.main.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view030c;

  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, the lookup searches the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_addPoint, "method 'onViewClicked'");
    view030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Only the listener is cleared here, because no target fields are bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view030c.setOnClickListener(null);
    view030c = null;
  }
}
