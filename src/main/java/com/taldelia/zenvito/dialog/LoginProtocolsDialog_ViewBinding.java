/*
 * Wires the agree button (R.id.tv_agree_login) to LoginProtocolsDialog.onAgreeClick through a
 * debouncing click listener, and removes that listener again in unbind.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class LoginProtocolsDialog_ViewBinding implements Unbinder {
  private LoginProtocolsDialog target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view7f0903e3;

  @UiThread
  public LoginProtocolsDialog_ViewBinding(final LoginProtocolsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the string describes the binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_agree_login, "method 'onAgreeClick'");
    view7f0903e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0903e3.setOnClickListener(null);
    view7f0903e3 = null;
  }
}
