/*
 * Gives typed access to the views of the item_invite_member row. The inflate overloads inflate the
 * layout and hand the root to bind. bind checks eight child ids in declaration order and builds
 * the binding only when all eight are found. If one is missing, it throws instead, naming the
 * first absent id.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

/**
 * View binding for R.layout.item_invite_member
 */
public final class ItemInviteMemberBinding implements ViewBinding {
  /**
   * Root of the row and the value getRoot returns; the root must be a ConstraintLayout, because
   * bind casts to it.
   */
  private final ConstraintLayout rootView;

  public final CheckBox cbSelect;

  public final ImageView ivFollow;

  public final ImageView ivVip;

  public final RoundImageView rivAvatar;

  public final ImageView tvGender;

  public final TextView tvLastChat;

  public final TextView tvName;

  public final TextView tvUid;

  /**
   * Reached only from bind, after every view has been found non-null.
   */
  private ItemInviteMemberBinding(ConstraintLayout rootView,
      CheckBox cbSelect, ImageView ivFollow, ImageView ivVip,
      RoundImageView rivAvatar, ImageView tvGender, TextView tvLastChat,
      TextView tvName, TextView tvUid) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivFollow = ivFollow;
    this.ivVip = ivVip;
    this.rivAvatar = rivAvatar;
    this.tvGender = tvGender;
    this.tvLastChat = tvLastChat;
    this.tvName = tvName;
    this.tvUid = tvUid;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemInviteMemberBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params until it is attached.
    return inflate(inflater, null, false);
  }

  public static ItemInviteMemberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment happens separately through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are absent; for example, if both
   * iv_vip and tv_name are missing, only iv_vip is named.
   */
  public static ItemInviteMemberBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      // The result is assigned to ImageView, so the view with id tv_gender must be an ImageView or
      // a subclass; a view of another type causes a ClassCastException here, not the missing-view
      // message.
      ImageView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_last_chat;
      TextView tvLastChat = ViewBindings.findChildViewById(rootView, id);
      if (tvLastChat == null) {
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

      return new ItemInviteMemberBinding((ConstraintLayout) rootView, cbSelect, ivFollow, ivVip,
          rivAvatar, tvGender, tvLastChat, tvName, tvUid);
    }
    // The name comes from the resources of rootView, so the message carries the readable id rather
    // than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
