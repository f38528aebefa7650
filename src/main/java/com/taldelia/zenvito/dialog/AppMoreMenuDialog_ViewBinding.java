/*
 * Wires the save-image view of an AppMoreMenuDialog to its onViewClicked method and undoes that on
 * unbind. The view is looked up in the given source view and kept so that unbind can detach its
 * listener.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class AppMoreMenuDialog_ViewBinding implements Unbinder {
  private AppMoreMenuDialog target;

  private View view2131296597;

  @UiThread
  public AppMoreMenuDialog_ViewBinding(AppMoreMenuDialog target) {
    // Searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppMoreMenuDialog_ViewBinding(final AppMoreMenuDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing; the string feeds the error message.
    view = Utils.findRequiredView(source, R.id.dialog_menu_saveImage, "method 'onViewClicked'");
    view2131296597 = view;
    // The listener is debounced, so rapid repeated taps are filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296597.setOnClickListener(null);
    view2131296597 = null;
  }
}
