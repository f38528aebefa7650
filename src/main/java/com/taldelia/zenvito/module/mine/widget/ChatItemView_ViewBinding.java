/*
 * Connects ChatItemView's annotated fields to the views inside its layout and sends taps on five
 * of them, both avatars, both images and the route card, to its onViewClicked. The constructor
 * looks up each id under source, throwing if one is missing or of the wrong class. The five
 * clickable views are also kept here so unbind can detach their listeners after nulling the
 * target's fields. unbind must be called at most once.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public class ChatItemView_ViewBinding implements Unbinder {
  private ChatItemView target;

  /**
   * Kept apart from the target's fields because unbind clears those first and still needs these to
   * remove the click listeners.
   */
  private View otherHeadView;
  private View myHeadView;
  private View otherImageView;
  private View myImageView;
  private View routeView;

  public ChatItemView_ViewBinding(ChatItemView target) {
    // The view is its own source because ChatItemView inflates its layout into itself.
    this(target, target);
  }

  public ChatItemView_ViewBinding(ChatItemView target, View source) {
    this.target = target;

    target.chatItemTime = Utils.findRequiredViewAsType(source, R.id.chat_item_time, "field 'chatItemTime'", TextView.class);
    View view;
    // Found once as a plain View and then cast, so the same instance gets both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.chat_item_otherHead, "field 'chatItemOtherHead' and method 'onViewClicked'");
    target.chatItemOtherHead = Utils.castView(view, R.id.chat_item_otherHead, "field 'chatItemOtherHead'", RoundImageView.class);
    otherHeadView = view;
    // ButterKnife's debouncing listener lets only one of several near-simultaneous taps through to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener holds target, so the view keeps the item view reachable until
        // unbind clears the listener.
        target.onViewClicked(v);
      }
    });
    target.chatItemOtherMessage = Utils.findRequiredViewAsType(source, R.id.chat_item_otherMessage, "field 'chatItemOtherMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_item_myHead, "field 'chatItemMyHead' and method 'onViewClicked'");
    target.chatItemMyHead = Utils.castView(view, R.id.chat_item_myHead, "field 'chatItemMyHead'", RoundImageView.class);
    myHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chatItemMyMessage = Utils.findRequiredViewAsType(source, R.id.chat_item_myMessage, "field 'chatItemMyMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_other_image, "field 'ivOtherImage' and method 'onViewClicked'");
    target.ivOtherImage = Utils.castView(view, R.id.iv_other_image, "field 'ivOtherImage'", ImageView.class);
    otherImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_image, "field 'ivMyImage' and method 'onViewClicked'");
    target.ivMyImage = Utils.castView(view, R.id.iv_my_image, "field 'ivMyImage'", ImageView.class);
    myImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivOtherVoice = Utils.findRequiredViewAsType(source, R.id.iv_other_voice, "field 'ivOtherVoice'", ImageView.class);
    target.tvOtherVoiceLength = Utils.findRequiredViewAsType(source, R.id.tv_other_voiceLength, "field 'tvOtherVoiceLength'", TextView.class);
    target.llOtherAudio = Utils.findRequiredViewAsType(source, R.id.ll_other_audio, "field 'llOtherAudio'", LinearLayout.class);
    target.tvMyVoiceLength = Utils.findRequiredViewAsType(source, R.id.tv_my_voiceLength, "field 'tvMyVoiceLength'", TextView.class);
    target.ivMyVoice = Utils.findRequiredViewAsType(source, R.id.iv_my_voice, "field 'ivMyVoice'", ImageView.class);
    target.llMyAudio = Utils.findRequiredViewAsType(source, R.id.ll_my_audio, "field 'llMyAudio'", LinearLayout.class);
    target.tvRouteTitle = Utils.findRequiredViewAsType(source, R.id.tv_route_title, "field 'tvRouteTitle'", TextView.class);
    target.tvRouteContent = Utils.findRequiredViewAsType(source, R.id.tv_route_content, "field 'tvRouteContent'", TextView.class);
    target.ivRoute = Utils.findRequiredViewAsType(source, R.id.iv_route, "field 'ivRoute'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_route, "field 'llRoute' and method 'onViewClicked'");
    target.llRoute = Utils.castView(view, R.id.ll_route, "field 'llRoute'", LinearLayout.class);
    routeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatItemView target = this.target;
    // A second unbind throws, because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatItemTime = null;
    target.chatItemOtherHead = null;
    target.chatItemOtherMessage = null;
    target.chatItemMyHead = null;
    target.chatItemMyMessage = null;
    target.ivOtherImage = null;
    target.ivMyImage = null;
    target.ivOtherVoice = null;
    target.tvOtherVoiceLength = null;
    target.llOtherAudio = null;
    target.tvMyVoiceLength = null;
    target.ivMyVoice = null;
    target.llMyAudio = null;
    target.tvRouteTitle = null;
    target.tvRouteContent = null;
    target.ivRoute = null;
    target.llRoute = null;

    // Removing the listeners drops their captured target, and nulling these fields releases the
    // views themselves.
    otherHeadView.setOnClickListener(null);
    otherHeadView = null;
    myHeadView.setOnClickListener(null);
    myHeadView = null;
    otherImageView.setOnClickListener(null);
    otherImageView = null;
    myImageView.setOnClickListener(null);
    myImageView = null;
    routeView.setOnClickListener(null);
    routeView = null;
  }
}
