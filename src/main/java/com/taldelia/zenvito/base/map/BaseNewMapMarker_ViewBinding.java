/*
 * Fills the three bound fields of a BaseNewMapMarker by id lookups in a source view and sets them
 * to null on unbind. The one-argument constructor uses the marker itself as source, as
 * ButterKnife.bind(this,this) in the marker does.
 */
package com.taldelia.zenvito.base.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseNewMapMarker_ViewBinding implements Unbinder {
  private BaseNewMapMarker target;

  public BaseNewMapMarker_ViewBinding(BaseNewMapMarker target) {
    this(target, target);
  }

  public BaseNewMapMarker_ViewBinding(BaseNewMapMarker target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class.
    target.ciDot = Utils.findRequiredViewAsType(source, R.id.ci_dot, "field 'ciDot'", CircleImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivVr = Utils.findRequiredViewAsType(source, R.id.iv_vr, "field 'ivVr'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseNewMapMarker target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ciDot = null;
    target.tvMessage = null;
    target.ivVr = null;
  }
}
