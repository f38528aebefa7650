/*
 * Binds the toolbar popup's add-image and add-text ImageViews to its fields and attaches a
 * debounced click listener to each of its seven buttons. All seven call the popup's single
 * onViewClicked, which tells them apart by view id. The other five buttons only get listeners and
 * are not stored on the popup. unbind clears the two fields and all seven listeners and may be
 * called once.
 */
package com.taldelia.zenvito.module.roadbook.view.popwindow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadBookEditAddToolbarPopWin_ViewBinding implements Unbinder {
  private RoadBookEditAddToolbarPopWin target;

  /**
   * Each button view is kept so unbind can detach its listener later.
   */
  private View ivAddImgView;

  private View ivAddTextView;

  private View ivAddVideoView;

  private View ivAddPointView;

  private View ivAddLocusView;

  private View ivCancelKeyboardView;

  private View ivAddGoodsView;

  public RoadBookEditAddToolbarPopWin_ViewBinding(RoadBookEditAddToolbarPopWin target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from source, so the toolbar layout must contain
    // all seven buttons; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_add_img, "field 'iv_add_img' and method 'onViewClicked'");
    target.iv_add_img = Utils.castView(view, R.id.iv_add_img, "field 'iv_add_img'", ImageView.class);
    ivAddImgView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, across all of these
    // buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_text, "field 'iv_add_text' and method 'onViewClicked'");
    target.iv_add_text = Utils.castView(view, R.id.iv_add_text, "field 'iv_add_text'", ImageView.class);
    ivAddTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is needed for this button, so there is no cast or field assignment.
    view = Utils.findRequiredView(source, R.id.iv_add_video, "method 'onViewClicked'");
    ivAddVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_point, "method 'onViewClicked'");
    ivAddPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_locus, "method 'onViewClicked'");
    ivAddLocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_keyboard, "method 'onViewClicked'");
    ivCancelKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_goods, "method 'onViewClicked'");
    ivAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoadBookEditAddToolbarPopWin target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add_img = null;
    target.iv_add_text = null;

    // Removing the listeners drops the views' references to target so the popup can be collected.
    ivAddImgView.setOnClickListener(null);
    ivAddImgView = null;
    ivAddTextView.setOnClickListener(null);
    ivAddTextView = null;
    ivAddVideoView.setOnClickListener(null);
    ivAddVideoView = null;
    ivAddPointView.setOnClickListener(null);
    ivAddPointView = null;
    ivAddLocusView.setOnClickListener(null);
    ivAddLocusView = null;
    ivCancelKeyboardView.setOnClickListener(null);
    ivCancelKeyboardView = null;
    ivAddGoodsView.setOnClickListener(null);
    ivAddGoodsView = null;
  }
}
