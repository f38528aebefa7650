/*
 * Looks up the six child views of RoadBookAddTopicsView by id and stores them in its fields,
 * including the custom video player and the circular avatar. A missing id, or a view of another
 * class, fails the lookup with the field name in the message. unbind clears target before nulling
 * the fields, so only the first call succeeds and any later call throws IllegalStateException.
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

public class RoadBookAddTopicsView_ViewBinding implements Unbinder {
  private RoadBookAddTopicsView target;

  /**
   * Searches the header view itself, as ButterKnife.bind(this, this) in initView requests.
   */
  public RoadBookAddTopicsView_ViewBinding(RoadBookAddTopicsView target) {
    this(target, target);
  }

  public RoadBookAddTopicsView_ViewBinding(RoadBookAddTopicsView target, View source) {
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
    RoadBookAddTopicsView target = this.target;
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
