/*
 * Ties the picture preview layout to a binding with a single child view. inflate builds
 * R.layout.activity_picture_preview, and bind finds preview_pager, returning the binding or
 * throwing with that ID's name if it is absent.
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

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.map.widget.PreviewViewPager;

public final class ActivityPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreviewViewPager previewPager;

  private ActivityPicturePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull PreviewViewPager previewPager) {
    this.rootView = rootView;
    this.previewPager = previewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the root. When attachToParent is true, the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only ID the error path can ever report is preview_pager.
    missingId: {
      id = R.id.preview_pager;
      // The found view must be a PreviewViewPager, or the assignment fails with ClassCastException
      // rather than the missing-view error.
      PreviewViewPager previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      return new ActivityPicturePreviewBinding((LinearLayout) rootView, previewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
