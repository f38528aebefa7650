/*
 * Binds the activity_vr layout, a FrameLayout root with one required LinearLayout child,
 * linearWeb. bind looks that child up by ID and throws a NullPointerException naming it if absent;
 * inflate creates the tree and delegates to bind.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityVrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearWeb;

  private ActivityVrBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearWeb) {
    this.rootView = rootView;
    this.linearWeb = linearWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vr, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearWeb;
      // findChildViewById returns null when rootView is not a ViewGroup, which also leads to the
      // missing-ID error.
      LinearLayout linearWeb = ViewBindings.findChildViewById(rootView, id);
      if (linearWeb == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ActivityVrBinding((FrameLayout) rootView, linearWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
