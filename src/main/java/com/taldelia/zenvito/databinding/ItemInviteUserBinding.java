/*
 * Wraps the item_invite_user row, exposing its eight children as typed fields. inflate creates the
 * row and passes its root to bind. bind resolves the children by id one at a time and builds the
 * binding only if none is missing. A missing child makes it throw a NullPointerException naming
 * that id, so callers can rely on each field being set.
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
 * View binding for R.layout.item_invite_user
 */
public final class ItemInviteUserBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it, and bind requires it to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CheckBox cbSelect;

  public final ImageView ivFollow;

  public final ImageView ivVip;

  public final RoundImageView rivAvatar;

  public final TextView tvGender;

  public final TextView tvLastChat;

  public final TextView tvName;

  public final TextView tvUid;

  /**
   * Called only from bind once all eight views are non-null.
   */
  private ItemInviteUserBinding(ConstraintLayout rootView,
      CheckBox cbSelect, ImageView ivFollow, ImageView ivVip,
      RoundImageView rivAvatar, TextView tvGender, TextView tvLastChat,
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

  public static ItemInviteUserBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes take effect only when it is
    // later added to a container.
    return inflate(inflater, null, false);
  }

  public static ItemInviteUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the root to it is done by addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so only the first absent id is reported even when several
   * are missing.
   */
  public static ItemInviteUserBinding bind(View rootView) {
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
      // Here tv_gender is taken as a TextView, while ItemInviteMemberBinding takes the same id as
      // an ImageView; each layout must match its own binding's type, or the assignment throws
      // ClassCastException.
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after every child is found; a non-ConstraintLayout root fails here
      // with ClassCastException.
      return new ItemInviteUserBinding((ConstraintLayout) rootView, cbSelect, ivFollow, ivVip,
          rivAvatar, tvGender, tvLastChat, tvName, tvUid);
    }
    // Example: with riv_avatar missing, id holds R.id.riv_avatar, and the message ends with its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
