/*
 * Wraps an inflated item_full_chat_mine_voice layout with typed references to six required
 * children: a LinearLayout, a RoundImageView, an ImageView and three TextViews. Either inflate
 * overload passes the new tree to bind, which finds the IDs in declaration order and builds the
 * binding only when all are present. The first missing ID throws a NullPointerException carrying
 * that ID's resource name, and a root that is not a LinearLayout throws ClassCastException.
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
import cn.drasadex.widget.round.RoundImageView;

/**
 * A view binding class for the layout {@code  item_full_chat_mine_voice.xml}.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class ItemFullChatMineVoiceBinding implements ViewBinding {
  // Private root returned by getRoot.
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code  chat_item_content_layout}.
   */
  @NonNull
  public final LinearLayout chatItemContentLayout;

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

  // Reached only from bind, after every lookup has succeeded.
  private ItemFullChatMineVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatItemContentLayout, @NonNull RoundImageView chatItemMyHead,
      @NonNull TextView chatItemNickname, @NonNull TextView chatItemTime,
      @NonNull ImageView ivVoiceAnim, @NonNull TextView tvVoiceDuration) {
    this.rootView = rootView;
    this.chatItemContentLayout = chatItemContentLayout;
    this.chatItemMyHead = chatItemMyHead;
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
  public static ItemFullChatMineVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullChatMineVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters only; with attachToRoot false the inflater returns this
    // layout's root, which the cast in bind expects.
    View root = inflater.inflate(R.layout.item_full_chat_mine_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullChatMineVoiceBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the constructor and jumps to the error lines, with id
    // naming the failed lookup.
    missingId: {
      id = R.id.chat_item_content_layout;
      LinearLayout chatItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatItemContentLayout == null) {
        break missingId;
      }

      id = R.id.chat_item_myHead;
      // A view under this ID that is not a RoundImageView fails the implicit cast with
      // ClassCastException.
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

      // Example: if iv_voice_anim is missing, the four earlier lookups succeed, the break leaves
      // id as R.id.iv_voice_anim, and tv_voice_duration is never looked up.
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

      return new ItemFullChatMineVoiceBinding((LinearLayout) rootView, chatItemContentLayout,
          chatItemMyHead, chatItemNickname, chatItemTime, ivVoiceAnim, tvVoiceDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The type thrown is NullPointerException, with getResourceName giving the readable ID in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
