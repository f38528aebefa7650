/*
 * Binds a QuickDotDialog: it sets the dialog's timekeeping text view and sends clicks on the go-on
 * and go-later views to onViewClicked. It keeps those two views so unbind can detach their
 * listeners.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class QuickDotDialog_ViewBinding implements Unbinder {
  private QuickDotDialog target;

  private View goOnView;

  private View goLaterView;

  @UiThread
  public QuickDotDialog_ViewBinding(QuickDotDialog target) {
    // With no root given, lookups search the dialog window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickDotDialog_ViewBinding(QuickDotDialog target, View source) {
    this.target = target;

    View view;
    target.timekeeping = Utils.findRequiredViewAsType(source, R.id.timekeeping, "field 'timekeeping'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_on, "method 'onViewClicked'");
    goOnView = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_later, "method 'onViewClicked'");
    goLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickDotDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timekeeping = null;

    goOnView.setOnClickListener(null);
    goOnView = null;
    goLaterView.setOnClickListener(null);
    goLaterView = null;
  }
}
