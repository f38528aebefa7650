/*
 * Binds the activity_comment layout, whose RelativeLayout root holds an ImageView and a
 * ChatEditView that bind finds by id. Both inflate overloads end in bind, which throws naming the
 * first missing id, so a constructed instance has both children. The routeCommentContent field is
 * not looked up at all: it is the root itself, so it and getRoot return the same object.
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

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.editChat.ChatEditView;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentNoData;

  @NonNull
  public final ChatEditView editView;

  @NonNull
  public final RelativeLayout routeCommentContent;

  private ActivityCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentNoData, @NonNull ChatEditView editView,
      @NonNull RelativeLayout routeCommentContent) {
    this.rootView = rootView;
    this.commentNoData = commentNoData;
    this.editView = editView;
    this.routeCommentContent = routeCommentContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens on the next lines and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.comment_NoData;
      ImageView commentNoData = ViewBindings.findChildViewById(rootView, id);
      if (commentNoData == null) {
        break missingId;
      }

      id = R.id.editView;
      ChatEditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // No lookup is made for this field. The root itself serves as routeCommentContent, so the
      // two fields refer to one object, and the cast fails for a root that is not a
      // RelativeLayout.
      RelativeLayout routeCommentContent = (RelativeLayout) rootView;

      return new ActivityCommentBinding((RelativeLayout) rootView, commentNoData, editView,
          routeCommentContent);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
