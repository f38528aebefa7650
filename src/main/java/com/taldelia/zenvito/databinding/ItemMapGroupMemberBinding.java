/*
 * Gives typed access to the nine child views of the item_map_group_member row. Each inflate
 * overload inflates the layout and calls bind on the root. bind resolves the children by id in a
 * fixed order and builds the binding through the private constructor. If a child is absent, it
 * throws, naming the first missing id. The root must be a RelativeLayout.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

/**
 * View binding for R.layout.item_map_group_member
 */
public final class ItemMapGroupMemberBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it contains every other field, including the avatar container and
   * the views nested in it.
   */
  private final RelativeLayout rootView;

  public final TextView btnGroupSignIn;

  public final ImageView imOffline;

  public final ImageView ivChecked;

  public final FrameLayout layoutAvatar;

  public final RoundImageView rivAvatar;

  public final TextView tvDistance;

  public final TextView tvName;

  public final TextView tvNumber;

  public final View vOfflineMask;

  /**
   * Private, so each instance comes from bind with all nine views non-null.
   */
  private ItemMapGroupMemberBinding(RelativeLayout rootView,
      TextView btnGroupSignIn, ImageView imOffline,
      ImageView ivChecked, FrameLayout layoutAvatar,
      RoundImageView rivAvatar, TextView tvDistance, TextView tvName,
      TextView tvNumber, View vOfflineMask) {
    this.rootView = rootView;
    this.btnGroupSignIn = btnGroupSignIn;
    this.imOffline = imOffline;
    this.ivChecked = ivChecked;
    this.layoutAvatar = layoutAvatar;
    this.rivAvatar = rivAvatar;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.vOfflineMask = vOfflineMask;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMapGroupMemberBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so no layout params are derived for the root at inflation time.
    return inflate(inflater, null, false);
  }

  public static ItemMapGroupMemberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the attach step below is separate, and it throws when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_map_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches under rootView, not under an intermediate container, so a view nested in
   * layout_avatar, such as riv_avatar, is still found directly from the root.
   */
  public static ItemMapGroupMemberBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_group_sign_in;
      TextView btnGroupSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupSignIn == null) {
        break missingId;
      }

      id = R.id.im_offline;
      ImageView imOffline = ViewBindings.findChildViewById(rootView, id);
      if (imOffline == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      // Bound as a FrameLayout, so the view with id layout_avatar must be one or a subclass; any
      // other type throws ClassCastException here.
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.v_offline_mask;
      // Typed as plain View, so any view class satisfies this lookup; only its presence is
      // checked.
      View vOfflineMask = ViewBindings.findChildViewById(rootView, id);
      if (vOfflineMask == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all nine lookups, so a root of another type passes the
      // checks and then fails with ClassCastException.
      return new ItemMapGroupMemberBinding((RelativeLayout) rootView, btnGroupSignIn, imOffline,
          ivChecked, layoutAvatar, rivAvatar, tvDistance, tvName, tvNumber, vOfflineMask);
    }
    // Example: if tv_number and v_offline_mask are both missing, the lookup stops at tv_number,
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
