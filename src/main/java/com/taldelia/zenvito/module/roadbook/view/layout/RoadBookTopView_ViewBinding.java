/*
 * ButterKnife binder for RoadBookTopView: it looks up the player, three text views, the cover
 * image and the circular avatar by id in the source and assigns them to the target's fields, and
 * unbind sets them all back to null.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.MyJZViseoPlayerStandard;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoadBookTopView_ViewBinding implements Unbinder {
  private RoadBookTopView target;

  public RoadBookTopView_ViewBinding(RoadBookTopView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the inflated item_roadbook_top layout lacks the id or holds a view of
   * another type.
   */
  public RoadBookTopView_ViewBinding(RoadBookTopView target, View source) {
    this.target = target;

    target.jzvps_video = Utils.findRequiredViewAsType(source, R.id.jzvps_video, "field 'jzvps_video'", MyJZViseoPlayerStandard.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_uname = Utils.findRequiredViewAsType(source, R.id.tv_uname, "field 'tv_uname'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.riv_headimage = Utils.findRequiredViewAsType(source, R.id.riv_headimage, "field 'riv_headimage'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    RoadBookTopView target = this.target;
    // Throws on a second unbind, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvps_video = null;
    target.tv_title = null;
    target.tv_createTime = null;
    target.tv_uname = null;
    target.iv_cover = null;
    target.riv_headimage = null;
  }
}
