/*
 * Wires a LongClickAddPointView to the views inside it. The constructor finds the location icon,
 * location text and address name views under source and stores them on the target, then attaches
 * click listeners to three further views, and each listener forwards to target.doClick. Each
 * clicked view is also kept in a field so that unbind can detach its listener. unbind may run only
 * once; it clears the target's fields and the listeners, so the view tree no longer holds the
 * target through them.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class LongClickAddPointView_ViewBinding implements Unbinder {
  private LongClickAddPointView target;

  private View view0ef3;

  private View view0eff;

  private View view0ef8;

  public LongClickAddPointView_ViewBinding(LongClickAddPointView target) {
    // The view serves as its own root, so every id is searched inside its own hierarchy.
    this(target, target);
  }

  public LongClickAddPointView_ViewBinding(final LongClickAddPointView target,
      View source) {
    this.target = target;

    View view;
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goThere, "method 'onViewClicked'");
    view0ef3 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a single tap reaches doClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_addPoint, "method 'onViewClicked'");
    view0eff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_search_nearby, "method 'onViewClicked'");
    view0ef8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LongClickAddPointView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLocation = null;
    target.tvLocation = null;
    target.tv_address_name = null;

    view0ef3.setOnClickListener(null);
    view0ef3 = null;
    view0eff.setOnClickListener(null);
    view0eff = null;
    view0ef8.setOnClickListener(null);
    view0ef8 = null;
  }
}
