/*
 * Binds ProfileActivity's view fields by id and routes clicks on nine views to
 * target.onViewClicked. It passes the clicked view, so the activity can tell the views apart by
 * id. Six of the clickable views are also stored in activity fields, and three are only click
 * sources with no field. Every clickable view is also kept here so unbind can remove its listener;
 * unbind then nulls the activity fields and these references, and throws if called a second time.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View headimgView;
  private View nicknameView;
  private View passwordView;
  private View phoneBindView;
  private View weixinBindView;
  private View backView;
  private View shippingAddressBindView;
  private View genderView;
  private View deleteAccountView;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found, cast into its field when it has one, remembered, and
    // then given a listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivProfilePhoto = Utils.findRequiredViewAsType(source, R.id.iv_profile_photo, "field 'ivProfilePhoto'", RoundImageView.class);
    // findRequiredView only checks that the view exists; castView then checks its type. The
    // description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.rl_profile_headimg, "field 'rlProfileHeadimg' and method 'onViewClicked'");
    target.rlProfileHeadimg = Utils.castView(view, R.id.rl_profile_headimg, "field 'rlProfileHeadimg'", RelativeLayout.class);
    headimgView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posts to the
    // main thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProfileNickname = Utils.findRequiredViewAsType(source, R.id.iv_profile_nickname, "field 'ivProfileNickname'", ImageView.class);
    target.tvProfileNickname = Utils.findRequiredViewAsType(source, R.id.tv_profile_nickname, "field 'tvProfileNickname'", TextView.class);
    target.tvProfileGender = Utils.findRequiredViewAsType(source, R.id.tv_profile_gender, "field 'tvProfileGender'", TextView.class);
    target.tvProfileUid = Utils.findRequiredViewAsType(source, R.id.tv_profile_uid, "field 'tvProfileUid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_profile_nickname, "field 'rlProfileNickname' and method 'onViewClicked'");
    target.rlProfileNickname = Utils.castView(view, R.id.rl_profile_nickname, "field 'rlProfileNickname'", RelativeLayout.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.modifyPasswordTip = Utils.findRequiredViewAsType(source, R.id.modify_password_tip, "field 'modifyPasswordTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modify_password, "field 'modifyPassword' and method 'onViewClicked'");
    target.modifyPassword = Utils.castView(view, R.id.modify_password, "field 'modifyPassword'", RelativeLayout.class);
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneBindTip = Utils.findRequiredViewAsType(source, R.id.phone_bind_tip, "field 'phoneBindTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_bind, "field 'phoneBind' and method 'onViewClicked'");
    target.phoneBind = Utils.castView(view, R.id.phone_bind, "field 'phoneBind'", RelativeLayout.class);
    phoneBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixinBindTip = Utils.findRequiredViewAsType(source, R.id.weixin_bind_tip, "field 'weixinBindTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weixin_bind, "field 'weixinBind' and method 'onViewClicked'");
    target.weixinBind = Utils.castView(view, R.id.weixin_bind, "field 'weixinBind'", RelativeLayout.class);
    weixinBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shippingAddressTip = Utils.findRequiredViewAsType(source, R.id.shippingAddress_tip, "field 'shippingAddressTip'", TextView.class);
    // The back icon is bound as an ImageView, unlike the RelativeLayout rows above.
    view = Utils.findRequiredView(source, R.id.iv_backRoute, "field 'ivBackRoute' and method 'onViewClicked'");
    target.ivBackRoute = Utils.castView(view, R.id.iv_backRoute, "field 'ivBackRoute'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next two have no field. Their description names only the method, so an
    // error for a missing view points at onViewClicked.
    view = Utils.findRequiredView(source, R.id.shippingAddress_bind, "method 'onViewClicked'");
    shippingAddressBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile_gender, "method 'onViewClicked'");
    genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_account, "method 'onViewClicked'");
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is reset, so the activity's fields can still be
    // nulled below.
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivProfilePhoto = null;
    target.rlProfileHeadimg = null;
    target.ivProfileNickname = null;
    target.tvProfileNickname = null;
    target.tvProfileGender = null;
    target.tvProfileUid = null;
    target.rlProfileNickname = null;
    target.modifyPasswordTip = null;
    target.modifyPassword = null;
    target.phoneBindTip = null;
    target.phoneBind = null;
    target.weixinBindTip = null;
    target.weixinBind = null;
    target.shippingAddressTip = null;
    target.ivBackRoute = null;

    // Each listener is removed before its reference is dropped, so a click after unbind no longer
    // reaches the activity.
    headimgView.setOnClickListener(null);
    headimgView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    phoneBindView.setOnClickListener(null);
    phoneBindView = null;
    weixinBindView.setOnClickListener(null);
    weixinBindView = null;
    backView.setOnClickListener(null);
    backView = null;
    shippingAddressBindView.setOnClickListener(null);
    shippingAddressBindView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
  }
}
