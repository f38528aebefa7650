/*
 * Wraps the R.layout.activity_more_information view tree in an object whose final fields point at
 * six TextViews and one LinearLayout. inflate creates the tree and hands it to bind. bind finds
 * each child by id in a fixed order and builds the holder only after all seven are found. The
 * first absent id ends binding with a NullPointerException carrying that id's resource name.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityMoreInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelTeamCode;

  @NonNull
  public final TextView labelTeamName;

  @NonNull
  public final TextView labelTimePeriod;

  @NonNull
  public final LinearLayout llTeamName;

  @NonNull
  public final TextView tvTeamCode;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTimePeriod;

  private ActivityMoreInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelTeamCode, @NonNull TextView labelTeamName,
      @NonNull TextView labelTimePeriod, @NonNull LinearLayout llTeamName,
      @NonNull TextView tvTeamCode, @NonNull TextView tvTeamName, @NonNull TextView tvTimePeriod) {
    this.rootView = rootView;
    this.labelTeamCode = labelTeamCode;
    this.labelTeamName = labelTeamName;
    this.labelTimePeriod = labelTimePeriod;
    this.llTeamName = llTeamName;
    this.tvTeamCode = tvTeamCode;
    this.tvTeamName = tvTeamName;
    this.tvTimePeriod = tvTimePeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters here. The view is added to it afterwards
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_more_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreInformationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for failures: any break skips the constructor call and
    // falls through to the throw below, with id still holding the view that was missing. For
    // example, if only tv_team_name is absent, the first five lookups succeed and the message
    // names tv_team_name.
    missingId: {
      id = R.id.label_team_code;
      // findChildViewById searches the root's children, not the root itself, and returns the match
      // typed as the variable. A view of a different class therefore fails with ClassCastException
      // on assignment.
      TextView labelTeamCode = ViewBindings.findChildViewById(rootView, id);
      if (labelTeamCode == null) {
        break missingId;
      }

      id = R.id.label_team_name;
      TextView labelTeamName = ViewBindings.findChildViewById(rootView, id);
      if (labelTeamName == null) {
        break missingId;
      }

      id = R.id.label_time_period;
      TextView labelTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (labelTimePeriod == null) {
        break missingId;
      }

      id = R.id.ll_team_name;
      LinearLayout llTeamName = ViewBindings.findChildViewById(rootView, id);
      if (llTeamName == null) {
        break missingId;
      }

      id = R.id.tv_team_code;
      TextView tvTeamCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCode == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_time_period;
      TextView tvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriod == null) {
        break missingId;
      }

      return new ActivityMoreInformationBinding((RelativeLayout) rootView, labelTeamCode,
          labelTeamName, labelTimePeriod, llTeamName, tvTeamCode, tvTeamName, tvTimePeriod);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the exception
    // message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
