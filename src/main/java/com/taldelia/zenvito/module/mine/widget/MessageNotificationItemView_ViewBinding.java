/*
 * Finds the title, message, time and arrow views of a MessageNotificationItemView by id and
 * assigns them to its fields, and unbind sets them back to null. The single-argument constructor
 * uses the item view itself as the search root.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class MessageNotificationItemView_ViewBinding implements Unbinder {
  private MessageNotificationItemView target;

  public MessageNotificationItemView_ViewBinding(MessageNotificationItemView target) {
    this(target, target);
  }

  public MessageNotificationItemView_ViewBinding(MessageNotificationItemView target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws at construction, with the field named in the
    // message.
    target.notificationTitle = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'notificationTitle'", TextView.class);
    target.notificationMessage = Utils.findRequiredViewAsType(source, R.id.notification_message, "field 'notificationMessage'", TextView.class);
    target.notificationTime = Utils.findRequiredViewAsType(source, R.id.notification_time, "field 'notificationTime'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageNotificationItemView target = this.target;
    // unbind may run only once. The first call clears target, so a second call throws instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationTitle = null;
    target.notificationMessage = null;
    target.notificationTime = null;
    target.ivNext = null;
  }
}
