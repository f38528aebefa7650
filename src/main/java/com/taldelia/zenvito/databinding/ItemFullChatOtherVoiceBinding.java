/*
 * Holds typed references to the views of the item_full_chat_other_voice layout so callers can
 * reach them without repeated id lookups. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each required child by id in a fixed order and builds the binding
 * through the private constructor. It throws at the first missing child, so a returned binding has
 * every public field non-null.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

/**
 * View binding for R.layout.item_full_chat_other_voice
 */
public final class ItemFullChatOtherVoiceBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; all child fields lie beneath it.
   */
  private final LinearLayout rootView;

  public final LinearLayout chatItemContentLayout;

  public final RoundImageView chatItemMyHead;

  public final TextView chatItemNickname;

  public final TextView chatItemTime;

  public final ImageView ivVoiceAnim;

  public final TextView tvVoiceDuration;

  public final View viewUnread;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check.
   */
  private ItemFullChatOtherVoiceBinding(LinearLayout rootView,
      LinearLayout chatItemContentLayout, RoundImageView chatItemMyHead,
      TextView chatItemNickname, TextView chatItemTime,
      ImageView ivVoiceAnim, TextView tvVoiceDuration,
      View viewUnread) {
    this.rootView = rootView;
    this.chatItemContentLayout = chatItemContentLayout;
    this.chatItemMyHead = chatItemMyHead;
    this.chatItemNickname = chatItemNickname;
    this.chatItemTime = chatItemTime;
    this.ivVoiceAnim = ivVoiceAnim;
    this.tvVoiceDuration = tvVoiceDuration;
    this.viewUnread = viewUnread;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFullChatOtherVoiceBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes take no effect at this point.
    return inflate(inflater, null, false);
  }

  public static ItemFullChatOtherVoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same inflation in both cases;
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_full_chat_other_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFullChatOtherVoiceBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.chat_item_content_layout;
      LinearLayout chatItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatItemContentLayout == null) {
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
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed root is not a LinearLayout, even if
      // every child was found.
      return new ItemFullChatOtherVoiceBinding((LinearLayout) rootView, chatItemContentLayout,
          chatItemMyHead, chatItemNickname, chatItemTime, ivVoiceAnim, tvVoiceDuration, viewUnread);
    }
    // Example: if chat_item_nickname is absent, the block exits with id set to
    // R.id.chat_item_nickname, and the message ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
