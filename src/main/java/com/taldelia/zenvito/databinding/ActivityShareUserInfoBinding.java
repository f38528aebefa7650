/*
 * Binds the activity_share_user_info layout to four ImageViews and a toolbar under a FrameLayout
 * root. Both inflate variants create the view tree and pass its root to bind. bind resolves each
 * child by id in order and returns a holder only when all five are found.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public final class ActivityShareUserInfoBinding implements ViewBinding {
  /**
   * The view given to bind, stored with its FrameLayout type so getRoot needs no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivToGrally;

  @NonNull
  public final ImageView ivWeiChat;

  @NonNull
  public final ImageView ivWeiChatCricle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only through bind, which has null-checked every view; references
   * are stored as given.
   */
  private ActivityShareUserInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivToGrally, @NonNull ImageView ivWeiChat,
      @NonNull ImageView ivWeiChatCricle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivToGrally = ivToGrally;
    this.ivWeiChat = ivWeiChat;
    this.ivWeiChatCricle = ivWeiChatCricle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the caller to add the root to a container.
   */
  @NonNull
  public static ActivityShareUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; a non-null parent still
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_share_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the five children under rootView in a fixed order and throws NullPointerException
   * naming the first id not found; for example, if only iv_weiChat is missing, the first two
   * lookups pass and the message names iv_weiChat.
   */
  @NonNull
  public static ActivityShareUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_toGrally;
      ImageView ivToGrally = ViewBindings.findChildViewById(rootView, id);
      if (ivToGrally == null) {
        break missingId;
      }

      id = R.id.iv_weiChat;
      ImageView ivWeiChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiChat == null) {
        break missingId;
      }

      id = R.id.iv_weiChatCricle;
      ImageView ivWeiChatCricle = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiChatCricle == null) {
        break missingId;
      }

      // The view at id toolbar must be an instance of the Toolbar class imported from the
      // project's widget.wrapper package; any other class fails here with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityShareUserInfoBinding((FrameLayout) rootView, ivImage, ivToGrally,
          ivWeiChat, ivWeiChatCricle, toolbar);
    }
    // getResourceName expands the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
