/*
 * Connects FeedBackPicView to its layout: looks up the image and delete views by id, stores them
 * in the target's fields, and routes clicks on both through a debouncing listener to
 * onViewClicked. unbind() reverses this and throws if called a second time.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class FeedBackPicView_ViewBinding implements Unbinder {
  private FeedBackPicView target;

  private View view7f0902aa;

  private View view7f090289;

  /**
   * Uses the view itself as the place to search for child views.
   */
  public FeedBackPicView_ViewBinding(FeedBackPicView target) {
    this(target, target);
  }

  public FeedBackPicView_ViewBinding(final FeedBackPicView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the inflated layout, so the layout must
    // contain both views.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackPicView target = this.target;
    // target is nulled below, so this check makes a repeated unbind fail instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivDelete = null;

    // Removing the click listeners releases the references to target held by the anonymous
    // listeners.
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
  }
}
