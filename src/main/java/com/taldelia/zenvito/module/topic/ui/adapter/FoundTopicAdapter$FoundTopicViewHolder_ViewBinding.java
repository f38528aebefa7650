/*
 * Binds the three views of a found-topic item onto its holder's fields, and unbind clears them
 * again; the constructor fills the fields, and unbind may run only once.
 */
package com.taldelia.zenvito.module.topic.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class FoundTopicAdapter$FoundTopicViewHolder_ViewBinding implements Unbinder {
  private FoundTopicAdapter.FoundTopicViewHolder target;

  public FoundTopicAdapter$FoundTopicViewHolder_ViewBinding(
      FoundTopicAdapter.FoundTopicViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the item view or the
    // view has another class, so the layout must contain all three ids.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    FoundTopicAdapter.FoundTopicViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_des = null;
    target.tv_title = null;
  }
}
