/*
 * Binds the item_team_list_history layout, whose LinearLayout root holds the same status tag, head
 * image and leader, team name and time views as the team list item, plus a delete status icon.
 * Inflation goes through inflate, which delegates to bind. bind checks all six children in
 * declaration order and only then builds the instance, so a layout lacking any of them fails at
 * bind time rather than later when a field is used.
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

public final class ItemTeamListHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusDelete;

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

  private ItemTeamListHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusDelete, @NonNull ImageView ivStatusTag,
      @NonNull RoundImageView rivHead, @NonNull TextView tvLeader, @NonNull TextView tvTeamName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatusDelete = ivStatusDelete;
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
  public static ItemTeamListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the inflated
    // root; parent only supplies its layout params.
    View root = inflater.inflate(R.layout.item_team_list_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamListHistoryBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.iv_status_delete;
      ImageView ivStatusDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDelete == null) {
        break missingId;
      }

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

      // Reached only when all six lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ItemTeamListHistoryBinding((LinearLayout) rootView, ivStatusDelete, ivStatusTag,
          rivHead, tvLeader, tvTeamName, tvTime);
    }
    // Example: with iv_status_delete present and iv_status_tag absent, id still holds
    // iv_status_tag here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
