/*
 * Gives typed, direct access to the views of the view_explore_information layout, so callers can
 * fill in its texts and icons without repeated id lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required child by id, stops at the first one that
 * is absent and throws an exception naming it. Otherwise it wraps all the views in a new instance
 * whose fields never change. getRoot returns the top ConstraintLayout, which is also exposed as
 * llInformation.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewExploreInformationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is the same object as llInformation and is reached from
   * outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoAltitude;

  @NonNull
  public final TextView infoCoordinate;

  @NonNull
  public final TextView infoData1;

  @NonNull
  public final TextView infoData2;

  @NonNull
  public final TextView infoData3;

  @NonNull
  public final TextView infoData4;

  @NonNull
  public final TextView infoDataTip1;

  @NonNull
  public final TextView infoDataTip2;

  @NonNull
  public final TextView infoDataTip3;

  @NonNull
  public final TextView infoDataTip4;

  @NonNull
  public final ImageView infoHide;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoTip;

  @NonNull
  public final TextView infoTitle;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field, so it always
   * equals rootView.
   */
  @NonNull
  public final ConstraintLayout llInformation;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ViewExploreInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoAltitude, @NonNull TextView infoCoordinate,
      @NonNull TextView infoData1, @NonNull TextView infoData2, @NonNull TextView infoData3,
      @NonNull TextView infoData4, @NonNull TextView infoDataTip1, @NonNull TextView infoDataTip2,
      @NonNull TextView infoDataTip3, @NonNull TextView infoDataTip4, @NonNull ImageView infoHide,
      @NonNull ImageView infoIcon, @NonNull TextView infoTip, @NonNull TextView infoTitle,
      @NonNull ConstraintLayout llInformation) {
    this.rootView = rootView;
    this.infoAltitude = infoAltitude;
    this.infoCoordinate = infoCoordinate;
    this.infoData1 = infoData1;
    this.infoData2 = infoData2;
    this.infoData3 = infoData3;
    this.infoData4 = infoData4;
    this.infoDataTip1 = infoDataTip1;
    this.infoDataTip2 = infoDataTip2;
    this.infoDataTip3 = infoDataTip3;
    this.infoDataTip4 = infoDataTip4;
    this.infoHide = infoHide;
    this.infoIcon = infoIcon;
    this.infoTip = infoTip;
    this.infoTitle = infoTitle;
    this.llInformation = llInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not resolved against any container;
    // use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root instead of the parent, while a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.view_explore_information, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each step assigns id before the lookup and breaks out on null, so only the first absent
    // view, in this order, is reported.
    missingId: {
      id = R.id.info_altitude;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when no view has the id.
      TextView infoAltitude = ViewBindings.findChildViewById(rootView, id);
      if (infoAltitude == null) {
        break missingId;
      }

      id = R.id.info_coordinate;
      TextView infoCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (infoCoordinate == null) {
        break missingId;
      }

      id = R.id.info_data1;
      TextView infoData1 = ViewBindings.findChildViewById(rootView, id);
      if (infoData1 == null) {
        break missingId;
      }

      id = R.id.info_data2;
      TextView infoData2 = ViewBindings.findChildViewById(rootView, id);
      if (infoData2 == null) {
        break missingId;
      }

      id = R.id.info_data3;
      TextView infoData3 = ViewBindings.findChildViewById(rootView, id);
      if (infoData3 == null) {
        break missingId;
      }

      id = R.id.info_data4;
      TextView infoData4 = ViewBindings.findChildViewById(rootView, id);
      if (infoData4 == null) {
        break missingId;
      }

      id = R.id.info_data_tip1;
      TextView infoDataTip1 = ViewBindings.findChildViewById(rootView, id);
      if (infoDataTip1 == null) {
        break missingId;
      }

      id = R.id.info_data_tip2;
      TextView infoDataTip2 = ViewBindings.findChildViewById(rootView, id);
      if (infoDataTip2 == null) {
        break missingId;
      }

      id = R.id.info_data_tip3;
      TextView infoDataTip3 = ViewBindings.findChildViewById(rootView, id);
      if (infoDataTip3 == null) {
        break missingId;
      }

      id = R.id.info_data_tip4;
      TextView infoDataTip4 = ViewBindings.findChildViewById(rootView, id);
      if (infoDataTip4 == null) {
        break missingId;
      }

      id = R.id.info_hide;
      ImageView infoHide = ViewBindings.findChildViewById(rootView, id);
      if (infoHide == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_tip;
      TextView infoTip = ViewBindings.findChildViewById(rootView, id);
      if (infoTip == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // The root is this layout's ConstraintLayout, so it is cast rather than looked up; a root of
      // another type throws ClassCastException.
      ConstraintLayout llInformation = (ConstraintLayout) rootView;

      return new ViewExploreInformationBinding((ConstraintLayout) rootView, infoAltitude,
          infoCoordinate, infoData1, infoData2, infoData3, infoData4, infoDataTip1, infoDataTip2,
          infoDataTip3, infoDataTip4, infoHide, infoIcon, infoTip, infoTitle, llInformation);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name such as
    // package:id/info_title, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
