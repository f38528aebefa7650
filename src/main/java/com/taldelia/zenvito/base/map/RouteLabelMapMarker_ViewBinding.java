/*
 * Fills the two view fields of a RouteLabelMapMarker by id lookups in a source view and sets them
 * to null on unbind. The one-argument constructor uses the marker as its own source.
 */
package com.taldelia.zenvito.base.map;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.StrokeTextView;

public class RouteLabelMapMarker_ViewBinding implements Unbinder {
  private RouteLabelMapMarker target;

  public RouteLabelMapMarker_ViewBinding(RouteLabelMapMarker target) {
    this(target, target);
  }

  public RouteLabelMapMarker_ViewBinding(RouteLabelMapMarker target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a StrokeTextView.
    target.strokeLabel = Utils.findRequiredViewAsType(source, R.id.stroke_label, "field 'strokeLabel'", StrokeTextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
  }

  @Override
  public void unbind() {
    RouteLabelMapMarker target = this.target;
    // Unbinding a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strokeLabel = null;
    target.ivLevel = null;
  }
}
