/*
 * Binds a MyTabHeadView to views found under a source view using ButterKnife's helpers. The
 * constructor looks up each required view by id, stores most of them in the target's fields, and
 * gives eight of them a debouncing click listener that forwards to target.onViewClicked. Those
 * eight clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. Binding happens once, in the constructor. unbind may then be called once; it
 * clears the target's fields and the listeners, and a second call throws.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates it owns the single unbind call that
 * releases these bindings.
 */
public class MyTabHeadView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private MyTabHeadView target;

  /**
   * Each view field keeps a clicked view only so unbind can remove its listener; for the collect
   * and download views this is the only reference, since the target has no field for them.
   */
  private View view7f0902bb;

  private View view7f0904cb;

  private View view7f09069b;

  private View view7f09069e;

  private View view7f09021a;

  private View view7f09021b;

  private View view7f090698;

  private View view7f09069a;

  /**
   * Uses the target itself as the search root, so every id must exist in the view's own inflated
   * hierarchy.
   */
  public MyTabHeadView_ViewBinding(MyTabHeadView target) {
    this(target, target);
  }

  public MyTabHeadView_ViewBinding(final MyTabHeadView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source and puts this description in
    // the message, so a layout lacking any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_my_background, "field 'ivMyBackground' and method 'onViewClicked'");
    // castView fails the same way if the view found is not an ImageView.
    target.ivMyBackground = Utils.castView(view, R.id.iv_my_background, "field 'ivMyBackground'", ImageView.class);
    view7f0902bb = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so onViewClicked has to tell the views apart
        // by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_my_headimage, "field 'rivMyHeadimage' and method 'onViewClicked'");
    target.rivMyHeadimage = Utils.castView(view, R.id.riv_my_headimage, "field 'rivMyHeadimage'", CircleImageView.class);
    view7f0904cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_fans, "field 'tvMyFans' and method 'onViewClicked'");
    target.tvMyFans = Utils.castView(view, R.id.tv_my_fans, "field 'tvMyFans'", TextView.class);
    view7f09069b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // step and keeps no extra reference, because there is no listener to remove.
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tv_my_distance = Utils.findRequiredViewAsType(source, R.id.tv_my_distance, "field 'tv_my_distance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_message_team, "field 'tv_my_message_team' and method 'onViewClicked'");
    target.tv_my_message_team = Utils.castView(view, R.id.tv_my_message_team, "field 'tv_my_message_team'", TextView.class);
    view7f09069e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyUid = Utils.findRequiredViewAsType(source, R.id.tv_my_uid, "field 'tvMyUid'", TextView.class);
    target.tvMyGender = Utils.findRequiredViewAsType(source, R.id.tv_my_gender, "field 'tvMyGender'", ImageView.class);
    target.liearVip = Utils.findRequiredViewAsType(source, R.id.liear_vip, "field 'liearVip'", LinearLayout.class);
    target.tvMyVipTime = Utils.findRequiredViewAsType(source, R.id.tv_my_vip_time, "field 'tvMyVipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_my_vip_get, "field 'imMyVipGet' and method 'onViewClicked'");
    target.imMyVipGet = Utils.castView(view, R.id.im_my_vip_get, "field 'imMyVipGet'", ImageView.class);
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyLocusRecommendNum = Utils.findRequiredViewAsType(source, R.id.tv_my_locusRecommendNum, "field 'tvMyLocusRecommendNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_my_vip_switch, "field 'imMyVipSwitch' and method 'onViewClicked'");
    target.imMyVipSwitch = Utils.castView(view, R.id.im_my_vip_switch, "field 'imMyVipSwitch'", ImageView.class);
    view7f09021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyRole = Utils.findRequiredViewAsType(source, R.id.tv_my_role, "field 'tvMyRole'", ImageView.class);
    // Bound only for its click: the target has no field for this view, so nothing is assigned to
    // it.
    view = Utils.findRequiredView(source, R.id.tv_my_collect, "method 'onViewClicked'");
    view7f090698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_download, "method 'onViewClicked'");
    view7f09069a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTabHeadView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields only drops the target's references; it does not remove the views from
    // the layout.
    target.ivMyBackground = null;
    target.rivMyHeadimage = null;
    target.tvMyFans = null;
    target.tvMyName = null;
    target.tv_my_distance = null;
    target.tv_my_message_team = null;
    target.tvMyUid = null;
    target.tvMyGender = null;
    target.liearVip = null;
    target.tvMyVipTime = null;
    target.imMyVipGet = null;
    target.tvMyLocusRecommendNum = null;
    target.imMyVipSwitch = null;
    target.tvMyRole = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // holds the target and would keep it reachable through the view.
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0904cb.setOnClickListener(null);
    view7f0904cb = null;
    view7f09069b.setOnClickListener(null);
    view7f09069b = null;
    view7f09069e.setOnClickListener(null);
    view7f09069e = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
    view7f090698.setOnClickListener(null);
    view7f090698 = null;
    view7f09069a.setOnClickListener(null);
    view7f09069a = null;
  }
}
