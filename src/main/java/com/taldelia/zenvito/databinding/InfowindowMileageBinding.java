/*
 * Binds the infowindow_mileage layout, whose root is a single TextView. bind does no child lookup.
 * Both rootView and tvKilometres point at that one view, so setting text through either field
 * changes the same widget.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldelia.zenvito.R;

public final class InfowindowMileageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKilometres;

  private InfowindowMileageBinding(@NonNull TextView rootView, @NonNull TextView tvKilometres) {
    this.rootView = rootView;
    this.tvKilometres = tvKilometres;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowMileageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the TextView's layout_ attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.infowindow_mileage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowMileageBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a null root, so this check turns a null
    // argument into a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the kilometres view itself. A root that is not a TextView throws
    // ClassCastException here.
    TextView tvKilometres = (TextView) rootView;

    return new InfowindowMileageBinding((TextView) rootView, tvKilometres);
  }
}
