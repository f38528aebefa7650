/*
 * Binds a PersonCenterHeadView to the children of a source view using ButterKnife's helpers. The
 * constructor fills every annotated field by id. Three of those views (focus button, message
 * button and map) get debouncing click listeners that forward to target.onViewClicked, and are
 * kept here so unbind can detach them. unbind may be called once; it nulls the target's fields and
 * removes the listeners, and a second call throws.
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

public class PersonCenterHeadView_ViewBinding implements Unbinder {
  private PersonCenterHeadView target;

  /**
   * Kept only so unbind can remove the focus button's listener.
   */
  private View view7f0901c3;

  private View view7f090527;

  private View view7f09047b;

  /**
   * Uses the header itself as the search root, matching the ButterKnife.bind(this, this) call in
   * initView.
   */
  public PersonCenterHeadView_ViewBinding(PersonCenterHeadView target) {
    this(target, target);
  }

  public PersonCenterHeadView_ViewBinding(final PersonCenterHeadView target, View source) {
    this.target = target;

    View view;
    // Any id missing from the inflated layout, or a view of the wrong type, throws here with this
    // field description in the message.
    target.personHeadImage = Utils.findRequiredViewAsType(source, R.id.person_headImage, "field 'personHeadImage'", CircleImageView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.tvPersonUid = Utils.findRequiredViewAsType(source, R.id.tv_person_uid, "field 'tvPersonUid'", TextView.class);
    target.ivPersonGender = Utils.findRequiredViewAsType(source, R.id.iv_person_gender, "field 'ivPersonGender'", ImageView.class);
    target.ivPersonVip = Utils.findRequiredViewAsType(source, R.id.iv_person_vip, "field 'ivPersonVip'", ImageView.class);
    // Clickable views are found and cast in two steps so the same reference can also get the
    // listener.
    view = Utils.findRequiredView(source, R.id.focusBtn, "field 'focusBtn' and method 'onViewClicked'");
    target.focusBtn = Utils.castView(view, R.id.focusBtn, "field 'focusBtn'", ImageView.class);
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendMessage, "field 'sendMessage' and method 'onViewClicked'");
    target.sendMessage = Utils.castView(view, R.id.sendMessage, "field 'sendMessage'", ImageView.class);
    view7f090527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.followSendContent = Utils.findRequiredViewAsType(source, R.id.follow_send_content, "field 'followSendContent'", LinearLayout.class);
    target.tvPersonFans = Utils.findRequiredViewAsType(source, R.id.tv_person_fans, "field 'tvPersonFans'", TextView.class);
    target.disNum = Utils.findRequiredViewAsType(source, R.id.disNum, "field 'disNum'", TextView.class);
    target.tvPersonLocusRecommendNum = Utils.findRequiredViewAsType(source, R.id.tv_person_locusRecommendNum, "field 'tvPersonLocusRecommendNum'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.likeNum, "field 'likeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_map, "field 'personMap' and method 'onViewClicked'");
    target.personMap = Utils.castView(view, R.id.person_map, "field 'personMap'", ImageView.class);
    view7f09047b = view;
    // Forwards map taps as well, although onViewClicked's switch has no branch for this id, so
    // they end there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMyRole gets no listener here; PersonCenterHeadView sets its click handler itself in
    // displayView.
    target.tvMyRole = Utils.findRequiredViewAsType(source, R.id.tv_my_role, "field 'tvMyRole'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonCenterHeadView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personHeadImage = null;
    target.personName = null;
    target.tvPersonUid = null;
    target.ivPersonGender = null;
    target.ivPersonVip = null;
    target.focusBtn = null;
    target.sendMessage = null;
    target.followSendContent = null;
    target.tvPersonFans = null;
    target.disNum = null;
    target.tvPersonLocusRecommendNum = null;
    target.likeNum = null;
    target.personMap = null;
    target.tvMyRole = null;

    // Removing the listeners drops their hold on the target, since each anonymous listener
    // references it.
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
    view7f09047b.setOnClickListener(null);
    view7f09047b = null;
  }
}
