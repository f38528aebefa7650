/*
 * Holds typed references to the activity_manager_members layout's root RelativeLayout and eight
 * required children: a button, an EditText, an ImageView, a nested RelativeLayout, a RecyclerView
 * and three TextViews. Instances come only from bind, whether the tree is produced by one of the
 * inflate overloads or supplied by a caller. bind checks every child in a fixed order and fails on
 * the first absent one.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityManagerMembersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivMagnifier;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvTeamMembers;

  @NonNull
  public final TextView tvAuthorize;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemove;

  /**
   * Private, so every instance comes from bind after all eight lookups returned non-null views.
   */
  private ActivityManagerMembersBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etSearch, @NonNull ImageView ivMagnifier,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvTeamMembers,
      @NonNull TextView tvAuthorize, @NonNull TextView tvPhone, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.ivMagnifier = ivMagnifier;
    this.rlSearch = rlSearch;
    this.rvTeamMembers = rvTeamMembers;
    this.tvAuthorize = tvAuthorize;
    this.tvPhone = tvPhone;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent to build LayoutParams
    // from, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manager_members, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerMembersBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves it naming the view that was not found. A
    // layout missing only tv_remove gets through seven finds before failing.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_magnifier;
      ImageView ivMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_team_members;
      RecyclerView rvTeamMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamMembers == null) {
        break missingId;
      }

      id = R.id.tv_authorize;
      TextView tvAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a view that is not a
      // RelativeLayout, even if every child was found.
      return new ActivityManagerMembersBinding((RelativeLayout) rootView, btnConfirm, etSearch,
          ivMagnifier, rlSearch, rvTeamMembers, tvAuthorize, tvPhone, tvRemove);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // for example one ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
