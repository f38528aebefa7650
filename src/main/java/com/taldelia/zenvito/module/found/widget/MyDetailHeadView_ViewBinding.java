/*
 * Connects MyDetailHeadView's fields to the views in its inflated layout and routes taps on the
 * follow, message and edit views to onViewClicked. The constructor looks up each view by id under
 * source and fails when one is missing or of the wrong type. It keeps the three clickable views so
 * unbind can detach their listeners. unbind nulls every field and listener and may run only once.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public class MyDetailHeadView_ViewBinding implements Unbinder {
  private MyDetailHeadView target;

  private View view7f0901c3;

  private View view7f090527;

  private View view7f0904f1;

  public MyDetailHeadView_ViewBinding(MyDetailHeadView target) {
    // With a single argument, the target view is its own search root, matching
    // ButterKnife.bind(this, this) in MyDetailHeadView.
    this(target, target);
  }

  public MyDetailHeadView_ViewBinding(final MyDetailHeadView target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the id is missing or the
    // type does not match.
    target.rivMydetailHeadimage = Utils.findRequiredViewAsType(source, R.id.riv_mydetail_headimage, "field 'rivMydetailHeadimage'", RoundImageView.class);
    target.tvMydetailuName = Utils.findRequiredViewAsType(source, R.id.tv_mydetail_uName, "field 'tvMydetailuName'", TextView.class);
    target.tvMydetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_mydetail_title, "field 'tvMydetailTitle'", TextView.class);
    target.tvMydetailTotalmileage = Utils.findRequiredViewAsType(source, R.id.tv_mydetail_totalmileage, "field 'tvMydetailTotalmileage'", TextView.class);
    target.tvMydetailView = Utils.findRequiredViewAsType(source, R.id.tv_mydetail_view, "field 'tvMydetailView'", TextView.class);
    target.tvMydetailFabulous = Utils.findRequiredViewAsType(source, R.id.tv_mydetail_fabulous, "field 'tvMydetailFabulous'", TextView.class);
    // Looking up and casting in two steps lets the same view be stored in the field and also given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.focusBtn, "field 'focusBtn' and method 'onViewClicked'");
    target.focusBtn = Utils.castView(view, R.id.focusBtn, "field 'focusBtn'", ImageView.class);
    view7f0901c3 = view;
    // The debouncing listener ignores further taps until the first has been handed off, which
    // limits duplicate follow requests from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendMessage, "field 'sendMessage' and method 'onViewClicked'");
    target.sendMessage = Utils.castView(view, R.id.sendMessage, "field 'sendMessage'", ImageView.class);
    view7f090527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.followSendContent = Utils.findRequiredViewAsType(source, R.id.follow_send_content, "field 'followSendContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.route_edit, "field 'routeEdit' and method 'onViewClicked'");
    target.routeEdit = Utils.castView(view, R.id.route_edit, "field 'routeEdit'", ImageView.class);
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userBgImage = Utils.findRequiredViewAsType(source, R.id.userBgImage, "field 'userBgImage'", ImageView.class);
    target.jzvpsVideo = Utils.findRequiredViewAsType(source, R.id.jzvps_video, "field 'jzvpsVideo'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    MyDetailHeadView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before any field is touched.
    this.target = null;

    target.rivMydetailHeadimage = null;
    target.tvMydetailuName = null;
    target.tvMydetailTitle = null;
    target.tvMydetailTotalmileage = null;
    target.tvMydetailView = null;
    target.tvMydetailFabulous = null;
    target.focusBtn = null;
    target.sendMessage = null;
    target.followSendContent = null;
    target.routeEdit = null;
    target.userBgImage = null;
    target.jzvpsVideo = null;

    // Removing the listeners drops the anonymous classes that hold target, so the view can be
    // released.
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
  }
}
