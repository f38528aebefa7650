/*
 * Binds a PlanRoutePointMarkerView to its index and kilometre text views, searching its own
 * hierarchy unless another root is passed. unbind clears both references and throws if it is
 * called twice.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class PlanRoutePointMarkerView_ViewBinding implements Unbinder {
  private PlanRoutePointMarkerView target;

  public PlanRoutePointMarkerView_ViewBinding(PlanRoutePointMarkerView target) {
    this(target, target);
  }

  public PlanRoutePointMarkerView_ViewBinding(PlanRoutePointMarkerView target, View source) {
    this.target = target;

    // The lookup throws if the id is missing under source, so the marker layout must contain both
    // text views.
    target.tvNumIndex = Utils.findRequiredViewAsType(source, R.id.tv_numIndex, "field 'tvNumIndex'", TextView.class);
    target.tvKilometres = Utils.findRequiredViewAsType(source, R.id.tv_kilometres, "field 'tvKilometres'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanRoutePointMarkerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumIndex = null;
    target.tvKilometres = null;
  }
}
