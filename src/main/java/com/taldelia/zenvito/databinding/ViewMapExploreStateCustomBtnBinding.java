/*
 * Binds the three text views of the map-explore state button layout, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout without attaching it, add it to parent only on
 * request, then pass the new root to bind. bind looks up each child by id and builds the binding
 * only when all three are present.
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

public final class ViewMapExploreStateCustomBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMapLive;

  @NonNull
  public final TextView tvMapShare;

  @NonNull
  public final TextView tvStateBtn;

  private ViewMapExploreStateCustomBtnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMapLive, @NonNull TextView tvMapShare, @NonNull TextView tvStateBtn) {
    this.rootView = rootView;
    this.tvMapLive = tvMapLive;
    this.tvMapShare = tvMapShare;
    this.tvStateBtn = tvStateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapExploreStateCustomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build the root's layout params from, and
    // the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapExploreStateCustomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply the root's layout params.
    // Attaching is done separately below so that inflate returns the layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.view_map_explore_state_custom_btn, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapExploreStateCustomBtnBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_map_live;
      TextView tvMapLive = ViewBindings.findChildViewById(rootView, id);
      if (tvMapLive == null) {
        break missingId;
      }

      id = R.id.tv_map_share;
      TextView tvMapShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMapShare == null) {
        break missingId;
      }

      id = R.id.tv_state_btn;
      TextView tvStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvStateBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; bind on another view type throws
      // ClassCastException here, after all lookups have passed.
      return new ViewMapExploreStateCustomBtnBinding((LinearLayout) rootView, tvMapLive,
          tvMapShare, tvStateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
