/*
 * Connects the fields of MyDetailItemRoadView to their views in the inflated layout and sends
 * delete taps to onViewClicked. unbind clears the fields and the listener, and it may be called
 * only once.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class MyDetailItemRoadView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws IllegalStateException.
   */
  private MyDetailItemRoadView target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View deleteBtnView;

  public MyDetailItemRoadView_ViewBinding(MyDetailItemRoadView target) {
    // The row is its own search root because its layout is inflated into it.
    this(target, target);
  }

  public MyDetailItemRoadView_ViewBinding(final MyDetailItemRoadView target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at bind time, and the message names the field.
    target.ivMydetailBefore = Utils.findRequiredViewAsType(source, R.id.iv_mydetail_before, "field 'ivMydetailBefore'", ImageView.class);
    target.ivMydetailCenter = Utils.findRequiredViewAsType(source, R.id.iv_mydetail_center, "field 'ivMydetailCenter'", ImageView.class);
    target.ivMydetailAfter = Utils.findRequiredViewAsType(source, R.id.iv_mydetail_after, "field 'ivMydetailAfter'", ImageView.class);
    target.tvMydetailDay = Utils.findRequiredViewAsType(source, R.id.tv_mydetail_day, "field 'tvMydetailDay'", TextView.class);
    target.ivMydetailDigtype = Utils.findRequiredViewAsType(source, R.id.iv_mydetail_digtype, "field 'ivMydetailDigtype'", ImageView.class);
    target.tvMydetailDigname = Utils.findRequiredViewAsType(source, R.id.tv_mydetail_digname, "field 'tvMydetailDigname'", TextView.class);
    target.llDetailTraffic = Utils.findRequiredViewAsType(source, R.id.ll_detail_traffic, "field 'llDetailTraffic'", CardView.class);
    // The delete view is looked up as a plain View first because it holds both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn' and method 'onViewClicked'");
    target.deleteBtn = Utils.castView(view, R.id.deleteBtn, "field 'deleteBtn'", ImageView.class);
    deleteBtnView = view;
    // Rapid repeat taps are dropped, so a double tap asks the host to delete the point only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyDetailItemRoadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMydetailBefore = null;
    target.ivMydetailCenter = null;
    target.ivMydetailAfter = null;
    target.tvMydetailDay = null;
    target.ivMydetailDigtype = null;
    target.tvMydetailDigname = null;
    target.llDetailTraffic = null;
    target.deleteBtn = null;

    // Clearing the listener drops the button's reference back to the row after the fields are
    // nulled.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
