/*
 * Binds the view_found_detail_vpitem layout, a LinearLayout holding one scalable image view. bind
 * finds that view by id and throws if it is missing; the inflate overloads create the view tree
 * and then bind it. getRoot returns the LinearLayout.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.taldelia.zenvito.R;

public final class ViewFoundDetailVpitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the library's subsampling image view, which shows large images zoomable in tiles, not
   * a plain ImageView.
   */
  @NonNull
  public final SubsamplingScaleImageView imageView;

  private ViewFoundDetailVpitemBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoundDetailVpitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoundDetailVpitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_found_detail_vpitem, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoundDetailVpitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same id name as in the comment-top layout, but here it must be a
      // SubsamplingScaleImageView; a different type fails on the typed assignment.
      id = R.id.imageView;
      SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewFoundDetailVpitemBinding((LinearLayout) rootView, imageView);
    }
    // With only one lookup, this message can only name imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
