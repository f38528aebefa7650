/*
 * Binds and releases the five child views of PersonCenterRoadBookItemView. The constructor finds
 * each view by id inside source and assigns it to the package-private field of the same name; the
 * lookup fails, naming the field, if a view is missing or of another class. unbind clears target
 * first and then nulls every field, so it can succeed only once.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.drasadex.widget.round.RoundImageView;

import com.taldelia.zenvito.R;

public class PersonCenterRoadBookItemView_ViewBinding implements Unbinder {
  private PersonCenterRoadBookItemView target;

  /**
   * Uses the item view itself as the search root, which matches ButterKnife.bind(this, this) in
   * initView.
   */
  public PersonCenterRoadBookItemView_ViewBinding(PersonCenterRoadBookItemView target) {
    this(target, target);
  }

  public PersonCenterRoadBookItemView_ViewBinding(PersonCenterRoadBookItemView target,
      View source) {
    this.target = target;

    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.riv_headimage = Utils.findRequiredViewAsType(source, R.id.riv_headimage, "field 'riv_headimage'", RoundImageView.class);
    target.iv_coverUrl = Utils.findRequiredViewAsType(source, R.id.iv_coverUrl, "field 'iv_coverUrl'", ImageView.class);
    target.iv_video_play = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'iv_video_play'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonCenterRoadBookItemView target = this.target;
    // A second unbind finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_createtime = null;
    target.tv_title = null;
    target.riv_headimage = null;
    target.iv_coverUrl = null;
    target.iv_video_play = null;
  }
}
