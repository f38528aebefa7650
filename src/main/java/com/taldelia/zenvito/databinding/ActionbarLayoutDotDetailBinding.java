/*
 * Binds the views of the actionbar_layout_dot_detail resource to typed fields. inflate creates the
 * view tree without attaching, and bind resolves statusView, toolbar and toolbar_title by id,
 * throwing on the first one absent. toolbarLayout is simply the root cast to LinearLayout. The
 * binding keeps every view it found, so callers reach them through its fields and getRoot.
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

public final class ActionbarLayoutDotDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  private ActionbarLayoutDotDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BaseStatusBarView statusView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarLayout, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarLayoutDotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarLayoutDotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is this layout's root; addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.actionbar_layout_dot_detail, parent, false);
    // Needs parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarLayoutDotDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and lands on the error path, with id
    // holding the view that failed.
    missingId: {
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

      LinearLayout toolbarLayout = (LinearLayout) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActionbarLayoutDotDetailBinding((LinearLayout) rootView, statusView, toolbar,
          toolbarLayout, toolbarTitle);
    }
    // Looks up the resource name of the failed id for the message; for example, an absent toolbar
    // yields that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
