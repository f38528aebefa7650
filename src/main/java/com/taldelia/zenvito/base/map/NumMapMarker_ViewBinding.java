/*
 * Fills the three view fields of a NumMapMarker by id lookups in a source view and sets them to
 * null on unbind. The one-argument constructor uses the marker itself as source.
 */
package com.taldelia.zenvito.base.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class NumMapMarker_ViewBinding implements Unbinder {
  private NumMapMarker target;

  public NumMapMarker_ViewBinding(NumMapMarker target) {
    this(target, target);
  }

  public NumMapMarker_ViewBinding(NumMapMarker target, View source) {
    this.target = target;

    target.markerBasement = Utils.findRequiredViewAsType(source, R.id.marker_basement, "field 'markerBasement'", ImageView.class);
    // The layout must hold a ConstraintLayout Guideline with this id, or the lookup throws.
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    target.markerText = Utils.findRequiredViewAsType(source, R.id.marker_text, "field 'markerText'", TextView.class);
  }

  @Override
  public void unbind() {
    NumMapMarker target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.markerBasement = null;
    target.guideline = null;
    target.markerText = null;
  }
}
