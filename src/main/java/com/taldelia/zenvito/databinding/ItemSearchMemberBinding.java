/*
 * Holds the views of one item_search_member row: a ConstraintLayout with a select checkbox, follow
 * and VIP icons, a round avatar, a gender image, and name and uid text. inflate creates the layout
 * and passes it to bind. bind resolves the seven children in a fixed order and builds the binding
 * only when every one is present. An absent child stops the lookups and raises a
 * NullPointerException carrying that child's resource name, so a partly filled binding is never
 * returned.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public final class ItemSearchMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivVip;

  /**
   * RoundImageView comes from the cn.drasadex widget package rather than the platform, so the
   * layout must declare that class under riv_avatar.
   */
  @NonNull
  public final RoundImageView rivAvatar;

  /**
   * Despite the tv prefix, this is an ImageView and bind looks it up as one, so callers set an
   * image on it, not text.
   */
  @NonNull
  public final ImageView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUid;

  private ItemSearchMemberBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivFollow, @NonNull ImageView ivVip, @NonNull RoundImageView rivAvatar,
      @NonNull ImageView tvGender, @NonNull TextView tvName, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivFollow = ivFollow;
    this.ivVip = ivVip;
    this.rivAvatar = rivAvatar;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container type; prefer the
    // three-argument form inside a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMemberBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first absent id wins: with both cb_select and
      // iv_vip missing, the message names cb_select.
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
      // findChildViewById is generic, so the cast to RoundImageView happens at this assignment; a
      // view of another class under riv_avatar throws ClassCastException instead of the
      // missing-view error.
      RoundImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      ImageView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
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

      // The root is cast only here, so a root that is not a ConstraintLayout fails after every
      // child lookup has already succeeded.
      return new ItemSearchMemberBinding((ConstraintLayout) rootView, cbSelect, ivFollow, ivVip,
          rivAvatar, tvGender, tvName, tvUid);
    }
    // id holds the id of the lookup that broke out, and getResourceName turns it into the readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
