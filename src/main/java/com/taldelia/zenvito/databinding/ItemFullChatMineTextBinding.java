/*
 * Wraps an inflated item_full_chat_mine_text layout with typed references to its three TextViews
 * and a RoundImageView with ID chat_item_myHead. Inflation hands the view tree to bind, which
 * finds the four children by ID in a fixed order and calls the private constructor only if all
 * exist. The first missing child ends binding with a NullPointerException whose message is that
 * ID's resource name.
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
import cn.drasadex.widget.round.RoundImageView;

/**
 * A view binding class for the layout {@code  item_full_chat_mine_text.xml}.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class ItemFullChatMineTextBinding implements ViewBinding {
  // Private root; getRoot returns it as a LinearLayout.
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code  chat_item_content}.
   */
  @NonNull
  public final TextView chatItemContent;

  /**
   * The view with ID {@code  chat_item_myHead}.
   */
  @NonNull
  public final RoundImageView chatItemMyHead;

  /**
   * The view with ID {@code  chat_item_nickname}.
   */
  @NonNull
  public final TextView chatItemNickname;

  /**
   * The view with ID {@code  chat_item_time}.
   */
  @NonNull
  public final TextView chatItemTime;

  // Only bind calls this, so each field holds a view already found under its ID.
  private ItemFullChatMineTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatItemContent, @NonNull RoundImageView chatItemMyHead,
      @NonNull TextView chatItemNickname, @NonNull TextView chatItemTime) {
    this.rootView = rootView;
    this.chatItemContent = chatItemContent;
    this.chatItemMyHead = chatItemMyHead;
    this.chatItemNickname = chatItemNickname;
    this.chatItemTime = chatItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullChatMineTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullChatMineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_full_chat_mine_text, parent, false);
    // Adding the view here instead of through the inflater keeps the return value as the layout
    // root; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullChatMineTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_item_content;
      TextView chatItemContent = ViewBindings.findChildViewById(rootView, id);
      if (chatItemContent == null) {
        break missingId;
      }

      id = R.id.chat_item_myHead;
      // The generic lookup returns the type of the target variable, so a view of another class
      // under this ID would fail with ClassCastException.
      RoundImageView chatItemMyHead = ViewBindings.findChildViewById(rootView, id);
      if (chatItemMyHead == null) {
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

      // The cast assumes a LinearLayout root.
      return new ItemFullChatMineTextBinding((LinearLayout) rootView, chatItemContent,
          chatItemMyHead, chatItemNickname, chatItemTime);
    }
    // Example: with chat_item_myHead absent, chat_item_content was found, id stays
    // R.id.chat_item_myHead, and the message ends with its package:id/chat_item_myHead name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
