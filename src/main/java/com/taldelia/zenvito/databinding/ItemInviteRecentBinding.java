/*
 * Binds the six child views of the item_invite_recent row to typed fields. Both inflate overloads
 * inflate the layout and call bind on the root. bind resolves each child by id in turn and
 * constructs the binding only when all six exist. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

/**
 * View binding for R.layout.item_invite_recent
 */
public final class ItemInviteRecentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to ConstraintLayout to fill it.
   */
  private final ConstraintLayout rootView;

  public final CheckBox cbSelect;

  public final RoundImageView rivAvatar;

  public final TextView tvLastMsg;

  public final TextView tvLastUid;

  public final TextView tvName;

  public final TextView tvTime;

  /**
   * Private; bind calls it only after all six lookups succeed, so no field is null.
   */
  private ItemInviteRecentBinding(ConstraintLayout rootView,
      CheckBox cbSelect, RoundImageView rivAvatar, TextView tvLastMsg,
      TextView tvLastUid, TextView tvName, TextView tvTime) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.rivAvatar = rivAvatar;
    this.tvLastMsg = tvLastMsg;
    this.tvLastUid = tvLastUid;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemInviteRecentBinding inflate(LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ItemInviteRecentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true, addView below adds
    // the root, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_invite_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose descendants carry these ids, such as a recycled row;
   * the id of the root itself is not checked.
   */
  public static ItemInviteRecentBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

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

      // The ConstraintLayout cast runs only after all children are found, so a wrong root type
      // shows up as ClassCastException.
      return new ItemInviteRecentBinding((ConstraintLayout) rootView, cbSelect, rivAvatar,
          tvLastMsg, tvLastUid, tvName, tvTime);
    }
    // Example: a row without tv_time reaches here with id equal to R.id.tv_time, after the five
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
