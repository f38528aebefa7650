/*
 * Holds typed references into the app_head_view_fullstate_color_101010 layout: a LinearLayout root
 * and, beneath it, a BaseStatusBarView, a Toolbar and two TextViews. inflate creates the tree and
 * calls bind, and bind also accepts a root inflated from this layout by other means. Each child is
 * looked up by ID in a fixed order and the first miss ends in an exception, so a constructed
 * instance has no null field.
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

public final class AppHeadViewFullstateColor101010Binding implements ViewBinding {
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

  private AppHeadViewFullstateColor101010Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout head, @NonNull TextView rightBtn,
      @NonNull BaseStatusBarView statusView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    // Stores the views as given. bind is the only caller, and it passes the root twice, as
    // rootView and as head.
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
  public static AppHeadViewFullstateColor101010Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHeadViewFullstateColor101010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. With attachToParent true the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.app_head_view_fullstate_color_101010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeadViewFullstateColor101010Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new AppHeadViewFullstateColor101010Binding((LinearLayout) rootView, head, rightBtn,
          statusView, toolbar, toolbarTitle);
    }
    // id is left at the last lookup, so the message names the first missing view: a layout lacking
    // statusView reports that ID and skips the toolbar and toolbarTitle checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
