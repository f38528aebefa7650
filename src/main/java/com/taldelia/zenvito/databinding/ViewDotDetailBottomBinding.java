/*
 * Wraps the view_dot_detail_bottom layout, whose root is a LinearLayout that this binding exposes
 * only through getRoot, with no child fields, so bind only checks the root for null and casts it.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldelia.zenvito.R;

public final class ViewDotDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDotDetailBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDotDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDotDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding below keeps attachment under attachToParent; true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_dot_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDotDetailBottomBinding bind(@NonNull View rootView) {
    // Since no child lookup can fail first, this is the only check on the root; without it a null
    // root would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything other than a LinearLayout.
    return new ViewDotDetailBottomBinding((LinearLayout) rootView);
  }
}
