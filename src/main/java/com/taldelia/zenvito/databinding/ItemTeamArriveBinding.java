/*
 * Binds item_team_arrive, a ConstraintLayout row with a gender icon, a VIP icon, a round avatar,
 * and text views for arrival info, name and uid. inflate builds the row and hands it to bind. bind
 * finds the six children in a fixed order and builds the binding only when all are present. The
 * first one missing stops the search with a NullPointerException naming its id.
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

public final class ItemTeamArriveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the gender view has the iv prefix and the id iv_gender, while the search-member and
   * team-apply rows use tv_gender for their gender ImageView.
   */
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RoundImageView rivAvatar;

  @NonNull
  public final TextView tvArriveInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUid;

  private ItemTeamArriveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGender,
      @NonNull ImageView ivVip, @NonNull RoundImageView rivAvatar, @NonNull TextView tvArriveInfo,
      @NonNull TextView tvName, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivVip = ivVip;
    this.rivAvatar = rivAvatar;
    this.tvArriveInfo = tvArriveInfo;
    this.tvName = tvName;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamArriveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes get no layout params; inside a list, call the
    // three-argument form with the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_team_arrive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamArriveBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with iv_gender and tv_arrive_info both
      // missing, the message names iv_gender.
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

      id = R.id.riv_avatar;
      // RoundImageView from the cn.drasadex package; a different class under this id throws
      // ClassCastException at this assignment.
      RoundImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_arrive_info;
      TextView tvArriveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveInfo == null) {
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

      // All six children are non-null here; the root cast throws ClassCastException if the view is
      // not a ConstraintLayout.
      return new ItemTeamArriveBinding((ConstraintLayout) rootView, ivGender, ivVip, rivAvatar,
          tvArriveInfo, tvName, tvUid);
    }
    // For example, a missing tv_arrive_info leaves id at R.id.tv_arrive_info, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
