/*
 * Looks up four views of a MessageItemView by id and stores them in its fields, then sets them
 * back to null on unbind. The one-argument constructor searches the item view itself, while the
 * two-argument form lets the caller search another root view.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public class MessageItemView_ViewBinding implements Unbinder {
  private MessageItemView target;

  public MessageItemView_ViewBinding(MessageItemView target) {
    this(target, target);
  }

  public MessageItemView_ViewBinding(MessageItemView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has another type, so the layout must contain all four ids.
    target.messageItemHead = Utils.findRequiredViewAsType(source, R.id.message_item_head, "field 'messageItemHead'", RoundImageView.class);
    target.messageItemLastTime = Utils.findRequiredViewAsType(source, R.id.message_item_lastTime, "field 'messageItemLastTime'", TextView.class);
    target.messageItemTitle = Utils.findRequiredViewAsType(source, R.id.message_item_title, "field 'messageItemTitle'", TextView.class);
    target.messageItemLastContent = Utils.findRequiredViewAsType(source, R.id.message_item_lastContent, "field 'messageItemLastContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageItemHead = null;
    target.messageItemLastTime = null;
    target.messageItemTitle = null;
    target.messageItemLastContent = null;
  }
}
