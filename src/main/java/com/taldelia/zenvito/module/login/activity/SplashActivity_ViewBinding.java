/*
 * Wires SplashActivity's advertising image and skip button into its fields and sends skip-button
 * clicks to onViewClicked. The one-argument constructor binds against the window's decor view, so
 * the activity's content must already be set when it runs. unbind detaches the skip listener and
 * clears both fields, and a second call throws because target is already null.
 */
package com.taldelia.zenvito.module.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Holds the skip button so unbind can remove its click listener.
   */
  private View view2131297271;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.ivAdvertising = Utils.findRequiredViewAsType(source, R.id.splash_img, "field 'ivAdvertising'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.splash_skip, "field 'btSkip' and method 'onViewClicked'");
    target.btSkip = Utils.castView(view, R.id.splash_skip, "field 'btSkip'", Button.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvertising = null;
    target.btSkip = null;

    view2131297271.setOnClickListener(null);
    view2131297271 = null;
  }
}
