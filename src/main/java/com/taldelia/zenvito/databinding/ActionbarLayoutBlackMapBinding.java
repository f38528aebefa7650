/*
 * Binds the views of the actionbar_layout_black_map resource, which adds a search container, a
 * search EditText and an image button to the status view, toolbar and title. inflate produces the
 * view tree, and bind resolves each child by id, throwing as soon as one is absent. The root must
 * be a LinearLayout and is reused as toolbarLayout, so there is no separate lookup for it.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public final class ActionbarLayoutBlackMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBtn;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  private ActionbarLayoutBlackMapBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearchContainer, @NonNull EditText etSearch,
      @NonNull BaseStatusBarView statusView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBtn, @NonNull LinearLayout toolbarLayout,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.clSearchContainer = clSearchContainer;
    this.etSearch = etSearch;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.toolbarBtn = toolbarBtn;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarLayoutBlackMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarLayoutBlackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own root, which inflate with attach set to
    // true would not return, since it returns the parent instead.
    View root = inflater.inflate(R.layout.actionbar_layout_black_map, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarLayoutBlackMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl_search_container, et_search, statusView, toolbar, toolbar_btn,
    // toolbar_title; the first null breaks out with id still naming that view.
    missingId: {
      id = R.id.cl_search_container;
      ConstraintLayout clSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSearchContainer == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_btn;
      ImageView toolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtn == null) {
        break missingId;
      }

      // Cast rather than looked up, so toolbarLayout and rootView are one object; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout toolbarLayout = (LinearLayout) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActionbarLayoutBlackMapBinding((LinearLayout) rootView, clSearchContainer, etSearch,
          statusView, toolbar, toolbarBtn, toolbarLayout, toolbarTitle);
    }
    // Builds the message from the resource name of the missing id; for example, an absent search
    // field reports the name of et_search. The exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
