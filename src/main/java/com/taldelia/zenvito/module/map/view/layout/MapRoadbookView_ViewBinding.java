/*
 * Connects MapRoadbookView's four view fields and its roadbook-button click handler to children of
 * a source view, and undoes that in unbind. Any missing or mistyped child makes construction
 * throw.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class MapRoadbookView_ViewBinding implements Unbinder {
  private MapRoadbookView target;

  /**
   * Held only so unbind can detach the listener from the tv_go_roadbook view.
   */
  private View view7f090667;

  public MapRoadbookView_ViewBinding(MapRoadbookView target) {
    this(target, target);
  }

  public MapRoadbookView_ViewBinding(final MapRoadbookView target, View source) {
    this.target = target;

    View view;
    target.iv_coverUrl = Utils.findRequiredViewAsType(source, R.id.iv_coverUrl, "field 'iv_coverUrl'", ImageView.class);
    target.iv_video_play = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'iv_video_play'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_uname = Utils.findRequiredViewAsType(source, R.id.tv_uname, "field 'tv_uname'", TextView.class);
    // The button is bound only to relay clicks; its view is not stored in any field of the target.
    view = Utils.findRequiredView(source, R.id.tv_go_roadbook, "method 'onViewClicked'");
    view7f090667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapRoadbookView target = this.target;
    // Like the other binder, this fails on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_coverUrl = null;
    target.iv_video_play = null;
    target.tv_title = null;
    target.tv_uname = null;

    view7f090667.setOnClickListener(null);
    view7f090667 = null;
  }
}
