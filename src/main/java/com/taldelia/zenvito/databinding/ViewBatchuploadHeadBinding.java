/*
 * Wraps the view_batchupload_head layout, whose root is itself an ImageView with no child views to
 * look up, so bind only checks the root for null and casts it.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldelia.zenvito.R;

public final class ViewBatchuploadHeadBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewBatchuploadHeadBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBatchuploadHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBatchuploadHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets attachToParent decide attachment while the
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_batchupload_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBatchuploadHeadBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail first, this is the only check on the root; without it
    // a null root would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root becomes anything other than an ImageView.
    return new ViewBatchuploadHeadBinding((ImageView) rootView);
  }
}
