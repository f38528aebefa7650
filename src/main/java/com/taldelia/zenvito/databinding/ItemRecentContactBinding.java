/*
 * Wraps the item_recent_contact layout: a ConstraintLayout root with a RoundImageView and five
 * TextViews, all required. Inflation goes through the two inflate overloads into bind. Bind
 * fetches the children by id in a fixed order and builds the immutable binding only when all six
 * are found. A missing child aborts with a NullPointerException carrying that child's resource
 * name.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public final class ItemRecentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivAvatar;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvLastUid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  private ItemRecentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivAvatar, @NonNull TextView tvLastMsg, @NonNull TextView tvLastUid,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.tvLastMsg = tvLastMsg;
    this.tvLastUid = tvLastUid;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout params, and attachment is done explicitly
    // afterwards. A true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_recent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run riv_avatar, tv_last_msg, tv_last_uid, tv_name, tv_time, tv_unread. Only the first
    // missing one is reported: with tv_last_uid and tv_time both absent, the message names
    // tv_last_uid.
    missingId: {
      id = R.id.riv_avatar;
      RoundImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_last_msg;
      TextView tvLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsg == null) {
        break missingId;
      }

      id = R.id.tv_last_uid;
      TextView tvLastUid = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUid == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // All six children exist at this point. The cast requires the root view to be a
      // ConstraintLayout.
      return new ItemRecentContactBinding((ConstraintLayout) rootView, rivAvatar, tvLastMsg,
          tvLastUid, tvName, tvTime, tvUnread);
    }
    // Converts the id left over from the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
