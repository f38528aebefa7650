/*
 * Binds the activity_search_member layout, a ConstraintLayout root holding an included action bar
 * block, a ConstraintLayout with an edit field and icon, an image, and a SwipeToLoadLayout with
 * the app's wrapper RecyclerView. inflate builds the tree and calls bind. bind wraps the action
 * bar block in ActionbarLayoutBlackBinding and looks up the other children in field order. It
 * either returns the full binding or throws naming the first missing ID.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ActivitySearchMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included block, not a View.
   */
  @NonNull
  public final ActionbarLayoutBlackBinding actionbar;

  @NonNull
  public final ImageView btnSendInvite;

  /**
   * This is a separate ConstraintLayout found by ID under the root, not the root itself, which
   * stays private behind getRoot().
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private ActivitySearchMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarLayoutBlackBinding actionbar, @NonNull ImageView btnSendInvite,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchIcon, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnSendInvite = btnSendInvite;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent affects only layout parameters; the addView
    // below attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that came back null, and
    // the throw below runs only then.
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // This runs before btn_send_invite and the later views are looked up, so a failure inside
      // ActionbarLayoutBlackBinding.bind is raised first.
      ActionbarLayoutBlackBinding binding_actionbar = ActionbarLayoutBlackBinding.bind(actionbar);

      id = R.id.btn_send_invite;
      ImageView btnSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvite == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      // This assignment casts to the app's wrapper RecyclerView; a view of another class under
      // swipe_target throws ClassCastException.
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // The root becomes a ConstraintLayout only at this cast, after all seven lookups have
      // returned views.
      return new ActivitySearchMemberBinding((ConstraintLayout) rootView, binding_actionbar,
          btnSendInvite, clSearch, etSearch, ivSearchIcon, swipeTarget, swipeToLoadLayout);
    }
    // Example: if actionbar through et_search are present but iv_search_icon is not, id is
    // R.id.iv_search_icon and the message ends with id/iv_search_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
