/*
 * Holds typed references into the app_head_view_fullstate_jianbian layout: a LinearLayout root
 * that contains a BaseStatusBarView, a Toolbar and two TextViews. Construction runs one way, from
 * inflate or a caller into bind, which finds each child by ID and only then calls the private
 * constructor. A missing child stops bind with an exception, so every field of a returned object
 * refers to a view in that root's tree.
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

public final class AppHeadViewFullstateJianbianBinding implements ViewBinding {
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

  private AppHeadViewFullstateJianbianBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout head, @NonNull TextView rightBtn,
      @NonNull BaseStatusBarView statusView, @NonNull Toolbar toolbar,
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
  public static AppHeadViewFullstateJianbianBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent: it is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHeadViewFullstateJianbianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_head_view_fullstate_jianbian, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeadViewFullstateJianbianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as head; the cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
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

      return new AppHeadViewFullstateJianbianBinding((LinearLayout) rootView, head, rightBtn,
          statusView, toolbar, toolbarTitle);
    }
    // Only reached by break, with id at the failed lookup. If right_btn is absent, the message
    // names right_btn and no other child is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
