/*
 * Holds the views of one item_team_apply row: a ConstraintLayout with a select checkbox, a source
 * icon, a VIP icon, a round avatar, a gender image, and name and uid text. inflate creates the
 * layout and passes it to bind. bind finds the seven children in a fixed order and builds the
 * binding only when all are present. Its set of views matches the search-member row except that
 * iv_source takes the place of iv_follow.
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

public final class ItemTeamApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * The only child whose id is not shared with the search-member row, which has iv_follow in this
   * place.
   */
  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RoundImageView rivAvatar;

  /**
   * An ImageView despite the tv prefix; bind looks it up as one, so callers set an image on it,
   * not text.
   */
  @NonNull
  public final ImageView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUid;

  private ItemTeamApplyBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivSource, @NonNull ImageView ivVip, @NonNull RoundImageView rivAvatar,
      @NonNull ImageView tvGender, @NonNull TextView tvName, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivSource = ivSource;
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
  public static ItemTeamApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its layout_* attributes
    // are dropped; prefer the other overload for list rows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_team_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamApplyBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The first absent id in this order is the one reported: with cb_select and tv_uid both
      // missing, the message names cb_select.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      // The generic lookup's cast to RoundImageView happens at this assignment, so a different
      // view class under riv_avatar throws ClassCastException instead of the missing-view error.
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

      // The root is cast only after all seven lookups succeed, so a root of the wrong type fails
      // here and not earlier.
      return new ItemTeamApplyBinding((ConstraintLayout) rootView, cbSelect, ivSource, ivVip,
          rivAvatar, tvGender, tvName, tvUid);
    }
    // id is the id of the lookup that broke out; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
