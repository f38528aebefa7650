/*
 * Gives typed access to the views of the item_team_detail_member_list layout: a ConstraintLayout
 * root holding an avatar, name and rank texts, an offline icon and an offline mask. Both inflate
 * overloads end in bind, which can also be called on a root inflated elsewhere. bind finds all
 * five children by id before it constructs anything, so every public field is set once an instance
 * exists.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public final class ItemTeamDetailMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final RoundImageView rivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final View vOfflineMask;

  private ItemTeamDetailMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOffline, @NonNull RoundImageView rivAvatar, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull View vOfflineMask) {
    this.rootView = rootView;
    this.ivOffline = ivOffline;
    this.rivAvatar = rivAvatar;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.vOfflineMask = vOfflineMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamDetailMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamDetailMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it; attaching is done below. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_team_detail_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDetailMemberListBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // Each lookup sets id first and breaks out on null, so the block ends either in the return or
    // with id naming the missing view.
    missingId: {
      id = R.id.iv_offline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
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

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.v_offline_mask;
      View vOfflineMask = ViewBindings.findChildViewById(rootView, id);
      if (vOfflineMask == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all five
      // children were found.
      return new ItemTeamDetailMemberListBinding((ConstraintLayout) rootView, ivOffline, rivAvatar,
          tvName, tvRank, vOfflineMask);
    }
    // Example: if iv_offline is found but riv_avatar is not, the exception message carries the
    // resource name of riv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
