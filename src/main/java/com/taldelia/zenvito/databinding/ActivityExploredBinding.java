/*
 * Gives typed, non-null access to the twelve views of the activity_explored layout and to its
 * LinearLayout root. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up every required id in turn and calls the private constructor only after all of them are found,
 * so an instance exists only when every view is present. Callers read the public final fields
 * directly and use getRoot to get the tree those fields belong to.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.base.map.BaseMapView;

public final class ActivityExploredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExploredName;

  @NonNull
  public final BaseMapView mapView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView setPrivateBtn;

  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView tvDigSave;

  @NonNull
  public final TextView tvExploredAbandon;

  @NonNull
  public final TextView tvExploredDate;

  @NonNull
  public final TextView tvExploredDuration;

  @NonNull
  public final TextView tvExploredLike;

  @NonNull
  public final TextView tvExploredMileage;

  /**
   * Private so that bind is the only way to create an instance; bind has already null-checked each
   * argument, which is what backs the NonNull marks on the fields.
   */
  private ActivityExploredBinding(@NonNull LinearLayout rootView, @NonNull EditText etExploredName,
      @NonNull BaseMapView mapView, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView setPrivateBtn, @NonNull BaseStatusBarView statusView,
      @NonNull TextView toolbarBack, @NonNull TextView tvDigSave,
      @NonNull TextView tvExploredAbandon, @NonNull TextView tvExploredDate,
      @NonNull TextView tvExploredDuration, @NonNull TextView tvExploredLike,
      @NonNull TextView tvExploredMileage) {
    this.rootView = rootView;
    this.etExploredName = etExploredName;
    this.mapView = mapView;
    this.relativeLayout = relativeLayout;
    this.setPrivateBtn = setPrivateBtn;
    this.statusView = statusView;
    this.toolbarBack = toolbarBack;
    this.tvDigSave = tvDigSave;
    this.tvExploredAbandon = tvExploredAbandon;
    this.tvExploredDate = tvExploredDate;
    this.tvExploredDuration = tvExploredDuration;
    this.tvExploredLike = tvExploredLike;
    this.tvExploredMileage = tvExploredMileage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below; the parent, when
    // given, is still passed so the inflater can use it to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_explored, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view is reported only after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExploredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // names exactly the view that was missing. Lookups run in a fixed order and stop at the first
    // miss, so only one absent view is reported even if several are gone.
    missingId: {
      id = R.id.et_explored_name;
      EditText etExploredName = ViewBindings.findChildViewById(rootView, id);
      if (etExploredName == null) {
        break missingId;
      }

      id = R.id.mapView;
      BaseMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.setPrivateBtn;
      ImageView setPrivateBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPrivateBtn == null) {
        break missingId;
      }

      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      TextView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_dig_save;
      TextView tvDigSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDigSave == null) {
        break missingId;
      }

      id = R.id.tv_explored_abandon;
      TextView tvExploredAbandon = ViewBindings.findChildViewById(rootView, id);
      if (tvExploredAbandon == null) {
        break missingId;
      }

      id = R.id.tv_explored_date;
      TextView tvExploredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExploredDate == null) {
        break missingId;
      }

      id = R.id.tv_explored_duration;
      TextView tvExploredDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvExploredDuration == null) {
        break missingId;
      }

      id = R.id.tv_explored_like;
      TextView tvExploredLike = ViewBindings.findChildViewById(rootView, id);
      if (tvExploredLike == null) {
        break missingId;
      }

      id = R.id.tv_explored_mileage;
      TextView tvExploredMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvExploredMileage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityExploredBinding((LinearLayout) rootView, etExploredName, mapView,
          relativeLayout, setPrivateBtn, statusView, toolbarBack, tvDigSave, tvExploredAbandon,
          tvExploredDate, tvExploredDuration, tvExploredLike, tvExploredMileage);
    }
    // Turns the failing id into its resource name, of the form package:id/entry; for example, if
    // tv_dig_save were the first absent view, the message would end with id/tv_dig_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
