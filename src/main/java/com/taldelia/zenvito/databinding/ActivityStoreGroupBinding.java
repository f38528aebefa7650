/*
 * Binds the store group layout. bind locates the status bar view, the app's own Toolbar wrapper
 * and its title label by ID. It keeps them, with the LinearLayout root, in final fields, and any
 * absent child aborts binding with the missing ID's resource name.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public final class ActivityStoreGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseStatusBarView baseStatusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityStoreGroupBinding(@NonNull LinearLayout rootView,
      @NonNull BaseStatusBarView baseStatusBar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, which leaves placement of the root
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_group, parent, false);
    // Attached here rather than by the inflater, so that the returned binding still wraps this
    // layout's root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseStatusBar;
      BaseStatusBarView baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is generic, so if a view of a different class has this ID, it fails with
      // ClassCastException at this assignment rather than taking the null branch.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityStoreGroupBinding((LinearLayout) rootView, baseStatusBar, toolbar,
          toolbarTitle);
    }
    // Reached only through a break, so id here is the first ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
