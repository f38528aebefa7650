/*
 * Connects FilePermissionDialog's send and cancel views to its onClick(View) through debouncing
 * listeners, and keeps both views so unbind() can detach the listeners. It sets no fields on the
 * dialog, which tells the two views apart by id.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class FilePermissionDialog_ViewBinding implements Unbinder {
  private FilePermissionDialog target;

  private View view2131298045;

  private View view2131297809;

  @UiThread
  public FilePermissionDialog_ViewBinding(final FilePermissionDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout has no tv_send.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    view2131298045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind() works once: it clears target first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131298045.setOnClickListener(null);
    view2131298045 = null;
    view2131297809.setOnClickListener(null);
    view2131297809 = null;
  }
}
