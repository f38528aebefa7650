/*
 * Binds the title, root layout, close button and photo views of a roadbook topic tile onto its
 * holder, and unbind releases them; after unbind the holder's fields are null, and a second unbind
 * throws.
 */
package com.taldelia.zenvito.module.topic.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadbookTopicAdapter$FoundTopicViewHolder_ViewBinding implements Unbinder {
  private RoadbookTopicAdapter.FoundTopicViewHolder target;

  public RoadbookTopicAdapter$FoundTopicViewHolder_ViewBinding(
      RoadbookTopicAdapter.FoundTopicViewHolder target, View source) {
    this.target = target;

    // Every id must be present in the item layout with the matching view class, or construction
    // throws with the quoted field name.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.ibClose = Utils.findRequiredViewAsType(source, R.id.ibClose, "field 'ibClose'", ImageButton.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoadbookTopicAdapter.FoundTopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.root = null;
    target.ibClose = null;
    target.ivPhoto = null;
  }
}
