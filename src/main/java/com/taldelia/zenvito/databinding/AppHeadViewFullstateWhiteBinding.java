/*
 * Holds typed references into the app_head_view_fullstate_white layout: a LinearLayout root
 * holding a BaseStatusBarView, a Toolbar and three TextViews, two of them right_btn and
 * right_btn2. inflate builds the tree and passes it to bind, or bind wraps a root inflated
 * elsewhere from this layout. bind checks the five children by ID in a fixed order and throws on
 * the first absent one, so a returned instance has every field set.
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

public final class AppHeadViewFullstateWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView rightBtn;

  /**
   * Looked up by right_btn2 straight after right_btn; bind fails for a layout lacking it even if
   * right_btn is present.
   */
  @NonNull
  public final TextView rightBtn2;

  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private AppHeadViewFullstateWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout head, @NonNull TextView rightBtn, @NonNull TextView rightBtn2,
      @NonNull BaseStatusBarView statusView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.head = head;
    this.rightBtn = rightBtn;
    this.rightBtn2 = rightBtn2;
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
  public static AppHeadViewFullstateWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHeadViewFullstateWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params. Attaching happens in the next step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.app_head_view_fullstate_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeadViewFullstateWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // head and rootView end up as the same LinearLayout, the layout root.
      LinearLayout head = (LinearLayout) rootView;

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_btn2;
      TextView rightBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn2 == null) {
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

      return new AppHeadViewFullstateWhiteBinding((LinearLayout) rootView, head, rightBtn,
          rightBtn2, statusView, toolbar, toolbarTitle);
    }
    // getResourceName yields the full package:type/entry name of the ID that failed, for example
    // right_btn2 when right_btn was found but right_btn2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
