/*
 * Wraps an inflated item_chat_other_text layout and holds typed references to its three required
 * TextViews. Inflation ends in bind, which finds each view by ID and builds the binding only after
 * all are found; a missing one raises a NullPointerException naming its ID.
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

/**
 * A view binding class for the layout {@code  item_chat_other_text.xml}.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class ItemChatOtherTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code  chat_item_content}.
   */
  @NonNull
  public final TextView chatItemContent;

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

  // Only bind calls this, after checking each argument for null.
  private ItemChatOtherTextBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatOtherTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout parameters,
    // and addView below attaches the root when asked to.
    View root = inflater.inflate(R.layout.item_chat_other_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOtherTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the ID that failed.
    missingId: {
      id = R.id.chat_item_content;
      // findChildViewById looks among the root's descendants; null means this layout has no view
      // with the ID.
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

      return new ItemChatOtherTextBinding((LinearLayout) rootView, chatItemContent,
          chatItemNickname, chatItemTime);
    }
    // Example: if chat_item_time is missing, the first two lookups succeed, id stays
    // R.id.chat_item_time, and the message ends with its full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
