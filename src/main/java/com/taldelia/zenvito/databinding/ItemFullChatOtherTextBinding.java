/*
 * Wraps an inflated item_full_chat_other_text layout with typed references to three TextViews and
 * a RoundImageView under chat_item_myHead. Both inflate overloads finish in bind, which finds
 * those IDs in a fixed order and builds the binding through the private constructor only when all
 * are found. A missing ID stops binding with a NullPointerException naming it.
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
 * A view binding class for the layout {@code  item_full_chat_other_text.xml}.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class ItemFullChatOtherTextBinding implements ViewBinding {
  // Private root exposed by getRoot as a LinearLayout.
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

  // Private, so instances come only from bind, with null-checked views.
  private ItemFullChatOtherTextBinding(@NonNull LinearLayout rootView,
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
  public static ItemFullChatOtherTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullChatOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. The flag below decides
    // attaching, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_full_chat_other_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullChatOtherTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.chat_item_content;
      TextView chatItemContent = ViewBindings.findChildViewById(rootView, id);
      if (chatItemContent == null) {
        break missingId;
      }

      id = R.id.chat_item_myHead;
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

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemFullChatOtherTextBinding((LinearLayout) rootView, chatItemContent,
          chatItemMyHead, chatItemNickname, chatItemTime);
    }
    // Example: if only chat_item_time is missing, three lookups succeed and the message ends with
    // the package:id/chat_item_time resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
