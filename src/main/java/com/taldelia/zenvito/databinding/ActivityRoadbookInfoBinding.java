/*
 * Binds the roadbook detail layout, whose root is a RelativeLayout. inflate turns
 * R.layout.activity_roadbook_info into a view tree and passes its root to bind. bind looks up a
 * status bar, back and menu icons, and an LRecyclerView body by id. On success it returns one
 * immutable holder; otherwise it throws an exception naming the first missing id.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;

/**
 * The private constructor means an instance exists only after bind has found all four children.
 */
public final class ActivityRoadbookInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseStatusBarView baseStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * The body list is the library's LRecyclerView; the assignment in bind throws ClassCastException
   * if the layout's rcv_body is another class.
   */
  @NonNull
  public final LRecyclerView rcvBody;

  private ActivityRoadbookInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseStatusBarView baseStatusBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull LRecyclerView rcvBody) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.rcvBody = rcvBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadbookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadbookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_roadbook_info, parent, false);
    // A null parent with attachToParent set to true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for error reporting: baseStatusBar is checked first and rcv_body last, so with
   * both missing the message names baseStatusBar.
   */
  @NonNull
  public static ActivityRoadbookInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.baseStatusBar;
      BaseStatusBarView baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rcv_body;
      LRecyclerView rcvBody = ViewBindings.findChildViewById(rootView, id);
      if (rcvBody == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass; a root of another class
      // throws ClassCastException here.
      return new ActivityRoadbookInfoBinding((RelativeLayout) rootView, baseStatusBar, ivBack,
          ivMenu, rcvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
