/*
 * Gives typed access to the two TextViews inside the item_roadbook_locus_foot layout, whose root
 * is a LinearLayout. inflate creates the view and always finishes in bind, which finds both
 * children by ID and throws NullPointerException naming the first one that is missing.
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

public final class ItemRoadbookLocusFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReadMap;

  @NonNull
  public final TextView tvReadMapSketch;

  private ItemRoadbookLocusFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReadMap, @NonNull TextView tvReadMapSketch) {
    this.rootView = rootView;
    this.tvReadMap = tvReadMap;
    this.tvReadMapSketch = tvReadMapSketch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadbookLocusFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadbookLocusFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and adding to it is left to the check below. With
    // attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_roadbook_locus_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadbookLocusFootBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tv_read_map, then tv_read_map_sketch, so when both are missing the
    // message names tv_read_map.
    missingId: {
      id = R.id.tv_read_map;
      TextView tvReadMap = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMap == null) {
        break missingId;
      }

      id = R.id.tv_read_map_sketch;
      TextView tvReadMapSketch = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMapSketch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemRoadbookLocusFootBinding((LinearLayout) rootView, tvReadMap, tvReadMapSketch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
