/*
 * Connects each view field of RouteDataActivity to its view by id, and clears those fields again
 * on unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches the given view. findRequiredViewAsType throws if an id is missing or
 * the view has the wrong type, so binding fails at once instead of leaving a null field.
 */
package com.taldelia.zenvito.module.found.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class RouteDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is what makes a second unbind throw.
   */
  private RouteDataActivity target;

  public RouteDataActivity_ViewBinding(RouteDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RouteDataActivity_ViewBinding(RouteDataActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tvTotalDistance, "field 'tvTotalDistance'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    target.tvAvgSpeed = Utils.findRequiredViewAsType(source, R.id.tvAvgSpeed, "field 'tvAvgSpeed'", TextView.class);
    target.tvMaxSpeed = Utils.findRequiredViewAsType(source, R.id.tvMaxSpeed, "field 'tvMaxSpeed'", TextView.class);
    target.tvTotalAscent = Utils.findRequiredViewAsType(source, R.id.tvTotalAscent, "field 'tvTotalAscent'", TextView.class);
    target.tvTotalDescent = Utils.findRequiredViewAsType(source, R.id.tvTotalDescent, "field 'tvTotalDescent'", TextView.class);
    target.tvMaxAltitude = Utils.findRequiredViewAsType(source, R.id.tvMaxAltitude, "field 'tvMaxAltitude'", TextView.class);
    target.tvMinAltitude = Utils.findRequiredViewAsType(source, R.id.tvMinAltitude, "field 'tvMinAltitude'", TextView.class);
    target.tvDotCount = Utils.findRequiredViewAsType(source, R.id.tvDotCount, "field 'tvDotCount'", TextView.class);
    target.altitudeChart = Utils.findRequiredViewAsType(source, R.id.altitudeChart, "field 'altitudeChart'", LineChart.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target once and clears it before nulling the fields, so unbind succeeds only once.
    RouteDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases its view; the activity must not use these fields after this
    // point.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvTotalDistance = null;
    target.tvTotalTime = null;
    target.tvAvgSpeed = null;
    target.tvMaxSpeed = null;
    target.tvTotalAscent = null;
    target.tvTotalDescent = null;
    target.tvMaxAltitude = null;
    target.tvMinAltitude = null;
    target.tvDotCount = null;
    target.altitudeChart = null;
    target.content = null;
  }
}
