/*
 * Wraps the item_roadbook_img_sort layout, a FrameLayout holding three ImageViews, so callers
 * reach those views through typed fields instead of repeated lookups. Both inflate overloads end
 * in bind, which finds each child by ID and builds the object through the private constructor.
 * bind can also be called on a view that was inflated elsewhere.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ItemRoadbookImgSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivVideoPlay;

  private ItemRoadbookImgSortBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivLocation, @NonNull ImageView ivVideoPlay) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLocation = ivLocation;
    this.ivVideoPlay = ivVideoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadbookImgSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadbookImgSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent without adding it. The add happens below only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_roadbook_img_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadbookImgSortBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in field order. The first one not found leaves the block with id still
    // holding it, and the code after the block turns that id into the exception.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ItemRoadbookImgSortBinding((FrameLayout) rootView, ivImg, ivLocation, ivVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
