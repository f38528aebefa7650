/*
 * Binds the annotated fields of TrackListVpItemView to the views in its inflated layout and routes
 * clicks on goNowBtn to onViewClicked. The constructor must run after inflation because each
 * lookup requires its view to exist. unbind reverses every assignment.
 */
package com.taldelia.zenvito.module.map.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class TrackListVpItemView_ViewBinding implements Unbinder {
  private TrackListVpItemView target;

  private View view7f0901e3;

  public TrackListVpItemView_ViewBinding(TrackListVpItemView target) {
    // With one argument, the target is also the root that is searched for child views, matching
    // ButterKnife.bind(this, this).
    this(target, target);
  }

  public TrackListVpItemView_ViewBinding(final TrackListVpItemView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", ImageView.class);
    target.bottomGoNow = Utils.findRequiredViewAsType(source, R.id.bottom_goNow, "field 'bottomGoNow'", RelativeLayout.class);
    target.txt_track = Utils.findRequiredViewAsType(source, R.id.txt_track, "field 'txt_track'", TextView.class);
    target.layoutSwitch = Utils.findRequiredViewAsType(source, R.id.layout_switch, "field 'layoutSwitch'", RelativeLayout.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.goNowBtn, "method 'onViewClicked'");
    // The click source is kept so that unbind can detach its listener.
    view7f0901e3 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TrackListVpItemView target = this.target;
    // A second unbind throws instead of doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the target no longer holds references to the views.
    target.recyclerView = null;
    target.noDataView = null;
    target.bottomGoNow = null;
    target.txt_track = null;
    target.layoutSwitch = null;
    target.switchBtn = null;

    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
  }
}
