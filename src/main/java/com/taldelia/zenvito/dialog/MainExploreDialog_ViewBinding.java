/*
 * Binds the six view fields of MainExploreDialog and connects seven views to its click handlers.
 * Each click goes through a debouncing listener into onViewClicked, and iv_gallery_takePhoto also
 * forwards long presses to onViewLongClicked. Each clickable view is kept in a field so that
 * unbind can null the dialog's fields and then detach every listener.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class MainExploreDialog_ViewBinding implements Unbinder {
  private MainExploreDialog target;

  /**
   * The view7f… fields hold the clickable views only for unbind. iv_fork and iv_record have no
   * field in the dialog, so these are their only references.
   */
  private View view7f0900c0;

  private View view7f0900c2;

  private View view7f0903a1;

  private View view7f0903e8;

  private View view7f0903e9;

  private View view7f0903f5;

  private View view7f0903fe;

  @UiThread
  public MainExploreDialog_ViewBinding(final MainExploreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, so a layout without
    // any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_gallery_takePhoto, "field 'iv_gallery_takePhoto', method 'onViewClicked', and method 'onViewLongClicked'");
    target.iv_gallery_takePhoto = Utils.castView(view, R.id.iv_gallery_takePhoto, "field 'iv_gallery_takePhoto'", ImageView.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain long-click listener is used here, without debouncing, and its return value comes
    // from onViewLongClicked.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    // tv_record is only looked up and gets no listener. Record clicks come from iv_record, bound
    // below.
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'onViewClicked'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", TextView.class);
    view7f0903e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abandon, "field 'tv_abandon' and method 'onViewClicked'");
    target.tv_abandon = Utils.castView(view, R.id.tv_abandon, "field 'tv_abandon'", TextView.class);
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live, "field 'tv_live' and method 'onViewClicked'");
    target.tv_live = Utils.castView(view, R.id.tv_live, "field 'tv_live'", TextView.class);
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addroadbook, "field 'iv_addroadbook' and method 'onViewClicked'");
    target.iv_addroadbook = Utils.castView(view, R.id.iv_addroadbook, "field 'iv_addroadbook'", ImageView.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_fork has no field and is wired only for clicks. In the dialog it simply dismisses.
    view = Utils.findRequiredView(source, R.id.iv_fork, "method 'onViewClicked'");
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "method 'onViewClicked'");
    view7f0903fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable before the field is cleared, so its view fields can
    // still be nulled after the guard.
    MainExploreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the dialog's view fields first, so the dialog holds no views after unbinding.
    target.iv_gallery_takePhoto = null;
    target.tv_record = null;
    target.tv_end = null;
    target.tv_abandon = null;
    target.tv_live = null;
    target.iv_addroadbook = null;

    // This view carries two listeners and needs both cleared.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0.setOnLongClickListener(null);
    view7f0900c0 = null;
    view7f0903e8.setOnClickListener(null);
    view7f0903e8 = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
    view7f0903fe.setOnClickListener(null);
    view7f0903fe = null;
  }
}
