/*
 * Binds the child views of DotBreviaryView by resource id and sends clicks on the video icon, pick
 * view and go-there view to its onViewClicked method. The constructor looks up each required view
 * in source, casts it into the matching target field, and keeps the three clickable views in its
 * own fields so that unbind can detach their listeners. unbind may run only once, because a second
 * call finds target cleared and throws IllegalStateException.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class DotBreviaryView_ViewBinding implements Unbinder {
  private DotBreviaryView target;

  private View ivVideoIconClick;
  private View tvPickDotClick;
  private View tvGoThereClick;

  /**
   * Uses the target view itself as the root for every id lookup.
   */
  public DotBreviaryView_ViewBinding(DotBreviaryView target) {
    this(target, target);
  }

  public DotBreviaryView_ViewBinding(final DotBreviaryView target, View source) {
    this.target = target;

    View view;
    target.ivDotImage = Utils.findRequiredViewAsType(source, R.id.iv_dotImage, "field 'ivDotImage'", ImageView.class);
    // Keeps the raw view so that one reference can be cast into the field, given a listener, and
    // later cleared in unbind.
    view = Utils.findRequiredView(source, R.id.iv_videoIcon, "field 'ivVideoIcon' and method 'onViewClicked'");
    target.ivVideoIcon = Utils.castView(view, R.id.iv_videoIcon, "field 'ivVideoIcon'", ImageView.class);
    ivVideoIconClick = view;
    // The listener drops rapid repeat clicks before reaching doClick. All three clickable views
    // share onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDotDes = Utils.findRequiredViewAsType(source, R.id.tv_dotDes, "field 'tvDotDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pickDot, "field 'tvPickDot' and method 'onViewClicked'");
    target.tvPickDot = Utils.castView(view, R.id.tv_pickDot, "field 'tvPickDot'", TextView.class);
    tvPickDotClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goThere, "field 'tvGoThere' and method 'onViewClicked'");
    target.tvGoThere = Utils.castView(view, R.id.tv_goThere, "field 'tvGoThere'", TextView.class);
    tvGoThereClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtnContent = Utils.findRequiredViewAsType(source, R.id.ll_btnContent, "field 'llBtnContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DotBreviaryView target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDotImage = null;
    target.ivVideoIcon = null;
    target.tvDotDes = null;
    target.tvPickDot = null;
    target.tvGoThere = null;
    target.llBtnContent = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners that capture
    // target.
    ivVideoIconClick.setOnClickListener(null);
    ivVideoIconClick = null;
    tvPickDotClick.setOnClickListener(null);
    tvPickDotClick = null;
    tvGoThereClick.setOnClickListener(null);
    tvGoThereClick = null;
  }
}
