/*
 * Binds the item_roadbook_img layout, whose root is a single ResizableImageView with no children
 * to search. The inflate overloads create that view and hand it to bind. Bind casts it once and
 * stores the same object as both the root and ivImg.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.ResizableImageView;

public final class ItemRoadbookImgBinding implements ViewBinding {
  @NonNull
  private final ResizableImageView rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final ResizableImageView ivImg;

  private ItemRoadbookImgBinding(@NonNull ResizableImageView rootView,
      @NonNull ResizableImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ResizableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadbookImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadbookImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView attaches afterwards and throws
    // NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.item_roadbook_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadbookImgBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view must be a ResizableImageView; any other class throws ClassCastException here.
    ResizableImageView ivImg = (ResizableImageView) rootView;

    return new ItemRoadbookImgBinding((ResizableImageView) rootView, ivImg);
  }
}
