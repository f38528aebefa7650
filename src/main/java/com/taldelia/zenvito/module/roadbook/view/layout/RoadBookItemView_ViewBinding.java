/*
 * ButterKnife binder for RoadBookItemView: it looks up six child views by id in the source view
 * and assigns them to the target's package-visible fields, and unbind clears them again.
 * ButterKnife.bind(this, this) in the item view reaches it with the view as both target and
 * source.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;
import cn.drasadex.widget.round.RoundImageView;

import com.taldelia.zenvito.R;

public class RoadBookItemView_ViewBinding implements Unbinder {
  private RoadBookItemView target;

  public RoadBookItemView_ViewBinding(RoadBookItemView target) {
    this(target, target);
  }

  /**
   * findRequiredViewAsType fails with an exception that names the field if an id is absent from
   * the inflated layout or the view has a different type.
   */
  public RoadBookItemView_ViewBinding(RoadBookItemView target, View source) {
    this.target = target;

    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.riv_headimage = Utils.findRequiredViewAsType(source, R.id.riv_headimage, "field 'riv_headimage'", RoundImageView.class);
    target.iv_coverUrl = Utils.findRequiredViewAsType(source, R.id.iv_coverUrl, "field 'iv_coverUrl'", ImageView.class);
    target.iv_video_play = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'iv_video_play'", ImageView.class);
    target.jzvps_video = Utils.findRequiredViewAsType(source, R.id.jzvps_video, "field 'jzvps_video'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    RoadBookItemView target = this.target;
    // Unbinding twice is rejected, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_createtime = null;
    target.tv_title = null;
    target.riv_headimage = null;
    target.iv_coverUrl = null;
    target.iv_video_play = null;
    target.jzvps_video = null;
  }
}
