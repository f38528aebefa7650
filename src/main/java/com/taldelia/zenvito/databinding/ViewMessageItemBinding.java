/*
 * Binds one message list item: a RelativeLayout root with a RoundImageView from
 * cn.drasadex.widget.round and three text views for title, last content and last time. Both
 * inflate overloads inflate the layout detached, optionally attach it to parent, then call bind.
 * bind requires all four children and reports the first missing id.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public final class ViewMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView messageItemHead;

  @NonNull
  public final TextView messageItemLastContent;

  @NonNull
  public final TextView messageItemLastTime;

  @NonNull
  public final TextView messageItemTitle;

  private ViewMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView messageItemHead, @NonNull TextView messageItemLastContent,
      @NonNull TextView messageItemLastTime, @NonNull TextView messageItemTitle) {
    this.rootView = rootView;
    this.messageItemHead = messageItemHead;
    this.messageItemLastContent = messageItemLastContent;
    this.messageItemLastTime = messageItemLastTime;
    this.messageItemTitle = messageItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_message_item, parent, false);
    if (attachToParent) {
      // parent must be non-null for attachToParent true, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: for a root whose message_item_lastTime is absent, head and lastContent pass, the
    // block breaks with id = R.id.message_item_lastTime, and message_item_title is never looked
    // up.
    missingId: {
      id = R.id.message_item_head;
      RoundImageView messageItemHead = ViewBindings.findChildViewById(rootView, id);
      if (messageItemHead == null) {
        break missingId;
      }

      id = R.id.message_item_lastContent;
      TextView messageItemLastContent = ViewBindings.findChildViewById(rootView, id);
      if (messageItemLastContent == null) {
        break missingId;
      }

      id = R.id.message_item_lastTime;
      TextView messageItemLastTime = ViewBindings.findChildViewById(rootView, id);
      if (messageItemLastTime == null) {
        break missingId;
      }

      id = R.id.message_item_title;
      TextView messageItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageItemTitle == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewMessageItemBinding((RelativeLayout) rootView, messageItemHead,
          messageItemLastContent, messageItemLastTime, messageItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
