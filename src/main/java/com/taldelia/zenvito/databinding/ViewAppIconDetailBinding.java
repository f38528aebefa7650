/*
 * Wraps a layout whose only bound view is its LinearLayout root. Because there are no child IDs to
 * check, bind only checks that the root is non-null and casts it to a LinearLayout.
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

public final class ViewAppIconDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewAppIconDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppIconDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppIconDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_app_icon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppIconDetailBinding bind(@NonNull View rootView) {
    // With no child IDs to verify, a null root is the only NullPointerException case, and its
    // message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ViewAppIconDetailBinding((LinearLayout) rootView);
  }
}
