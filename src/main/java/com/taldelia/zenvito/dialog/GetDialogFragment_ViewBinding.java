/*
 * Binds GetDialogFragment's hint and action text views into its fields, and routes clicks on the
 * action and cancel views to its onViewClicked(View). It keeps those two views so unbind() can
 * strip their listeners. After unbind() the fragment's fields are null, and further calls throw.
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

public class GetDialogFragment_ViewBinding implements Unbinder {
  private GetDialogFragment target;

  private View view2131297800;

  private View view2131297809;

  @UiThread
  public GetDialogFragment_ViewBinding(final GetDialogFragment target, View source) {
    this.target = target;

    View view;
    // tvHint is only a field; it gets no click handler.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_backout, "field 'tvBackout' and method 'onViewClicked'");
    target.tvBackout = Utils.castView(view, R.id.tv_backout, "field 'tvBackout'", TextView.class);
    view2131297800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_cancel has a click handler but no field in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and that null is what
    // makes a repeat call throw.
    GetDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.tvBackout = null;

    view2131297800.setOnClickListener(null);
    view2131297800 = null;
    view2131297809.setOnClickListener(null);
    view2131297809 = null;
  }
}
