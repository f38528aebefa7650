/*
 * Binds the ConstraintLayout root of layout_map_track_panel and 22 of its children to final
 * fields. The inflate methods inflate the root unattached, add it to a parent only if asked, and
 * hand it to bind. bind checks the children one at a time in a fixed order and constructs the
 * binding only when all of them are present. The first absent child ends the search with a
 * NullPointerException carrying its resource name, so later children are not checked and no
 * partial binding ever exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.module.main.ui.layout.NoScrollHorizontalScrollView;

public final class LayoutMapTrackPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDeleteTrack;

  @NonNull
  public final TextView btnStopTrack;

  /**
   * Declared with the app's own NoScrollHorizontalScrollView type, so the lookup in bind must find
   * that class or a subclass under this id.
   */
  @NonNull
  public final NoScrollHorizontalScrollView hsvCompass;

  @NonNull
  public final ImageView ivCompassPointer;

  @NonNull
  public final ImageView ivHeadingIcon;

  @NonNull
  public final ImageView ivScale1;

  @NonNull
  public final ImageView ivScale2;

  @NonNull
  public final ImageView ivScale3;

  @NonNull
  public final LinearLayout layoutActionGroup;

  @NonNull
  public final LinearLayout layoutAltitude;

  /**
   * layoutCompass and layoutStatsPill are ConstraintLayouts found below the root, since
   * findChildViewById skips the root itself, so neither is the object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutCompass;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutSpeed;

  @NonNull
  public final ConstraintLayout layoutStatsPill;

  @NonNull
  public final LinearLayout layoutTimeBox;

  @NonNull
  public final LinearLayout llCompassContainer;

  /**
   * Like every field, statusView must be present in the layout with a matching class, here the
   * app's BaseStatusBarView.
   */
  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final TextView tvAltitudeValue;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Takes 23 views in field order. Only bind calls it, after confirming each view is non-null, so
   * the argument order must match the long call at the end of bind.
   */
  private LayoutMapTrackPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDeleteTrack, @NonNull TextView btnStopTrack,
      @NonNull NoScrollHorizontalScrollView hsvCompass, @NonNull ImageView ivCompassPointer,
      @NonNull ImageView ivHeadingIcon, @NonNull ImageView ivScale1, @NonNull ImageView ivScale2,
      @NonNull ImageView ivScale3, @NonNull LinearLayout layoutActionGroup,
      @NonNull LinearLayout layoutAltitude, @NonNull ConstraintLayout layoutCompass,
      @NonNull LinearLayout layoutDistance, @NonNull LinearLayout layoutSpeed,
      @NonNull ConstraintLayout layoutStatsPill, @NonNull LinearLayout layoutTimeBox,
      @NonNull LinearLayout llCompassContainer, @NonNull BaseStatusBarView statusView,
      @NonNull TextView tvAltitudeValue, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvDistanceValue, @NonNull TextView tvSpeedValue,
      @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.btnDeleteTrack = btnDeleteTrack;
    this.btnStopTrack = btnStopTrack;
    this.hsvCompass = hsvCompass;
    this.ivCompassPointer = ivCompassPointer;
    this.ivHeadingIcon = ivHeadingIcon;
    this.ivScale1 = ivScale1;
    this.ivScale2 = ivScale2;
    this.ivScale3 = ivScale3;
    this.layoutActionGroup = layoutActionGroup;
    this.layoutAltitude = layoutAltitude;
    this.layoutCompass = layoutCompass;
    this.layoutDistance = layoutDistance;
    this.layoutSpeed = layoutSpeed;
    this.layoutStatsPill = layoutStatsPill;
    this.layoutTimeBox = layoutTimeBox;
    this.llCompassContainer = llCompassContainer;
    this.statusView = statusView;
    this.tvAltitudeValue = tvAltitudeValue;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvSpeedValue = tvSpeedValue;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapTrackPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapTrackPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only supplies layout params, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_map_track_panel, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind gives freshly inflated roots the same checks as roots inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static LayoutMapTrackPanelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The only normal exit from this labelled block is the return at its end, so reaching the code
    // after it always means some lookup returned null.
    missingId: {
      // The order matters only for reporting: if several children are absent, the first one in
      // this sequence is the one named.
      id = R.id.btnDeleteTrack;
      TextView btnDeleteTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTrack == null) {
        break missingId;
      }

      id = R.id.btnStopTrack;
      TextView btnStopTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnStopTrack == null) {
        break missingId;
      }

      id = R.id.hsvCompass;
      // The generic result is cast to NoScrollHorizontalScrollView at this assignment, so a
      // different view class under R.id.hsvCompass throws ClassCastException instead of taking the
      // break.
      NoScrollHorizontalScrollView hsvCompass = ViewBindings.findChildViewById(rootView, id);
      if (hsvCompass == null) {
        break missingId;
      }

      id = R.id.ivCompassPointer;
      ImageView ivCompassPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassPointer == null) {
        break missingId;
      }

      id = R.id.ivHeadingIcon;
      ImageView ivHeadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadingIcon == null) {
        break missingId;
      }

      id = R.id.ivScale1;
      ImageView ivScale1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScale1 == null) {
        break missingId;
      }

      id = R.id.ivScale2;
      ImageView ivScale2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScale2 == null) {
        break missingId;
      }

      id = R.id.ivScale3;
      ImageView ivScale3 = ViewBindings.findChildViewById(rootView, id);
      if (ivScale3 == null) {
        break missingId;
      }

      id = R.id.layoutActionGroup;
      LinearLayout layoutActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionGroup == null) {
        break missingId;
      }

      id = R.id.layoutAltitude;
      LinearLayout layoutAltitude = ViewBindings.findChildViewById(rootView, id);
      if (layoutAltitude == null) {
        break missingId;
      }

      id = R.id.layoutCompass;
      ConstraintLayout layoutCompass = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompass == null) {
        break missingId;
      }

      id = R.id.layoutDistance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layoutSpeed;
      LinearLayout layoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeed == null) {
        break missingId;
      }

      id = R.id.layoutStatsPill;
      ConstraintLayout layoutStatsPill = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatsPill == null) {
        break missingId;
      }

      id = R.id.layoutTimeBox;
      LinearLayout layoutTimeBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeBox == null) {
        break missingId;
      }

      id = R.id.llCompassContainer;
      LinearLayout llCompassContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCompassContainer == null) {
        break missingId;
      }

      // Example: if statusView were absent, the sixteen lookups above succeed, id is left as
      // R.id.statusView, and the exception message ends with id/statusView.
      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvAltitudeValue;
      TextView tvAltitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeValue == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // This cast comes last, so a root that is not a ConstraintLayout is reported only after all
      // 22 children have been found.
      return new LayoutMapTrackPanelBinding((ConstraintLayout) rootView, btnDeleteTrack, btnStopTrack,
          hsvCompass, ivCompassPointer, ivHeadingIcon, ivScale1, ivScale2, ivScale3, layoutActionGroup,
          layoutAltitude, layoutCompass, layoutDistance, layoutSpeed, layoutStatsPill, layoutTimeBox,
          llCompassContainer, statusView, tvAltitudeValue, tvDistanceUnit, tvDistanceValue,
          tvSpeedValue, tvTimeValue);
    }
    // getResourceName turns the int id into the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
