/*
 * Connects the six views of a roadbook item in the topic detail list to its holder: cover,
 * video-play badge, author name, title, root layout and round author avatar. unbind nulls them
 * out. The holder's view fields are null after unbind, and a second unbind throws.
 */
package com.taldelia.zenvito.module.topic.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopicInfoAdapter$TopicRoadbookViewHolder_ViewBinding implements Unbinder {
  private TopicInfoAdapter.TopicRoadbookViewHolder target;

  public TopicInfoAdapter$TopicRoadbookViewHolder_ViewBinding(
      TopicInfoAdapter.TopicRoadbookViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name,
    // so the layout must provide all six.
    target.iv_coverUrl = Utils.findRequiredViewAsType(source, R.id.iv_coverUrl, "field 'iv_coverUrl'", ImageView.class);
    target.iv_video_play = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'iv_video_play'", ImageView.class);
    target.tv_uname = Utils.findRequiredViewAsType(source, R.id.tv_uname, "field 'tv_uname'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.riv_uhead = Utils.findRequiredViewAsType(source, R.id.riv_uhead, "field 'riv_uhead'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    TopicInfoAdapter.TopicRoadbookViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_coverUrl = null;
    target.iv_video_play = null;
    target.tv_uname = null;
    target.tv_title = null;
    target.root = null;
    target.riv_uhead = null;
  }
}
