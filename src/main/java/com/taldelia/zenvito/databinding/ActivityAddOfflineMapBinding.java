/*
 * Keeps typed references to the views of the activity_add_offline_map layout: a BaseMapView, a
 * DragBoundsView, a DoubleThumbsSeekBarView, a nested ConstraintLayout, a LinearLayout, a
 * Guideline, three image views, five text views and three plain Views. Inflation and binding
 * follow one path: inflate builds the tree without attaching it, optionally adds it to parent, and
 * calls bind, which resolves all seventeen child views in declaration order. Only when every
 * lookup succeeds is the instance created; the root is cast to ConstraintLayout and all fields are
 * final, so one instance stays tied to one inflated tree.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.widget.DoubleThumbsSeekBarView;
import com.taldelia.zenvito.widget.DragBoundsView;

public final class ActivityAddOfflineMapBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; because bind casts its argument to
   * ConstraintLayout, a tree with another root type throws ClassCastException, but only after all
   * seventeen lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView; both share a type, so mixing
   * them up compiles without complaint.
   */
  @NonNull
  public final ConstraintLayout clZoom;

  @NonNull
  public final DragBoundsView dragBound;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final BaseMapView mapView;

  @NonNull
  public final DoubleThumbsSeekBarView seekBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseZoom;

  @NonNull
  public final TextView tvCurrentZoom;

  @NonNull
  public final TextView tvNeedSpace;

  @NonNull
  public final TextView tvStartDownload;

  /**
   * Typed as plain View, so any view class may carry this id in the layout, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View vBounds;

  @NonNull
  public final View vDrag1;

  @NonNull
  public final View vDrag2;

  private ActivityAddOfflineMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clZoom, @NonNull DragBoundsView dragBound,
      @NonNull Guideline guideline1, @NonNull ImageView ivLocate, @NonNull ImageView ivZoomIn,
      @NonNull ImageView ivZoomOut, @NonNull LinearLayout llBottomContent,
      @NonNull BaseMapView mapView, @NonNull DoubleThumbsSeekBarView seekBar,
      @NonNull TextView tvCancel, @NonNull TextView tvChooseZoom, @NonNull TextView tvCurrentZoom,
      @NonNull TextView tvNeedSpace, @NonNull TextView tvStartDownload, @NonNull View vBounds,
      @NonNull View vDrag1, @NonNull View vDrag2) {
    this.rootView = rootView;
    this.clZoom = clZoom;
    this.dragBound = dragBound;
    this.guideline1 = guideline1;
    this.ivLocate = ivLocate;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.llBottomContent = llBottomContent;
    this.mapView = mapView;
    this.seekBar = seekBar;
    this.tvCancel = tvCancel;
    this.tvChooseZoom = tvChooseZoom;
    this.tvCurrentZoom = tvCurrentZoom;
    this.tvNeedSpace = tvNeedSpace;
    this.tvStartDownload = tvStartDownload;
    this.vBounds = vBounds;
    this.vDrag1 = vDrag1;
    this.vDrag2 = vDrag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOfflineMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is in no hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOfflineMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent; the
    // later addView does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_offline_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOfflineMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cl_zoom;
      ConstraintLayout clZoom = ViewBindings.findChildViewById(rootView, id);
      if (clZoom == null) {
        break missingId;
      }

      id = R.id.dragBound;
      DragBoundsView dragBound = ViewBindings.findChildViewById(rootView, id);
      if (dragBound == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // The Guideline is looked up like any other view, so removing it from the layout also makes
      // bind fail even though it only serves to position other views.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.iv_zoomIn;
      ImageView ivZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.iv_zoomOut;
      ImageView ivZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomOut == null) {
        break missingId;
      }

      id = R.id.ll_bottomContent;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.mapView;
      BaseMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      DoubleThumbsSeekBarView seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_chooseZoom;
      TextView tvChooseZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseZoom == null) {
        break missingId;
      }

      id = R.id.tv_currentZoom;
      TextView tvCurrentZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentZoom == null) {
        break missingId;
      }

      id = R.id.tv_needSpace;
      TextView tvNeedSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedSpace == null) {
        break missingId;
      }

      id = R.id.tv_startDownload;
      TextView tvStartDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDownload == null) {
        break missingId;
      }

      id = R.id.v_bounds;
      View vBounds = ViewBindings.findChildViewById(rootView, id);
      if (vBounds == null) {
        break missingId;
      }

      id = R.id.v_drag1;
      View vDrag1 = ViewBindings.findChildViewById(rootView, id);
      if (vDrag1 == null) {
        break missingId;
      }

      id = R.id.v_drag2;
      View vDrag2 = ViewBindings.findChildViewById(rootView, id);
      if (vDrag2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; argument order must match the
      // constructor's parameter order, since many parameters share a type and a swap would still
      // compile.
      return new ActivityAddOfflineMapBinding((ConstraintLayout) rootView, clZoom, dragBound,
          guideline1, ivLocate, ivZoomIn, ivZoomOut, llBottomContent, mapView, seekBar, tvCancel,
          tvChooseZoom, tvCurrentZoom, tvNeedSpace, tvStartDownload, vBounds, vDrag1, vDrag2);
    }
    // Example: if only v_drag2 is absent, the sixteen earlier lookups succeed, id ends as
    // R.id.v_drag2, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
