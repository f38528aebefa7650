/*
 * Fills the three view fields of a DotMapMarkerView by id lookups in a source view and sets them
 * to null on unbind. The one-argument constructor uses the marker as its own source.
 */
package com.taldelia.zenvito.base.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class DotMapMarkerView_ViewBinding implements Unbinder {
  private DotMapMarkerView target;

  public DotMapMarkerView_ViewBinding(DotMapMarkerView target) {
    this(target, target);
  }

  public DotMapMarkerView_ViewBinding(DotMapMarkerView target, View source) {
    this.target = target;

    // The two typed lookups throw if the id is absent or the view is not of the given class.
    target.tvDotDes = Utils.findRequiredViewAsType(source, R.id.tv_dotDes, "field 'tvDotDes'", TextView.class);
    target.ivMarkerIcon = Utils.findRequiredViewAsType(source, R.id.iv_markerIcon, "field 'ivMarkerIcon'", ImageView.class);
    // The triangle is looked up as a plain View, so only its presence is checked, not its class.
    target.vTriangleDown = Utils.findRequiredView(source, R.id.v_triangleDown, "field 'vTriangleDown'");
  }

  @Override
  public void unbind() {
    DotMapMarkerView target = this.target;
    // Unbinding a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDotDes = null;
    target.ivMarkerIcon = null;
    target.vTriangleDown = null;
  }
}
