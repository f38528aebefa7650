/*
 * Holds typed references into the app_follow_sendmessage_content layout: a LinearLayout root and
 * two ImageViews beneath it. inflate creates the view tree and passes it to bind. bind can also
 * wrap a view inflated elsewhere from the same layout, and it throws rather than return an
 * instance with any field unset.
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

public final class AppFollowSendmessageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView focusBtn;

  @NonNull
  public final LinearLayout followSendContent;

  @NonNull
  public final ImageView sendMessage;

  private AppFollowSendmessageContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView focusBtn, @NonNull LinearLayout followSendContent,
      @NonNull ImageView sendMessage) {
    this.rootView = rootView;
    this.focusBtn = focusBtn;
    this.followSendContent = followSendContent;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFollowSendmessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFollowSendmessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_follow_sendmessage_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFollowSendmessageContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.focusBtn;
      ImageView focusBtn = ViewBindings.findChildViewById(rootView, id);
      if (focusBtn == null) {
        break missingId;
      }

      // followSendContent is the root itself, so it and getRoot return the same LinearLayout.
      LinearLayout followSendContent = (LinearLayout) rootView;

      id = R.id.sendMessage;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      return new AppFollowSendmessageContentBinding((LinearLayout) rootView, focusBtn,
          followSendContent, sendMessage);
    }
    // Reached only through break, with id naming the lookup that failed: for example sendMessage,
    // if focusBtn was found but sendMessage was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
