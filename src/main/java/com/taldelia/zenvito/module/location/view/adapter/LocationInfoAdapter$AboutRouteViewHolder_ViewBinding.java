/*
 * Binds the six views of an about-route row to the fields of its view holder, and later clears
 * them. The constructor looks up each view by ID inside the given source view and casts it to the
 * field's type. unbind nulls those same fields and drops the holder reference, so it can run only
 * once per binding.
 */
package com.taldelia.zenvito.module.location.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.route.ui.layout.DefaultRouteItemView;

public class LocationInfoAdapter$AboutRouteViewHolder_ViewBinding implements Unbinder {
  private LocationInfoAdapter.AboutRouteViewHolder target;

  public LocationInfoAdapter$AboutRouteViewHolder_ViewBinding(LocationInfoAdapter.AboutRouteViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the ID is absent from source or the view has
    // another type; the quoted field name is used in that error message.
    target.llAboutRouteTitle = Utils.findRequiredViewAsType(source, R.id.ll_about_route_title, "field 'llAboutRouteTitle'", LinearLayout.class);
    target.aboutRoute = Utils.findRequiredViewAsType(source, R.id.about_route, "field 'aboutRoute'", DefaultRouteItemView.class);
    target.tvNearDotTitle = Utils.findRequiredViewAsType(source, R.id.tv_near_dot_title, "field 'tvNearDotTitle'", TextView.class);
    target.llNearDotTitle = Utils.findRequiredViewAsType(source, R.id.ll_near_dot_title, "field 'llNearDotTitle'", LinearLayout.class);
    target.tvReadDotCount = Utils.findRequiredViewAsType(source, R.id.tv_readDotCount, "field 'tvReadDotCount'", TextView.class);
    target.llReadDotCount = Utils.findRequiredViewAsType(source, R.id.ll_readDotCount, "field 'llReadDotCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LocationInfoAdapter.AboutRouteViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAboutRouteTitle = null;
    target.aboutRoute = null;
    target.tvNearDotTitle = null;
    target.llNearDotTitle = null;
    target.tvReadDotCount = null;
    target.llReadDotCount = null;
  }
}
