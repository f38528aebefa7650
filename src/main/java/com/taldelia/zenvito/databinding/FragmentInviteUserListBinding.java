/*
 * Binds the fragment_invite_user_list layout to a user list, held as the app's RecyclerView
 * wrapper, and an empty-hint text view. inflate creates the tree and attaches it if asked, and
 * bind checks both children before it constructs the binding.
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
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class FragmentInviteUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Non-null in every binding that bind returns, so callers need no null check before using it.
   */
  @NonNull
  public final TextView tvEmptyHint;

  private FragmentInviteUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUsers, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.rvUsers = rvUsers;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int root = R.layout.fragment_invite_user_list;
    // The inflated root comes back because attachToRoot is false; layout parameters still come
    // from parent when one is given.
    View view = inflater.inflate(root, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentInviteUserListBinding bind(@NonNull View view) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If rv_users is missing, the lookup of tv_empty_hint never runs, so the message names
    // rv_users.
    missingId: {
      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(view, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(view, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentInviteUserListBinding((ConstraintLayout) view, rvUsers, tvEmptyHint);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
