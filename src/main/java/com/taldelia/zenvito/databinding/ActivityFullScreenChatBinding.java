/*
 * Binds the activity_full_screen_chat layout, whose LinearLayout root holds an included action
 * bar, a FullScreenChatView and an ImageView. bind finds each view by id in order. The action
 * bar's view is wrapped in its own ActionbarLayoutBlackBinding, so its children are reached
 * through the actionbar field rather than directly.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.map.view.layout.FullScreenChatView;

public final class ActivityFullScreenChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout rather than a view; it is built from the view found
   * under R.id.actionbar.
   */
  @NonNull
  public final ActionbarLayoutBlackBinding actionbar;

  @NonNull
  public final FullScreenChatView fullScreenChatView;

  @NonNull
  public final ImageView imgVip;

  private ActivityFullScreenChatBinding(@NonNull LinearLayout rootView,
      @NonNull ActionbarLayoutBlackBinding actionbar,
      @NonNull FullScreenChatView fullScreenChatView, @NonNull ImageView imgVip) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.fullScreenChatView = fullScreenChatView;
    this.imgVip = imgVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_screen_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.actionbar;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested bind call below.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever this nested bind does with its own missing
      // views happens before full_screen_chat_view and img_vip are checked.
      ActionbarLayoutBlackBinding binding_actionbar = ActionbarLayoutBlackBinding.bind(actionbar);

      id = R.id.full_screen_chat_view;
      FullScreenChatView fullScreenChatView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenChatView == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      return new ActivityFullScreenChatBinding((LinearLayout) rootView, binding_actionbar,
          fullScreenChatView, imgVip);
    }
    // id still holds the last id that was tried, so the message names the first of actionbar,
    // full_screen_chat_view or img_vip that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
