/*
 * Turns the view_batchupload layout, a RelativeLayout root holding three ImageViews, into an
 * object with typed fields. Both inflate overloads build the view tree and pass it to bind, and
 * callers that already hold the inflated view can call bind directly. bind looks up each child by
 * id in a fixed order and throws on the first one it cannot find, so any binding it returns has
 * every field set.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewBatchuploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkStateIcon;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView uploadedImage;

  /**
   * Private, so each instance comes from bind after all three lookups have succeeded.
   */
  private ViewBatchuploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkStateIcon, @NonNull ImageView picture,
      @NonNull ImageView uploadedImage) {
    this.rootView = rootView;
    this.checkStateIcon = checkStateIcon;
    this.picture = picture;
    this.uploadedImage = uploadedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBatchuploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBatchuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built for it, and attaching is left to the
    // next step; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_batchupload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBatchuploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id of the view that was
    // not found, which the lines after the block turn into the error message.
    missingId: {
      id = R.id.checkStateIcon;
      ImageView checkStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkStateIcon == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.uploaded_image;
      ImageView uploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding a root of any other type
      // throws ClassCastException here instead of the missing-view error.
      return new ViewBatchuploadBinding((RelativeLayout) rootView, checkStateIcon, picture,
          uploadedImage);
    }
    // For example, if picture is missing, id is R.id.picture and the message ends with its full
    // resource name, of the form package:id/picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
