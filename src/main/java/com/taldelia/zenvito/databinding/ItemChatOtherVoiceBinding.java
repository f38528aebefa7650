/*
 * Wraps an inflated item_chat_other_voice layout, holding typed references to six required
 * children, including a plain View with ID view_unread. Both inflate overloads end in bind, which
 * checks the IDs one after another. The binding is built through the private constructor only when
 * all six are present. The first absent ID stops binding with a NullPointerException whose message
 * carries that ID's resource name.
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
 * A view binding class for the layout {@code  item_chat_other_voice.xml}.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class ItemChatOtherVoiceBinding implements ViewBinding {
  // Private root, returned by getRoot typed as LinearLayout.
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

  /**
   * The view with ID {@code  view_unread}.
   */
  @NonNull
  public final View viewUnread;

  // Callers cannot construct this directly; bind supplies views already checked for null, which
  // backs the NonNull annotations on the public fields.
  private ItemChatOtherVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatItemContentLayout, @NonNull TextView chatItemNickname,
      @NonNull TextView chatItemTime, @NonNull ImageView ivVoiceAnim,
      @NonNull TextView tvVoiceDuration, @NonNull View viewUnread) {
    this.rootView = rootView;
    this.chatItemContentLayout = chatItemContentLayout;
    this.chatItemNickname = chatItemNickname;
    this.chatItemTime = chatItemTime;
    this.ivVoiceAnim = ivVoiceAnim;
    this.tvVoiceDuration = tvVoiceDuration;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOtherVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOtherVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_other_voice, parent, false);
    // With attachToParent true, a null parent would fail here, so that combination needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOtherVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several views are missing the error reports the
    // first one in that order.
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

      id = R.id.view_unread;
      // Typed as View, so any view class with this ID satisfies the lookup.
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new ItemChatOtherVoiceBinding((LinearLayout) rootView, chatItemContentLayout,
          chatItemNickname, chatItemTime, ivVoiceAnim, tvVoiceDuration, viewUnread);
    }
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
