/*
 * Holds typed references to the views of the R.layout.view_track_stats layout, so callers reach
 * them through final fields instead of repeated id lookups. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up twelve children by id in a fixed order and
 * builds the object only when every one is found; otherwise it throws, naming the first missing
 * id. The header child is kept as a nested AppHeadViewFullstateBinding, not as a raw view.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.taldelia.zenvito.R;

public final class ViewTrackStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart altitudeChart;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppHeadViewFullstateBinding headBar;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvDotCount;

  @NonNull
  public final TextView tvMaxAltitude;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMinAltitude;

  @NonNull
  public final TextView tvTotalAscent;

  @NonNull
  public final TextView tvTotalDescent;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor itself checks nothing.
   */
  private ViewTrackStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart altitudeChart, @NonNull LinearLayout content,
      @NonNull AppHeadViewFullstateBinding headBar, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvDotCount, @NonNull TextView tvMaxAltitude, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvMinAltitude, @NonNull TextView tvTotalAscent,
      @NonNull TextView tvTotalDescent, @NonNull TextView tvTotalDistance,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.altitudeChart = altitudeChart;
    this.content = content;
    this.headBar = headBar;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDotCount = tvDotCount;
    this.tvMaxAltitude = tvMaxAltitude;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMinAltitude = tvMinAltitude;
    this.tvTotalAscent = tvTotalAscent;
    this.tvTotalDescent = tvTotalDescent;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching is always
    // false here and done by hand below, which adds the root as the parent's last child. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_track_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break, id names exactly the view that
    // was absent. For example, if only tvMaxSpeed is missing, the block exits at that check and
    // the message names the tvMaxSpeed resource.
    missingId: {
      id = R.id.altitudeChart;
      LineChart altitudeChart = ViewBindings.findChildViewById(rootView, id);
      if (altitudeChart == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headBar;
      // The header is fetched as a plain View and wrapped by AppHeadViewFullstateBinding.bind; the
      // public headBar field keeps that nested binding, not the view.
      View headBar = ViewBindings.findChildViewById(rootView, id);
      if (headBar == null) {
        break missingId;
      }
      AppHeadViewFullstateBinding binding_headBar = AppHeadViewFullstateBinding.bind(headBar);

      id = R.id.tvAvgSpeed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tvDotCount;
      TextView tvDotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDotCount == null) {
        break missingId;
      }

      id = R.id.tvMaxAltitude;
      TextView tvMaxAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAltitude == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tvMinAltitude;
      TextView tvMinAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAltitude == null) {
        break missingId;
      }

      id = R.id.tvTotalAscent;
      TextView tvTotalAscent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAscent == null) {
        break missingId;
      }

      id = R.id.tvTotalDescent;
      TextView tvTotalDescent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDescent == null) {
        break missingId;
      }

      id = R.id.tvTotalDistance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. If the root is not a ConstraintLayout, the
      // cast throws ClassCastException instead of the missing-view error.
      return new ViewTrackStatsBinding((ConstraintLayout) rootView, altitudeChart, content,
          binding_headBar, tvAvgSpeed, tvDotCount, tvMaxAltitude, tvMaxSpeed, tvMinAltitude,
          tvTotalAscent, tvTotalDescent, tvTotalDistance, tvTotalTime);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message, and the caller gets an exception instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
