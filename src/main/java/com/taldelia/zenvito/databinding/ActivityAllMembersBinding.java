/*
 * Binds the activity_all_members layout, which includes a nested layout bound through
 * ActionbarLayoutBlackBinding, plus a CardView, an AndroidX RecyclerView and a TextView under a
 * ConstraintLayout root. inflate passes the new tree to bind; bind finds the included layout's
 * root by id, binds it with its own binding class, then looks up the remaining views. The nested
 * binding is exposed as the actionBar field, so its views are reached through that object rather
 * than directly.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityAllMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding object rather than a view, built from the child found under
   * R.id.action_bar.
   */
  @NonNull
  public final ActionbarLayoutBlackBinding actionBar;

  @NonNull
  public final CardView cvMembers;

  @NonNull
  public final RecyclerView rvAllMembers;

  @NonNull
  public final TextView tvMemberCount;

  private ActivityAllMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarLayoutBlackBinding actionBar, @NonNull CardView cvMembers,
      @NonNull RecyclerView rvAllMembers, @NonNull TextView tvMemberCount) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cvMembers = cvMembers;
    this.rvAllMembers = rvAllMembers;
    this.tvMemberCount = tvMemberCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMembersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.action_bar;
      // Found as a plain View and handed whole to ActionbarLayoutBlackBinding.bind.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs before cv_members and the rest are searched, so any exception it
      // throws ends this bind before the lookups below run.
      ActionbarLayoutBlackBinding binding_actionBar = ActionbarLayoutBlackBinding.bind(actionBar);

      id = R.id.cv_members;
      CardView cvMembers = ViewBindings.findChildViewById(rootView, id);
      if (cvMembers == null) {
        break missingId;
      }

      id = R.id.rv_all_members;
      RecyclerView rvAllMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvAllMembers == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      return new ActivityAllMembersBinding((ConstraintLayout) rootView, binding_actionBar,
          cvMembers, rvAllMembers, tvMemberCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
