/*
 * Binds the view_chat_item layout, a RelativeLayout that holds paired views for two sides of a
 * conversation (heads, message texts, images, voice icons, audio rows and voice lengths for "my"
 * and "other") plus a shared time text and a route row with image, title and content. bind looks
 * up all seventeen children in one pass and stores them as public final fields. The class only
 * finds views; it sets no text, image or visibility, so choosing which side or message kind is
 * shown happens wherever these fields are used.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public final class ViewChatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundImageView from the cn.drasadex.widget.round import, like chatItemOtherHead; the
   * view with this id must be an instance of that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView chatItemMyHead;

  @NonNull
  public final TextView chatItemMyMessage;

  @NonNull
  public final RoundImageView chatItemOtherHead;

  @NonNull
  public final TextView chatItemOtherMessage;

  @NonNull
  public final TextView chatItemTime;

  @NonNull
  public final ImageView ivMyImage;

  @NonNull
  public final ImageView ivMyVoice;

  @NonNull
  public final ImageView ivOtherImage;

  @NonNull
  public final ImageView ivOtherVoice;

  @NonNull
  public final ImageView ivRoute;

  /**
   * Container rows for the two audio messages and the route message; hiding a row hides the icon
   * and text views it holds.
   */
  @NonNull
  public final LinearLayout llMyAudio;

  @NonNull
  public final LinearLayout llOtherAudio;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final TextView tvMyVoiceLength;

  @NonNull
  public final TextView tvOtherVoiceLength;

  @NonNull
  public final TextView tvRouteContent;

  @NonNull
  public final TextView tvRouteTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ViewChatItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView chatItemMyHead, @NonNull TextView chatItemMyMessage,
      @NonNull RoundImageView chatItemOtherHead, @NonNull TextView chatItemOtherMessage,
      @NonNull TextView chatItemTime, @NonNull ImageView ivMyImage, @NonNull ImageView ivMyVoice,
      @NonNull ImageView ivOtherImage, @NonNull ImageView ivOtherVoice, @NonNull ImageView ivRoute,
      @NonNull LinearLayout llMyAudio, @NonNull LinearLayout llOtherAudio,
      @NonNull LinearLayout llRoute, @NonNull TextView tvMyVoiceLength,
      @NonNull TextView tvOtherVoiceLength, @NonNull TextView tvRouteContent,
      @NonNull TextView tvRouteTitle) {
    this.rootView = rootView;
    this.chatItemMyHead = chatItemMyHead;
    this.chatItemMyMessage = chatItemMyMessage;
    this.chatItemOtherHead = chatItemOtherHead;
    this.chatItemOtherMessage = chatItemOtherMessage;
    this.chatItemTime = chatItemTime;
    this.ivMyImage = ivMyImage;
    this.ivMyVoice = ivMyVoice;
    this.ivOtherImage = ivOtherImage;
    this.ivOtherVoice = ivOtherVoice;
    this.ivRoute = ivRoute;
    this.llMyAudio = llMyAudio;
    this.llOtherAudio = llOtherAudio;
    this.llRoute = llRoute;
    this.tvMyVoiceLength = tvMyVoiceLength;
    this.tvOtherVoiceLength = tvOtherVoiceLength;
    this.tvRouteContent = tvRouteContent;
    this.tvRouteTitle = tvRouteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root to whatever
    // container it uses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.view_chat_item, parent, false);
    // With attachToParent true the caller must pass a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported; if
    // both chat_item_time and iv_route are absent, the message names chat_item_time.
    missingId: {
      id = R.id.chat_item_myHead;
      RoundImageView chatItemMyHead = ViewBindings.findChildViewById(rootView, id);
      if (chatItemMyHead == null) {
        break missingId;
      }

      id = R.id.chat_item_myMessage;
      TextView chatItemMyMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatItemMyMessage == null) {
        break missingId;
      }

      id = R.id.chat_item_otherHead;
      RoundImageView chatItemOtherHead = ViewBindings.findChildViewById(rootView, id);
      if (chatItemOtherHead == null) {
        break missingId;
      }

      id = R.id.chat_item_otherMessage;
      TextView chatItemOtherMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatItemOtherMessage == null) {
        break missingId;
      }

      id = R.id.chat_item_time;
      TextView chatItemTime = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTime == null) {
        break missingId;
      }

      id = R.id.iv_my_image;
      ImageView ivMyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMyImage == null) {
        break missingId;
      }

      id = R.id.iv_my_voice;
      ImageView ivMyVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVoice == null) {
        break missingId;
      }

      id = R.id.iv_other_image;
      ImageView ivOtherImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherImage == null) {
        break missingId;
      }

      id = R.id.iv_other_voice;
      ImageView ivOtherVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherVoice == null) {
        break missingId;
      }

      id = R.id.iv_route;
      ImageView ivRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.ll_my_audio;
      LinearLayout llMyAudio = ViewBindings.findChildViewById(rootView, id);
      if (llMyAudio == null) {
        break missingId;
      }

      id = R.id.ll_other_audio;
      LinearLayout llOtherAudio = ViewBindings.findChildViewById(rootView, id);
      if (llOtherAudio == null) {
        break missingId;
      }

      id = R.id.ll_route;
      LinearLayout llRoute = ViewBindings.findChildViewById(rootView, id);
      if (llRoute == null) {
        break missingId;
      }

      // These ids mix underscores and camel case, as in tv_my_voiceLength; each R.id reference
      // must match the layout's id exactly for the lookup to find the view.
      id = R.id.tv_my_voiceLength;
      TextView tvMyVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoiceLength == null) {
        break missingId;
      }

      id = R.id.tv_other_voiceLength;
      TextView tvOtherVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherVoiceLength == null) {
        break missingId;
      }

      id = R.id.tv_route_content;
      TextView tvRouteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteContent == null) {
        break missingId;
      }

      id = R.id.tv_route_title;
      TextView tvRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here after all seventeen lookups have passed.
      return new ViewChatItemBinding((RelativeLayout) rootView, chatItemMyHead, chatItemMyMessage,
          chatItemOtherHead, chatItemOtherMessage, chatItemTime, ivMyImage, ivMyVoice, ivOtherImage,
          ivOtherVoice, ivRoute, llMyAudio, llOtherAudio, llRoute, tvMyVoiceLength,
          tvOtherVoiceLength, tvRouteContent, tvRouteTitle);
    }
    // id still holds the id that failed, so getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
