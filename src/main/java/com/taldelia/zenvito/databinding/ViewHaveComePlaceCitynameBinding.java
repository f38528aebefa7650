/*
 * Binds the view_have_come_place_cityname layout, which consists of a single TextView serving both
 * as root and as the tvCityName field. inflate optionally attaches the view and then calls bind,
 * which checks for null and casts the root.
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

public final class ViewHaveComePlaceCitynameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCityName;

  private ViewHaveComePlaceCitynameBinding(@NonNull TextView rootView,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHaveComePlaceCitynameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHaveComePlaceCitynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.view_have_come_place_cityname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHaveComePlaceCitynameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no search beneath the root; the root itself is the city-name view, so both fields
    // hold one object.
    TextView tvCityName = (TextView) rootView;

    return new ViewHaveComePlaceCitynameBinding((TextView) rootView, tvCityName);
  }
}
