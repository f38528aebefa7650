/*
 * Binds a layout with a LinearLayout root that holds three text views: mapDefault, mapGaodeNormal
 * and mapGaodeSatellite. inflate creates the tree and hands it to bind. bind checks the three ids
 * in that order and either returns a binding with all three set or throws with the name of the
 * first id it could not find.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class DialogBottomDotmashupMapchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapDefault;

  @NonNull
  public final TextView mapGaodeNormal;

  @NonNull
  public final TextView mapGaodeSatellite;

  private DialogBottomDotmashupMapchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mapDefault, @NonNull TextView mapGaodeNormal,
      @NonNull TextView mapGaodeSatellite) {
    this.rootView = rootView;
    this.mapDefault = mapDefault;
    this.mapGaodeNormal = mapGaodeNormal;
    this.mapGaodeSatellite = mapGaodeSatellite;
  }

  /**
   * Returns the same LinearLayout that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDotmashupMapchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDotmashupMapchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done separately, so a null parent
    // is fine when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_bottom_dotmashup_mapchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDotmashupMapchangeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed. For example, a missing map_gaode_normal stops the checks before map_gaode_satellite
    // is searched.
    missingId: {
      id = R.id.map_default;
      TextView mapDefault = ViewBindings.findChildViewById(rootView, id);
      if (mapDefault == null) {
        break missingId;
      }

      id = R.id.map_gaode_normal;
      TextView mapGaodeNormal = ViewBindings.findChildViewById(rootView, id);
      if (mapGaodeNormal == null) {
        break missingId;
      }

      id = R.id.map_gaode_satellite;
      TextView mapGaodeSatellite = ViewBindings.findChildViewById(rootView, id);
      if (mapGaodeSatellite == null) {
        break missingId;
      }

      return new DialogBottomDotmashupMapchangeBinding((LinearLayout) rootView, mapDefault,
          mapGaodeNormal, mapGaodeSatellite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
