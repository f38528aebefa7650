/*
 * Holds typed references into the app_head_view_fullstate layout: a LinearLayout root holding a
 * BaseStatusBarView, a Toolbar and two TextViews beneath it. inflate builds the tree and passes it
 * to bind, and bind may also wrap a view inflated from the same layout elsewhere. The four lookups
 * run in a fixed order, and the first one that finds nothing ends construction with an exception,
 * so no instance carries a missing view.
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

public final class AppHeadViewFullstateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private AppHeadViewFullstateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout head,
      @NonNull TextView rightBtn, @NonNull BaseStatusBarView statusView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.head = head;
    this.rightBtn = rightBtn;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHeadViewFullstateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHeadViewFullstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_head_view_fullstate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeadViewFullstateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // head is the root itself, so it is cast rather than found by ID; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout head = (LinearLayout) rootView;

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById casts to the declared type without checking, so a view with this ID of
      // another class fails at this assignment with ClassCastException, not with the missing-view
      // message.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new AppHeadViewFullstateBinding((LinearLayout) rootView, head, rightBtn, statusView,
          toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
