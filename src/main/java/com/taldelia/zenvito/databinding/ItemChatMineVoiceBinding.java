/*
 * Wraps an inflated item_chat_mine_voice layout and holds typed references to five required child
 * views. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * child by ID in a fixed order and calls the private constructor only after all are found, so an
 * instance exists only when every view is present. A missing view stops binding with a
 * NullPointerException naming that ID, and a root that is not a LinearLayout fails at the cast.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

/**
 * A view binding class for the layout {@code  item_chat_mine_voice.xml}.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class ItemChatMineVoiceBinding implements ViewBinding {
  // Root of the layout, kept private and exposed through getRoot with the narrower LinearLayout
  // type.
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code  chat_item_content_layout}.
   */
  @NonNull
  public final LinearLayout chatItemContentLayout;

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

  /**
   * The view with ID {@code  iv_voice_anim}.
   */
  @NonNull
  public final ImageView ivVoiceAnim;

  /**
   * The view with ID {@code  tv_voice_duration}.
   */
  @NonNull
  public final TextView tvVoiceDuration;

  // Private, so bind is the only way to build a binding, and every field is set to a view already
  // checked for null.
  private ItemChatMineVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatItemContentLayout, @NonNull TextView chatItemNickname,
      @NonNull TextView chatItemTime, @NonNull ImageView ivVoiceAnim,
      @NonNull TextView tvVoiceDuration) {
    this.rootView = rootView;
    this.chatItemContentLayout = chatItemContentLayout;
    this.chatItemNickname = chatItemNickname;
    this.chatItemTime = chatItemTime;
    this.ivVoiceAnim = ivVoiceAnim;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // from the parent without adding the view. Attaching, if asked for, happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_mine_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_item_content_layout;
      LinearLayout chatItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatItemContentLayout == null) {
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

      id = R.id.iv_voice_anim;
      ImageView ivVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAnim == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      return new ItemChatMineVoiceBinding((LinearLayout) rootView, chatItemContentLayout,
          chatItemNickname, chatItemTime, ivVoiceAnim, tvVoiceDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
