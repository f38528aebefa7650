/*
 * Binds TrackListItemView's annotated fields to the views with the matching ids under a source
 * view, and clears them again on unbind. The one-argument constructor uses the target itself as
 * the source.
 */
package com.taldelia.zenvito.module.map.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class TrackListItemView_ViewBinding implements Unbinder {
  private TrackListItemView target;

  public TrackListItemView_ViewBinding(TrackListItemView target) {
    this(target, target);
  }

  /**
   * Each lookup is required, so a layout missing any of these ids fails at bind time rather than
   * with a later null field.
   */
  public TrackListItemView_ViewBinding(TrackListItemView target, View source) {
    this.target = target;

    target.itemIndex = Utils.findRequiredViewAsType(source, R.id.item_index, "field 'itemIndex'", TextView.class);
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemDis = Utils.findRequiredViewAsType(source, R.id.item_dis, "field 'itemDis'", TextView.class);
    target.itemHead = Utils.findRequiredViewAsType(source, R.id.item_head, "field 'itemHead'", RoundImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.trackBtn = Utils.findRequiredViewAsType(source, R.id.trackBtn, "field 'trackBtn'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeMenuLayout.class);
    target.imDelete = Utils.findRequiredViewAsType(source, R.id.im_delete, "field 'imDelete'", ImageView.class);
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
  }

  @Override
  public void unbind() {
    TrackListItemView target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIndex = null;
    target.itemBg = null;
    target.itemTitle = null;
    target.itemDis = null;
    target.itemHead = null;
    target.itemName = null;
    target.trackBtn = null;
    target.swipeLayout = null;
    target.imDelete = null;
    target.item_layout = null;
  }
}
