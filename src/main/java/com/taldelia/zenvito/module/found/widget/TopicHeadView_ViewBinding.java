/*
 * Binds the views of a TopicHeadView layout to its fields and sends clicks on four of them to its
 * onViewClicked method. The two-argument constructor looks up each required id under source and
 * casts it to the expected widget type. For the clickable views it also keeps the looked-up view
 * in a field of its own, so that unbind can detach the listener after the target's fields are
 * nulled. unbind works once per binding and throws if it is called again.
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

public class TopicHeadView_ViewBinding implements Unbinder {
  private TopicHeadView target;

  private View view7f0903a2;
  private View view7f0902a1;
  private View view7f090615;
  private View view7f090673;

  /**
   * Searches the target view itself, so every bound id must be among its own descendants.
   */
  public TopicHeadView_ViewBinding(TopicHeadView target) {
    this(target, target);
  }

  /**
   * Each lookup fails with an exception naming the field when the id is absent or has the wrong
   * type, so a layout change surfaces here rather than as a later null.
   */
  public TopicHeadView_ViewBinding(final TopicHeadView target, View source) {
    this.target = target;

    View view;
    target.topicIcon = Utils.findRequiredViewAsType(source, R.id.topic_icon, "field 'topicIcon'", ImageView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.topicDes = Utils.findRequiredViewAsType(source, R.id.topic_des, "field 'topicDes'", TextView.class);
    target.ivTopicImage = Utils.findRequiredViewAsType(source, R.id.iv_topic_image, "field 'ivTopicImage'", ImageView.class);
    // The view is looked up once and used both for the cast field and for the listener, so both
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ll_show_map, "field 'llShowMap' and method 'onViewClicked'");
    target.llShowMap = Utils.castView(view, R.id.ll_show_map, "field 'llShowMap'", LinearLayout.class);
    // Kept so unbind can remove this listener even after target.llShowMap has been set to null.
    view7f0903a2 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by that argument.
        target.onViewClicked(p0);
      }
    });
    target.ivMapImage = Utils.findRequiredViewAsType(source, R.id.iv_mapImage, "field 'ivMapImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_fullScreen, "field 'ivFullScreen' and method 'onViewClicked'");
    target.ivFullScreen = Utils.castView(view, R.id.iv_fullScreen, "field 'ivFullScreen'", ImageView.class);
    view7f0902a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChallengeCount = Utils.findRequiredViewAsType(source, R.id.tv_challenge_count, "field 'tvChallengeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_challenge_place, "field 'tvChallengePlace' and method 'onViewClicked'");
    target.tvChallengePlace = Utils.castView(view, R.id.tv_challenge_place, "field 'tvChallengePlace'", TextView.class);
    view7f090615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChallenge = Utils.findRequiredViewAsType(source, R.id.ll_challenge, "field 'llChallenge'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_join_challenge, "field 'tvJoinChallenge' and method 'onViewClicked'");
    target.tvJoinChallenge = Utils.castView(view, R.id.tv_join_challenge, "field 'tvJoinChallenge'", TextView.class);
    view7f090673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicHeadView target = this.target;
    // The first call nulls this.target, which is what makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding stops referencing the target.
    this.target = null;

    target.topicIcon = null;
    target.topicTitle = null;
    target.topicDes = null;
    target.ivTopicImage = null;
    target.llShowMap = null;
    target.ivMapImage = null;
    target.ivFullScreen = null;
    target.tvChallengeCount = null;
    target.tvChallengePlace = null;
    target.llChallenge = null;
    target.tvJoinChallenge = null;

    // Listeners are removed through the kept references, because the target's fields were already
    // nulled above.
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f090615.setOnClickListener(null);
    view7f090615 = null;
    view7f090673.setOnClickListener(null);
    view7f090673 = null;
  }
}
