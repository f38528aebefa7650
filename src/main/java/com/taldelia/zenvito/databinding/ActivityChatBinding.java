/*
 * Binds the activity_chat layout, a RelativeLayout root with a ChatEditView and a PhotoView,
 * exposing both as public final fields. bind finds the two ids in order and throws naming the
 * first one missing; the inflate overloads create the tree and delegate to bind.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.editChat.ChatEditView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatEditView appEditView;

  /**
   * PhotoView is the image view class from the photoview library imported above.
   */
  @NonNull
  public final PhotoView photoView;

  private ActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatEditView appEditView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.appEditView = appEditView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; attaching is a separate addView that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the id being tried so the message after the block names it.
    int id;
    missingId: {
      id = R.id.app_editView;
      ChatEditView appEditView = ViewBindings.findChildViewById(rootView, id);
      if (appEditView == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Reached only if both views were found; the cast needs the root to be a RelativeLayout.
      return new ActivityChatBinding((RelativeLayout) rootView, appEditView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
