/*
 * Binds the item_message_user layout, a ConstraintLayout holding seven required children: three
 * ImageViews, a LinearLayout, a RoundImageView and two TextViews. The inflate overloads create the
 * tree and delegate to bind. Bind resolves every child by id and then calls the private
 * constructor, so a returned binding never has a null field. If any child is missing, no binding
 * is built and a NullPointerException names the missing id.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public final class ItemMessageUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RoundImageView rivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUid;

  private ItemMessageUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFollow,
      @NonNull ImageView ivGender, @NonNull ImageView ivVip, @NonNull LinearLayout llInfo,
      @NonNull RoundImageView rivAvatar, @NonNull TextView tvName, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivGender = ivGender;
    this.ivVip = ivVip;
    this.llInfo = llInfo;
    this.rivAvatar = rivAvatar;
    this.tvName = tvName;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root keeps whatever layout params the
    // inflater gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to produce matching layout params. Attachment is
    // done separately with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order: iv_follow, iv_gender, iv_vip, ll_info, riv_avatar,
    // tv_name, tv_uid. The first id that resolves to null ends the block. For example, a layout
    // lacking both iv_vip and tv_uid fails on iv_vip.
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new ItemMessageUserBinding((ConstraintLayout) rootView, ivFollow, ivGender, ivVip,
          llInfo, rivAvatar, tvName, tvUid);
    }
    // After a break, id is the id of the lookup that returned null; its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
