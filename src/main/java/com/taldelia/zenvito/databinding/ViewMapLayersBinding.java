/*
 * Binds the map layers panel: a ConstraintLayout root holding a content FrameLayout, three
 * ImageViews and a title TextView. inflate creates the layout detached, adds it to parent only on
 * request, and hands the new root to bind. bind resolves the five children in a fixed order and
 * stops at the first missing one, so a returned binding holds all five.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewMapLayersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapLayerContent;

  @NonNull
  public final ImageView mapLayersClose;

  @NonNull
  public final ImageView mapLayersDownload;

  @NonNull
  public final ImageView mapLayersSearch;

  @NonNull
  public final TextView mapLayersTitle;

  private ViewMapLayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mapLayerContent, @NonNull ImageView mapLayersClose,
      @NonNull ImageView mapLayersDownload, @NonNull ImageView mapLayersSearch,
      @NonNull TextView mapLayersTitle) {
    this.rootView = rootView;
    this.mapLayerContent = mapLayerContent;
    this.mapLayersClose = mapLayersClose;
    this.mapLayersDownload = mapLayersDownload;
    this.mapLayersSearch = mapLayersSearch;
    this.mapLayersTitle = mapLayersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapLayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_map_layers, parent, false);
    if (attachToParent) {
      // Adding after inflating keeps the returned root the layout's own view; parent must be
      // non-null when this runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapLayersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup. For example, if map_layers_close and
    // map_layers_search are both absent, map_layer_content is found, map_layers_close fails first,
    // and only it is reported.
    missingId: {
      id = R.id.map_layer_content;
      FrameLayout mapLayerContent = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerContent == null) {
        break missingId;
      }

      id = R.id.map_layers_close;
      ImageView mapLayersClose = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersClose == null) {
        break missingId;
      }

      id = R.id.map_layers_download;
      ImageView mapLayersDownload = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersDownload == null) {
        break missingId;
      }

      id = R.id.map_layers_search;
      ImageView mapLayersSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersSearch == null) {
        break missingId;
      }

      id = R.id.map_layers_title;
      TextView mapLayersTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersTitle == null) {
        break missingId;
      }

      return new ViewMapLayersBinding((ConstraintLayout) rootView, mapLayerContent, mapLayersClose,
          mapLayersDownload, mapLayersSearch, mapLayersTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name; it throws
    // Resources.NotFoundException if those resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
