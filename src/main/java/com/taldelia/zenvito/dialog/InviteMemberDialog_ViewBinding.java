/*
 * Hooks InviteMemberDialog's two invite icons to its onViewClicked(View) through debouncing
 * listeners, and keeps the icons so unbind() can remove those listeners. It sets no fields on the
 * dialog.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class InviteMemberDialog_ViewBinding implements Unbinder {
  private InviteMemberDialog target;

  private View view2131297001;

  private View view2131297048;

  @UiThread
  public InviteMemberDialog_ViewBinding(InviteMemberDialog target) {
    // Searches the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteMemberDialog_ViewBinding(final InviteMemberDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout lacks iv_router.
    view = Utils.findRequiredView(source, R.id.iv_router, "method 'onViewClicked'");
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weichat, "method 'onViewClicked'");
    view2131297048 = view;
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
    // A repeat call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
  }
}
