/*
 * Connects MapInfoDataView's annotated fields and click handler to the views inside a given source
 * view, and undoes that on unbind. The constructor looks up every required child by id, stores it
 * in the matching field of the target, and sets click listeners on the two views that forward to
 * hide. unbind clears those fields and listeners and may run only once per instance.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class MapInfoDataView_ViewBinding implements Unbinder {
  private MapInfoDataView target;

  /**
   * Kept so unbind can remove the listener set on the info_hide view.
   */
  private View view7f090241;

  /**
   * Kept so unbind can remove the listener set on the ll_information view.
   */
  private View view7f090381;

  public MapInfoDataView_ViewBinding(MapInfoDataView target) {
    // Uses the view itself as the root searched for children, which fits a view that inflated its
    // own layout.
    this(target, target);
  }

  /**
   * Each findRequired call throws if the id is absent or has the wrong type, so the layout must
   * contain every one of these views.
   */
  public MapInfoDataView_ViewBinding(final MapInfoDataView target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.info_title, "field 'titleView'", TextView.class);
    target.coordinateView = Utils.findRequiredViewAsType(source, R.id.info_coordinate, "field 'coordinateView'", TextView.class);
    target.altitudeView = Utils.findRequiredViewAsType(source, R.id.info_altitude, "field 'altitudeView'", TextView.class);
    target.data1View = Utils.findRequiredViewAsType(source, R.id.info_data1, "field 'data1View'", TextView.class);
    target.data1TipView = Utils.findRequiredViewAsType(source, R.id.info_data_tip1, "field 'data1TipView'", TextView.class);
    target.data2View = Utils.findRequiredViewAsType(source, R.id.info_data2, "field 'data2View'", TextView.class);
    target.data2TipView = Utils.findRequiredViewAsType(source, R.id.info_data_tip2, "field 'data2TipView'", TextView.class);
    target.data3View = Utils.findRequiredViewAsType(source, R.id.info_data3, "field 'data3View'", TextView.class);
    target.data3TipView = Utils.findRequiredViewAsType(source, R.id.info_data_tip3, "field 'data3TipView'", TextView.class);
    target.data4View = Utils.findRequiredViewAsType(source, R.id.info_data4, "field 'data4View'", TextView.class);
    target.data4TipView = Utils.findRequiredViewAsType(source, R.id.info_data_tip4, "field 'data4TipView'", TextView.class);
    target.tipView = Utils.findRequiredView(source, R.id.info_tip, "field 'tipView'");
    view = Utils.findRequiredView(source, R.id.info_hide, "method 'hide'");
    view7f090241 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the click to hide.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_information, "method 'hide'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapInfoDataView target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.coordinateView = null;
    target.altitudeView = null;
    target.data1View = null;
    target.data1TipView = null;
    target.data2View = null;
    target.data2TipView = null;
    target.data3View = null;
    target.data3TipView = null;
    target.data4View = null;
    target.data4TipView = null;
    target.tipView = null;

    // Detaching the listeners drops their references to the target.
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
  }
}
