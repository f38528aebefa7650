/*
 * Binds the item_chat_mine_text layout, a LinearLayout root, to three typed final TextView fields
 * for content, nickname and time. Either inflate overload builds the tree and calls bind. bind
 * resolves the three children by id in that order and throws a NullPointerException naming the
 * first one missing.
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

public final class ItemChatMineTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatItemContent;

  @NonNull
  public final TextView chatItemNickname;

  @NonNull
  public final TextView chatItemTime;

  /**
   * All three text parameters share the TextView type, so swapping two in the call from bind would
   * compile. The argument order must match this parameter order.
   */
  private ItemChatMineTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatItemContent, @NonNull TextView chatItemNickname,
      @NonNull TextView chatItemTime) {
    this.rootView = rootView;
    this.chatItemContent = chatItemContent;
    this.chatItemNickname = chatItemNickname;
    this.chatItemTime = chatItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. attachToParent true relies on the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_mine_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineTextBinding bind(@NonNull View rootView) {
    // id holds the id currently being checked, so a break carries it to the error message.
    int id;
    missingId: {
      id = R.id.chat_item_content;
      TextView chatItemContent = ViewBindings.findChildViewById(rootView, id);
      if (chatItemContent == null) {
        break missingId;
      }

      id = R.id.chat_item_nickname;
      TextView chatItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (chatItemNickname == null) {
        break missingId;
      }

      id = R.id.chat_item_time;
      TextView chatItemTime = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTime == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all three lookups succeed. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ItemChatMineTextBinding((LinearLayout) rootView, chatItemContent,
          chatItemNickname, chatItemTime);
    }
    // If chat_item_nickname is absent but chat_item_content is present, the second check breaks
    // and the message ends in id/chat_item_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
