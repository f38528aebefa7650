/*
 * Binds the item_team_list layout, a LinearLayout root with a status tag icon, a head image and
 * leader, team name and time texts, into public fields. inflate(inflater) delegates with no parent
 * to the three-argument inflate, which inflates the layout and hands the root to bind. bind
 * resolves the five children in a fixed order and throws before constructing if any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public final class ItemTeamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusTag;

  @NonNull
  public final RoundImageView rivHead;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTime;

  private ItemTeamListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusTag,
      @NonNull RoundImageView rivHead, @NonNull TextView tvLeader, @NonNull TextView tvTeamName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatusTag = ivStatusTag;
    this.rivHead = rivHead;
    this.tvLeader = tvLeader;
    this.tvTeamName = tvTeamName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_list, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater means bind always receives the layout's
      // own root, since an inflater asked to attach returns parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamListBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_status_tag;
      ImageView ivStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusTag == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_leader;
      TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemTeamListBinding((LinearLayout) rootView, ivStatusTag, rivHead, tvLeader,
          tvTeamName, tvTime);
    }
    // Converts the failed id into its resource name so the NullPointerException message names the
    // view, e.g. tv_time when the first four lookups succeed and the fifth returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
