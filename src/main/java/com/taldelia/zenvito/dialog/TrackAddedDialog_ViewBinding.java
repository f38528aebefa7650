/*
 * Connects TrackAddedDialog's tvText field and its go_now click to views under a source view, and
 * releases both in unbind.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class TrackAddedDialog_ViewBinding implements Unbinder {
  private TrackAddedDialog target;

  private View view7f0806ae;

  /**
   * Without an explicit source, the window's decor view is searched, so the content view must
   * already be set.
   */
  public TrackAddedDialog_ViewBinding(TrackAddedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackAddedDialog_ViewBinding(final TrackAddedDialog target, View source) {
    this.target = target;

    View view;
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    // go_now gets no dialog field; only its click is wired, to the no-argument onViewClicked.
    view = Utils.findRequiredView(source, R.id.go_now, "method 'onViewClicked'");
    view7f0806ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw.
    TrackAddedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;

    view7f0806ae.setOnClickListener(null);
    view7f0806ae = null;
  }
}
