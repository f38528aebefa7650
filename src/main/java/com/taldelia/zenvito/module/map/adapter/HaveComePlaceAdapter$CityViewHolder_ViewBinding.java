/*
 * Assigns the city name TextView of a HaveComePlaceAdapter.CityViewHolder by id and clears it
 * again on unbind. A second unbind throws, because the first call sets the target to null.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class HaveComePlaceAdapter$CityViewHolder_ViewBinding implements Unbinder {
  private HaveComePlaceAdapter.CityViewHolder target;

  public HaveComePlaceAdapter$CityViewHolder_ViewBinding(HaveComePlaceAdapter.CityViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no tv_cityName view or if that view is not a TextView.
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_cityName, "field 'tvCityName'", TextView.class);
  }

  @Override
  public void unbind() {
    HaveComePlaceAdapter.CityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityName = null;
  }
}
