/*
 * Collects typed references to the views of the R.layout.view_track_stats_in_save layout, whose
 * root is a LinearLayout. The inflate overloads create that layout and pass its root to bind. bind
 * resolves fifteen children by id in a fixed order and constructs the object only when each one is
 * found; otherwise it throws, naming the first missing id. Besides the line chart and the same
 * eight statistic text views as the plain stats binding, it holds a BaseStatusBarView, a back
 * image and three container layouts.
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

import com.github.mikephil.charting.charts.LineChart;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;

public final class ViewTrackStatsInSaveBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose declared return type is LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart altitudeChart;

  @NonNull
  public final ImageView ivStatsBack;

  @NonNull
  public final ConstraintLayout layoutStatsHeader;

  @NonNull
  public final LinearLayout statsContent;

  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final ConstraintLayout trackStatsContent;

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
   * Private, so the only way to get an instance is bind, which has verified all fifteen references
   * before calling it.
   */
  private ViewTrackStatsInSaveBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart altitudeChart, @NonNull ImageView ivStatsBack,
      @NonNull ConstraintLayout layoutStatsHeader, @NonNull LinearLayout statsContent,
      @NonNull BaseStatusBarView statusView, @NonNull ConstraintLayout trackStatsContent,
      @NonNull TextView tvAvgSpeed, @NonNull TextView tvDotCount, @NonNull TextView tvMaxAltitude,
      @NonNull TextView tvMaxSpeed, @NonNull TextView tvMinAltitude,
      @NonNull TextView tvTotalAscent, @NonNull TextView tvTotalDescent,
      @NonNull TextView tvTotalDistance, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.altitudeChart = altitudeChart;
    this.ivStatsBack = ivStatsBack;
    this.layoutStatsHeader = layoutStatsHeader;
    this.statsContent = statsContent;
    this.statusView = statusView;
    this.trackStatsContent = trackStatsContent;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackStatsInSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackStatsInSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand below, as the parent's last child.
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_track_stats_in_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackStatsInSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the failing id. For
    // example, if statsContent is absent, the four later container lookups and all text-view
    // lookups are skipped and the message names statsContent.
    missingId: {
      id = R.id.altitudeChart;
      LineChart altitudeChart = ViewBindings.findChildViewById(rootView, id);
      if (altitudeChart == null) {
        break missingId;
      }

      id = R.id.ivStatsBack;
      ImageView ivStatsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivStatsBack == null) {
        break missingId;
      }

      id = R.id.layoutStatsHeader;
      ConstraintLayout layoutStatsHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatsHeader == null) {
        break missingId;
      }

      id = R.id.statsContent;
      LinearLayout statsContent = ViewBindings.findChildViewById(rootView, id);
      if (statsContent == null) {
        break missingId;
      }

      id = R.id.statusView;
      // The view is matched by its declared type. If the view under statusView is some other
      // class, the assignment throws ClassCastException rather than taking the missing-view path.
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The layout id is the underscored track_stats_content while the field is trackStatsContent,
      // so changes to the layout must be searched for by the underscored name.
      id = R.id.track_stats_content;
      ConstraintLayout trackStatsContent = ViewBindings.findChildViewById(rootView, id);
      if (trackStatsContent == null) {
        break missingId;
      }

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

      // Reached only when every lookup returned a view. If the root is not a LinearLayout, the
      // cast throws ClassCastException.
      return new ViewTrackStatsInSaveBinding((LinearLayout) rootView, altitudeChart, ivStatsBack,
          layoutStatsHeader, statsContent, statusView, trackStatsContent, tvAvgSpeed, tvDotCount,
          tvMaxAltitude, tvMaxSpeed, tvMinAltitude, tvTotalAscent, tvTotalDescent, tvTotalDistance,
          tvTotalTime);
    }
    // Runs only after a break. The numeric id is turned into its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
