/*
 * Looks up the five child views of a FoundRouteAndNoteItemView by id and stores them in its
 * fields, then clears those fields on unbind. There are no click listeners, so only the field
 * references need releasing.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseTextView;

public class FoundRouteAndNoteItemView_ViewBinding implements Unbinder {
  private FoundRouteAndNoteItemView target;

  @UiThread
  public FoundRouteAndNoteItemView_ViewBinding(FoundRouteAndNoteItemView target) {
    // Uses the target as its own search root, so binding must follow inflation.
    this(target, target);
  }

  @UiThread
  public FoundRouteAndNoteItemView_ViewBinding(FoundRouteAndNoteItemView target, View source) {
    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'itemIcon'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
    // The abstract view is checked as BaseTextView, so the layout must use that class for
    // item_abstract or the lookup throws.
    target.itemAbstract = Utils.findRequiredViewAsType(source, R.id.item_abstract, "field 'itemAbstract'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundRouteAndNoteItemView target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemIcon = null;
    target.itemTitle = null;
    target.itemNum = null;
    target.itemAbstract = null;
  }
}
