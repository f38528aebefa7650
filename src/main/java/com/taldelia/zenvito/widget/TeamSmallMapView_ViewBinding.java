/*
 * Looks up the map view by id inside the source view and assigns it to the widget's field, and
 * clears that field again on unbind; a second unbind throws because the target reference is
 * already null.
 */
package com.taldelia.zenvito.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;

public class TeamSmallMapView_ViewBinding implements Unbinder {
  private TeamSmallMapView target;

  public TeamSmallMapView_ViewBinding(TeamSmallMapView target) {
    this(target, target);
  }

  public TeamSmallMapView_ViewBinding(TeamSmallMapView target, View source) {
    this.target = target;

    target.baseMapView = Utils.findRequiredViewAsType(source, R.id.baseMapView, "field 'baseMapView'", BaseMapView.class);
  }

  @Override
  public void unbind() {
    TeamSmallMapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseMapView = null;
  }
}
