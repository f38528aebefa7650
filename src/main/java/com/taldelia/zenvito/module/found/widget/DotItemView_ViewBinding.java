/*
 * Finds seven child views of a DotItemView by id, stores them in the view's fields, and sends
 * clicks on the like row and the upload icon to the view's single onViewClicked method. The two
 * clickable views are also kept here, so unbind can detach their listeners after it has cleared
 * the view's fields. Construct once per bound view and call unbind at most once.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class DotItemView_ViewBinding implements Unbinder {
  private DotItemView target;

  /**
   * Holds the like row (lin_like) so unbind can remove its click listener; the upload icon is held
   * the same way in the next field.
   */
  private View view7f090352;

  private View view7f09030a;

  @UiThread
  public DotItemView_ViewBinding(DotItemView target) {
    // Uses the target's own children as the search root, so the target's layout must already be
    // inflated.
    this(target, target);
  }

  @UiThread
  public DotItemView_ViewBinding(final DotItemView target, View source) {
    this.target = target;

    View view;
    target.dotImage = Utils.findRequiredViewAsType(source, R.id.dot_image, "field 'dotImage'", ImageView.class);
    target.imgLikeGif = Utils.findRequiredViewAsType(source, R.id.img_likeGif, "field 'imgLikeGif'", ImageView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_likeNum, "field 'tvLikeNum'", TextView.class);
    // Looked up as a plain View first because the same object is both cast into the field and
    // given a click listener; a missing id throws with the quoted text in the message.
    view = Utils.findRequiredView(source, R.id.lin_like, "field 'linLike' and method 'onViewClicked'");
    target.linLike = Utils.castView(view, R.id.lin_like, "field 'linLike'", LinearLayout.class);
    view7f090352 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so the
    // handler gets either the like row or the upload icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.frTag = Utils.findRequiredViewAsType(source, R.id.fr_tag, "field 'frTag'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DotItemView target = this.target;
    // The first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotImage = null;
    target.imgLikeGif = null;
    target.tvLikeNum = null;
    target.linLike = null;
    target.tvTag = null;
    target.frTag = null;
    target.ivUpload = null;

    view7f090352.setOnClickListener(null);
    view7f090352 = null;
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
  }
}
