/*
 * Binds the views of the activity_plan_route layout to typed, non-null fields so callers need no
 * repeated lookups. Control runs from either inflate overload into bind. bind looks up each of the
 * seventeen required child ids in a fixed order and, once all are found, passes them with the root
 * to the private constructor. The first id that cannot be found stops the search and becomes the
 * resource name in a thrown NullPointerException, so a binding exists only when every listed view
 * was found. Instances hold nothing but these final references.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.base.map.BaseMapView;

public final class ActivityPlanRouteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind fills it by casting its
   * argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseMapView baseMapView;

  @NonNull
  public final EditText etRouteName;

  @NonNull
  public final ImageView ivHiddenBubble;

  @NonNull
  public final ImageView ivHiddenShow;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final Button ivMapCenter;

  @NonNull
  public final ImageView ivMapChange;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llSetName;

  @NonNull
  public final Space spaceMapCenter;

  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final TextView tvAddPoint;

  @NonNull
  public final TextView tvBackout;

  @NonNull
  public final TextView tvKilometres;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveRoute;

  @NonNull
  public final View viewMapCenter;

  private ActivityPlanRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseMapView baseMapView, @NonNull EditText etRouteName,
      @NonNull ImageView ivHiddenBubble, @NonNull ImageView ivHiddenShow,
      @NonNull ImageView ivLocate, @NonNull Button ivMapCenter, @NonNull ImageView ivMapChange,
      @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llSetName,
      @NonNull Space spaceMapCenter, @NonNull BaseStatusBarView statusView,
      @NonNull TextView tvAddPoint, @NonNull TextView tvBackout, @NonNull TextView tvKilometres,
      @NonNull TextView tvSave, @NonNull TextView tvSaveRoute, @NonNull View viewMapCenter) {
    this.rootView = rootView;
    this.baseMapView = baseMapView;
    this.etRouteName = etRouteName;
    this.ivHiddenBubble = ivHiddenBubble;
    this.ivHiddenShow = ivHiddenShow;
    this.ivLocate = ivLocate;
    this.ivMapCenter = ivMapCenter;
    this.ivMapChange = ivMapChange;
    this.llBottomMenu = llBottomMenu;
    this.llSetName = llSetName;
    this.spaceMapCenter = spaceMapCenter;
    this.statusView = statusView;
    this.tvAddPoint = tvAddPoint;
    this.tvBackout = tvBackout;
    this.tvKilometres = tvKilometres;
    this.tvSave = tvSave;
    this.tvSaveRoute = tvSaveRoute;
    this.viewMapCenter = viewMapCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs for its cast, while a non-null parent still lets the inflater create
    // matching layout params. Attaching is done by hand afterwards, so passing attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_plan_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlanRouteBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below, and id
    // always holds the last id tried, so after a break it names the missing view. Example: if both
    // et_routeName and tv_save are absent, the break happens at et_routeName and only that name is
    // reported.
    missingId: {
      id = R.id.baseMapView;
      // findChildViewById returns null when no view under rootView has the id. Assigning its
      // generic result to a typed local casts it, so a view with the right id but an incompatible
      // class throws ClassCastException instead of taking the missing-id path.
      BaseMapView baseMapView = ViewBindings.findChildViewById(rootView, id);
      if (baseMapView == null) {
        break missingId;
      }

      id = R.id.et_routeName;
      EditText etRouteName = ViewBindings.findChildViewById(rootView, id);
      if (etRouteName == null) {
        break missingId;
      }

      id = R.id.iv_hiddenBubble;
      ImageView ivHiddenBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivHiddenBubble == null) {
        break missingId;
      }

      id = R.id.iv_hiddenShow;
      ImageView ivHiddenShow = ViewBindings.findChildViewById(rootView, id);
      if (ivHiddenShow == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.iv_mapCenter;
      Button ivMapCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMapCenter == null) {
        break missingId;
      }

      id = R.id.iv_mapChange;
      ImageView ivMapChange = ViewBindings.findChildViewById(rootView, id);
      if (ivMapChange == null) {
        break missingId;
      }

      id = R.id.ll_bottomMenu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_setName;
      LinearLayout llSetName = ViewBindings.findChildViewById(rootView, id);
      if (llSetName == null) {
        break missingId;
      }

      id = R.id.space_mapCenter;
      Space spaceMapCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceMapCenter == null) {
        break missingId;
      }

      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_addPoint;
      TextView tvAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPoint == null) {
        break missingId;
      }

      id = R.id.tv_backout;
      TextView tvBackout = ViewBindings.findChildViewById(rootView, id);
      if (tvBackout == null) {
        break missingId;
      }

      id = R.id.tv_kilometres;
      TextView tvKilometres = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometres == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_saveRoute;
      TextView tvSaveRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveRoute == null) {
        break missingId;
      }

      id = R.id.view_mapCenter;
      View viewMapCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewMapCenter == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The argument order must match the
      // constructor's parameters, because several of them share a type and a swap would still
      // compile.
      return new ActivityPlanRouteBinding((ConstraintLayout) rootView, baseMapView, etRouteName,
          ivHiddenBubble, ivHiddenShow, ivLocate, ivMapCenter, ivMapChange, llBottomMenu,
          llSetName, spaceMapCenter, statusView, tvAddPoint, tvBackout, tvKilometres, tvSave,
          tvSaveRoute, viewMapCenter);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // The label and this local share a name, but Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means no caller ever receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
