/*
 * Binds the views of the activity_profile layout to typed fields, one of which is itself a binding
 * for a nested header. Either inflate overload feeds the inflated root to bind. bind looks up
 * twenty-seven ids in a fixed order, turns the head_view match into its own binding, and only then
 * calls the private constructor with everything it found. The first id that cannot be found ends
 * the search and is reported by resource name in a NullPointerException, so no partly filled
 * binding is returned. The fields are final and set once in the constructor.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind fills it by casting its
   * argument to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the result of AppHeadViewFullstateColor101010Binding.bind on the head_view match, so
   * this field is a binding object rather than a View.
   */
  @NonNull
  public final AppHeadViewFullstateColor101010Binding headView;

  @NonNull
  public final ImageView ivBackRoute;

  @NonNull
  public final ImageView ivProfileGender;

  @NonNull
  public final ImageView ivProfileHeadimgArrow;

  @NonNull
  public final ImageView ivProfileNickname;

  /**
   * Typed as the library's RoundImageView. Because bind assigns the lookup result to this type,
   * iv_profile_photo must be declared in the layout as that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivProfilePhoto;

  @NonNull
  public final ImageView ivProfileUid;

  /**
   * Each RelativeLayout container such as this one is looked up on its own, separately from the
   * icon and tip views next to it in the field list, so callers can reach every one of them
   * directly.
   */
  @NonNull
  public final RelativeLayout modifyPassword;

  @NonNull
  public final ImageView modifyPasswordNextIcon;

  @NonNull
  public final TextView modifyPasswordTip;

  @NonNull
  public final RelativeLayout phoneBind;

  @NonNull
  public final ImageView phoneBindNextIcon;

  @NonNull
  public final TextView phoneBindTip;

  @NonNull
  public final RelativeLayout rlProfileGender;

  @NonNull
  public final RelativeLayout rlProfileHeadimg;

  @NonNull
  public final RelativeLayout rlProfileNickname;

  @NonNull
  public final RelativeLayout rlProfileUid;

  @NonNull
  public final RelativeLayout shippingAddressBind;

  @NonNull
  public final ImageView shippingAddressNextIcon;

  @NonNull
  public final TextView shippingAddressTip;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvProfileGender;

  @NonNull
  public final TextView tvProfileNickname;

  @NonNull
  public final TextView tvProfileUid;

  @NonNull
  public final RelativeLayout weixinBind;

  @NonNull
  public final ImageView weixinBindNextIcon;

  @NonNull
  public final TextView weixinBindTip;

  /**
   * Only bind calls this private constructor, after every argument was found, so no field of an
   * instance is ever null.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppHeadViewFullstateColor101010Binding headView, @NonNull ImageView ivBackRoute,
      @NonNull ImageView ivProfileGender, @NonNull ImageView ivProfileHeadimgArrow,
      @NonNull ImageView ivProfileNickname, @NonNull RoundImageView ivProfilePhoto,
      @NonNull ImageView ivProfileUid, @NonNull RelativeLayout modifyPassword,
      @NonNull ImageView modifyPasswordNextIcon, @NonNull TextView modifyPasswordTip,
      @NonNull RelativeLayout phoneBind, @NonNull ImageView phoneBindNextIcon,
      @NonNull TextView phoneBindTip, @NonNull RelativeLayout rlProfileGender,
      @NonNull RelativeLayout rlProfileHeadimg, @NonNull RelativeLayout rlProfileNickname,
      @NonNull RelativeLayout rlProfileUid, @NonNull RelativeLayout shippingAddressBind,
      @NonNull ImageView shippingAddressNextIcon, @NonNull TextView shippingAddressTip,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvProfileGender,
      @NonNull TextView tvProfileNickname, @NonNull TextView tvProfileUid,
      @NonNull RelativeLayout weixinBind, @NonNull ImageView weixinBindNextIcon,
      @NonNull TextView weixinBindTip) {
    this.rootView = rootView;
    this.headView = headView;
    this.ivBackRoute = ivBackRoute;
    this.ivProfileGender = ivProfileGender;
    this.ivProfileHeadimgArrow = ivProfileHeadimgArrow;
    this.ivProfileNickname = ivProfileNickname;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivProfileUid = ivProfileUid;
    this.modifyPassword = modifyPassword;
    this.modifyPasswordNextIcon = modifyPasswordNextIcon;
    this.modifyPasswordTip = modifyPasswordTip;
    this.phoneBind = phoneBind;
    this.phoneBindNextIcon = phoneBindNextIcon;
    this.phoneBindTip = phoneBindTip;
    this.rlProfileGender = rlProfileGender;
    this.rlProfileHeadimg = rlProfileHeadimg;
    this.rlProfileNickname = rlProfileNickname;
    this.rlProfileUid = rlProfileUid;
    this.shippingAddressBind = shippingAddressBind;
    this.shippingAddressNextIcon = shippingAddressNextIcon;
    this.shippingAddressTip = shippingAddressTip;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvProfileGender = tvProfileGender;
    this.tvProfileNickname = tvProfileNickname;
    this.tvProfileUid = tvProfileUid;
    this.weixinBind = weixinBind;
    this.weixinBindNextIcon = weixinBindNextIcon;
    this.weixinBindTip = weixinBindTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // must cast. A non-null parent still supplies layout params, and any attaching is done by hand
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // A failed lookup breaks out of this labelled block to the error path after it, and id still
    // holds the id just tried. Example: if head_view is present but tv_profile_uid and weixin_bind
    // are both missing, the break happens at tv_profile_uid and only that name is reported.
    missingId: {
      id = R.id.head_view;
      // Fetched as a plain View because only its subtree is needed, which is passed to the nested
      // bind below.
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }
      // Runs only after head_view was found, so the nested bind never receives null. Anything it
      // throws is not caught here, so it leaves this method before iv_backRoute is checked.
      AppHeadViewFullstateColor101010Binding binding_headView = AppHeadViewFullstateColor101010Binding.bind(headView);

      id = R.id.iv_backRoute;
      // Every remaining lookup follows the same pattern. Assigning the generic result to a typed
      // local casts it, so a view with the right id but an incompatible class throws
      // ClassCastException rather than breaking to the missing-id path.
      ImageView ivBackRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivBackRoute == null) {
        break missingId;
      }

      id = R.id.iv_profile_gender;
      ImageView ivProfileGender = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileGender == null) {
        break missingId;
      }

      id = R.id.iv_profile_headimg_arrow;
      ImageView ivProfileHeadimgArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileHeadimgArrow == null) {
        break missingId;
      }

      id = R.id.iv_profile_nickname;
      ImageView ivProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileNickname == null) {
        break missingId;
      }

      id = R.id.iv_profile_photo;
      RoundImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.iv_profile_uid;
      ImageView ivProfileUid = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileUid == null) {
        break missingId;
      }

      id = R.id.modify_password;
      // findChildViewById searches the whole tree below rootView, so a view is found whether or
      // not it sits inside one of these RelativeLayout containers.
      RelativeLayout modifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyPassword == null) {
        break missingId;
      }

      id = R.id.modify_password_nextIcon;
      ImageView modifyPasswordNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (modifyPasswordNextIcon == null) {
        break missingId;
      }

      id = R.id.modify_password_tip;
      TextView modifyPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (modifyPasswordTip == null) {
        break missingId;
      }

      id = R.id.phone_bind;
      RelativeLayout phoneBind = ViewBindings.findChildViewById(rootView, id);
      if (phoneBind == null) {
        break missingId;
      }

      id = R.id.phone_bind_nextIcon;
      ImageView phoneBindNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneBindNextIcon == null) {
        break missingId;
      }

      id = R.id.phone_bind_tip;
      TextView phoneBindTip = ViewBindings.findChildViewById(rootView, id);
      if (phoneBindTip == null) {
        break missingId;
      }

      id = R.id.rl_profile_gender;
      RelativeLayout rlProfileGender = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileGender == null) {
        break missingId;
      }

      id = R.id.rl_profile_headimg;
      RelativeLayout rlProfileHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileHeadimg == null) {
        break missingId;
      }

      id = R.id.rl_profile_nickname;
      RelativeLayout rlProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileNickname == null) {
        break missingId;
      }

      id = R.id.rl_profile_uid;
      RelativeLayout rlProfileUid = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileUid == null) {
        break missingId;
      }

      id = R.id.shippingAddress_bind;
      RelativeLayout shippingAddressBind = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressBind == null) {
        break missingId;
      }

      id = R.id.shippingAddress_nextIcon;
      ImageView shippingAddressNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressNextIcon == null) {
        break missingId;
      }

      id = R.id.shippingAddress_tip;
      TextView shippingAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_profile_gender;
      TextView tvProfileGender = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileGender == null) {
        break missingId;
      }

      id = R.id.tv_profile_nickname;
      TextView tvProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNickname == null) {
        break missingId;
      }

      id = R.id.tv_profile_uid;
      TextView tvProfileUid = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUid == null) {
        break missingId;
      }

      id = R.id.weixin_bind;
      RelativeLayout weixinBind = ViewBindings.findChildViewById(rootView, id);
      if (weixinBind == null) {
        break missingId;
      }

      id = R.id.weixin_bind_nextIcon;
      ImageView weixinBindNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (weixinBindNextIcon == null) {
        break missingId;
      }

      id = R.id.weixin_bind_tip;
      TextView weixinBindTip = ViewBindings.findChildViewById(rootView, id);
      if (weixinBindTip == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed. The order must match the constructor's
      // parameters, since many share a type such as ImageView or TextView and a swap would still
      // compile.
      return new ActivityProfileBinding((RelativeLayout) rootView, binding_headView, ivBackRoute,
          ivProfileGender, ivProfileHeadimgArrow, ivProfileNickname, ivProfilePhoto, ivProfileUid,
          modifyPassword, modifyPasswordNextIcon, modifyPasswordTip, phoneBind, phoneBindNextIcon,
          phoneBindTip, rlProfileGender, rlProfileHeadimg, rlProfileNickname, rlProfileUid,
          shippingAddressBind, shippingAddressNextIcon, shippingAddressTip, tvDeleteAccount,
          tvProfileGender, tvProfileNickname, tvProfileUid, weixinBind, weixinBindNextIcon,
          weixinBindTip);
    }
    // getResourceName gives the id's full package:type/name form. The label and this local share a
    // name, but Java keeps the two apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
