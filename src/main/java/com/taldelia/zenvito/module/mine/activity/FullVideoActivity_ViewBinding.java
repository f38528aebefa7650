/*
 * Connects FullVideoActivity's annotated fields and click handler to views in a layout. The
 * constructor finds the two required views, keeps the back icon so its listener can be removed
 * later, and routes its clicks to onViewClicked. unbind clears all of this exactly once.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.MyVideoView;

public class FullVideoActivity_ViewBinding implements Unbinder {
  private FullVideoActivity target;

  private View view7f090071;

  public FullVideoActivity_ViewBinding(FullVideoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FullVideoActivity_ViewBinding(final FullVideoActivity target, View source) {
    this.target = target;

    View view;
    target.fullVideo = Utils.findRequiredViewAsType(source, R.id.full_video, "field 'fullVideo'", MyVideoView.class);
    // A missing id makes the lookup throw, and the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.back_icon, "field 'backIcon' and method 'onViewClicked'");
    target.backIcon = Utils.castView(view, R.id.back_icon, "field 'backIcon'", ImageView.class);
    view7f090071 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FullVideoActivity target = this.target;
    // A second unbind throws rather than silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullVideo = null;
    target.backIcon = null;

    view7f090071.setOnClickListener(null);
    view7f090071 = null;
  }
}
