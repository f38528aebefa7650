/*
 * Wraps the view tree of the view_track_info layout in one object whose final fields give typed
 * access to each required view. Both inflate overloads build the tree and hand it to bind. bind
 * looks every view up by id in a fixed order. It then either passes all of them to the private
 * constructor or throws, naming the first id it could not find. bind can also be called on a tree
 * built elsewhere, as long as its root is a LinearLayout and every id is present beneath it.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasadex.widget.FlowLayout;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;

/**
 * Holds no state besides view references, each set once in the constructor, so an instance stays
 * tied to the one tree it was bound to and a new tree needs a new instance from bind.
 */
public final class ViewTrackInfoBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, kept private and reachable only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddPoint;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView btnCropTrack;

  @NonNull
  public final ImageView btnMapTrack;

  @NonNull
  public final TextView btnMoreLabels;

  @NonNull
  public final TextView btnMoreRoad;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView btnShowStats;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etTrackTitle;

  /**
   * FlowLayout comes from an external widget library, so the view carrying R.id.flowLabelsSelected
   * in the layout must be of that exact class for the cast in bind to succeed.
   */
  @NonNull
  public final FlowLayout flowLabelsSelected;

  @NonNull
  public final RelativeLayout gridActions;

  @NonNull
  public final ImageView ivHeadingDelte;

  @NonNull
  public final LinearLayout layoutAltitude;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutIsPrivate;

  @NonNull
  public final LinearLayout layoutLabelEntry;

  @NonNull
  public final LinearLayout layoutRoadEntry;

  @NonNull
  public final LinearLayout layoutSpeed;

  @NonNull
  public final ConstraintLayout layoutStatsPill;

  /**
   * Typed as ImageView, so bind requires the view with R.id.layoutTimeBox to be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView layoutTimeBox;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * The group and its two buttons are looked up separately; bind only checks that each id exists
   * somewhere under the root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioIsPrivate;

  @NonNull
  public final RadioButton radioPrivate;

  @NonNull
  public final RadioButton radioPublic;

  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final LinearLayout trackContent;

  @NonNull
  public final TextView tvAltitudeValue;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  /**
   * Typed as ImageView, so the view with R.id.tvSelectedRoad must be an ImageView, not a TextView,
   * for bind to succeed.
   */
  @NonNull
  public final ImageView tvSelectedRoad;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView txtMore;

  /**
   * Private, and only bind calls it after every lookup has returned non-null, so no field of a
   * built binding is ever null.
   */
  private ViewTrackInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAddPoint,
      @NonNull Button btnBack, @NonNull ImageView btnCropTrack, @NonNull ImageView btnMapTrack,
      @NonNull TextView btnMoreLabels, @NonNull TextView btnMoreRoad, @NonNull Button btnSave,
      @NonNull ImageView btnShowStats, @NonNull LinearLayout content, @NonNull EditText etTrackTitle,
      @NonNull FlowLayout flowLabelsSelected, @NonNull RelativeLayout gridActions,
      @NonNull ImageView ivHeadingDelte, @NonNull LinearLayout layoutAltitude,
      @NonNull LinearLayout layoutDistance, @NonNull LinearLayout layoutIsPrivate,
      @NonNull LinearLayout layoutLabelEntry, @NonNull LinearLayout layoutRoadEntry,
      @NonNull LinearLayout layoutSpeed, @NonNull ConstraintLayout layoutStatsPill,
      @NonNull ImageView layoutTimeBox, @NonNull LinearLayout layoutTitle,
      @NonNull RadioGroup radioIsPrivate, @NonNull RadioButton radioPrivate,
      @NonNull RadioButton radioPublic, @NonNull BaseStatusBarView statusView,
      @NonNull LinearLayout trackContent, @NonNull TextView tvAltitudeValue,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDistanceValue,
      @NonNull ImageView tvSelectedRoad, @NonNull TextView tvSpeedValue,
      @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.btnAddPoint = btnAddPoint;
    this.btnBack = btnBack;
    this.btnCropTrack = btnCropTrack;
    this.btnMapTrack = btnMapTrack;
    this.btnMoreLabels = btnMoreLabels;
    this.btnMoreRoad = btnMoreRoad;
    this.btnSave = btnSave;
    this.btnShowStats = btnShowStats;
    this.content = content;
    this.etTrackTitle = etTrackTitle;
    this.flowLabelsSelected = flowLabelsSelected;
    this.gridActions = gridActions;
    this.ivHeadingDelte = ivHeadingDelte;
    this.layoutAltitude = layoutAltitude;
    this.layoutDistance = layoutDistance;
    this.layoutIsPrivate = layoutIsPrivate;
    this.layoutLabelEntry = layoutLabelEntry;
    this.layoutRoadEntry = layoutRoadEntry;
    this.layoutSpeed = layoutSpeed;
    this.layoutStatsPill = layoutStatsPill;
    this.layoutTimeBox = layoutTimeBox;
    this.layoutTitle = layoutTitle;
    this.radioIsPrivate = radioIsPrivate;
    this.radioPrivate = radioPrivate;
    this.radioPublic = radioPublic;
    this.statusView = statusView;
    this.trackContent = trackContent;
    this.tvAltitudeValue = tvAltitudeValue;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvSelectedRoad = tvSelectedRoad;
    this.tvSpeedValue = tvSpeedValue;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of every bound view.
    return rootView;
  }

  @NonNull
  public static ViewTrackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. A non-null
    // parent still lets it build the root's layout params from the XML.
    View root = inflater.inflate(R.layout.view_track_info, parent, false);
    // Attaching by hand keeps the returned view the layout root in both cases. attachToParent true
    // with a null parent fails at addView, so a parent is required then.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id absent from the freshly inflated tree surfaces here as the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ViewTrackInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a null result breaks out with id naming that
    // view. For example, if btnAddPoint and btnBack are found but btnCropTrack is not, the third
    // step breaks with id equal to R.id.btnCropTrack and no later id is searched.
    missingId: {
      id = R.id.btnAddPoint;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. Its result is cast to the local's type, so a view with
      // this id but another class throws ClassCastException instead of the missing-view message.
      ImageView btnAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPoint == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCropTrack;
      ImageView btnCropTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnCropTrack == null) {
        break missingId;
      }

      id = R.id.btnMapTrack;
      ImageView btnMapTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnMapTrack == null) {
        break missingId;
      }

      id = R.id.btnMoreLabels;
      TextView btnMoreLabels = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreLabels == null) {
        break missingId;
      }

      id = R.id.btnMoreRoad;
      TextView btnMoreRoad = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreRoad == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShowStats;
      ImageView btnShowStats = ViewBindings.findChildViewById(rootView, id);
      if (btnShowStats == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etTrackTitle;
      EditText etTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTrackTitle == null) {
        break missingId;
      }

      id = R.id.flowLabelsSelected;
      FlowLayout flowLabelsSelected = ViewBindings.findChildViewById(rootView, id);
      if (flowLabelsSelected == null) {
        break missingId;
      }

      id = R.id.gridActions;
      RelativeLayout gridActions = ViewBindings.findChildViewById(rootView, id);
      if (gridActions == null) {
        break missingId;
      }

      id = R.id.ivHeadingDelte;
      ImageView ivHeadingDelte = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadingDelte == null) {
        break missingId;
      }

      id = R.id.layoutAltitude;
      LinearLayout layoutAltitude = ViewBindings.findChildViewById(rootView, id);
      if (layoutAltitude == null) {
        break missingId;
      }

      id = R.id.layoutDistance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layoutIsPrivate;
      LinearLayout layoutIsPrivate = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsPrivate == null) {
        break missingId;
      }

      id = R.id.layoutLabelEntry;
      LinearLayout layoutLabelEntry = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelEntry == null) {
        break missingId;
      }

      id = R.id.layoutRoadEntry;
      LinearLayout layoutRoadEntry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoadEntry == null) {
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
      ImageView layoutTimeBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeBox == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.radioIsPrivate;
      RadioGroup radioIsPrivate = ViewBindings.findChildViewById(rootView, id);
      if (radioIsPrivate == null) {
        break missingId;
      }

      id = R.id.radioPrivate;
      RadioButton radioPrivate = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivate == null) {
        break missingId;
      }

      id = R.id.radioPublic;
      RadioButton radioPublic = ViewBindings.findChildViewById(rootView, id);
      if (radioPublic == null) {
        break missingId;
      }

      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The id constant is track_content while the field is trackContent, so renaming the id in
      // the layout means changing this constant as well.
      id = R.id.track_content;
      LinearLayout trackContent = ViewBindings.findChildViewById(rootView, id);
      if (trackContent == null) {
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

      id = R.id.tvSelectedRoad;
      ImageView tvSelectedRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedRoad == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed. The cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ViewTrackInfoBinding((LinearLayout) rootView, btnAddPoint, btnBack, btnCropTrack,
          btnMapTrack, btnMoreLabels, btnMoreRoad, btnSave, btnShowStats, content, etTrackTitle,
          flowLabelsSelected, gridActions, ivHeadingDelte, layoutAltitude, layoutDistance,
          layoutIsPrivate, layoutLabelEntry, layoutRoadEntry, layoutSpeed, layoutStatsPill,
          layoutTimeBox, layoutTitle, radioIsPrivate, radioPrivate, radioPublic, statusView,
          trackContent, tvAltitudeValue, tvDistanceUnit, tvDistanceValue, tvSelectedRoad,
          tvSpeedValue, txtMore);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message ends in
    // something like id/btnCropTrack rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
