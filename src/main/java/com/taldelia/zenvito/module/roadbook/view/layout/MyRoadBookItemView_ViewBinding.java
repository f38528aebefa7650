/*
 * Assigns MyRoadBookItemView's bound views by looking each id up in a source view, and unbind sets
 * them back to null. The item view calls it through ButterKnife.bind(this, this). Each instance
 * can be unbound once.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.taldelia.zenvito.R;

public class MyRoadBookItemView_ViewBinding implements Unbinder {
  private MyRoadBookItemView target;

  public MyRoadBookItemView_ViewBinding(MyRoadBookItemView target) {
    // The item view acts as its own source, so ids are looked up among its inflated children.
    this(target, target);
  }

  public MyRoadBookItemView_ViewBinding(MyRoadBookItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, so the
    // layout must contain all six views.
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_rb_make = Utils.findRequiredViewAsType(source, R.id.iv_rb_make, "field 'iv_rb_make'", ImageView.class);
    target.iv_coverUrl = Utils.findRequiredViewAsType(source, R.id.iv_coverUrl, "field 'iv_coverUrl'", ImageView.class);
    target.iv_video_play = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'iv_video_play'", ImageView.class);
    target.jzvps_video = Utils.findRequiredViewAsType(source, R.id.jzvps_video, "field 'jzvps_video'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    MyRoadBookItemView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_createtime = null;
    target.tv_title = null;
    target.iv_rb_make = null;
    target.iv_coverUrl = null;
    target.iv_video_play = null;
    target.jzvps_video = null;
  }
}
