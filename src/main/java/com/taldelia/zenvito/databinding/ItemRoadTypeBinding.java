/*
 * Binds the item_road_type layout, a FrameLayout root with a single ImageView child. Inflate
 * builds the tree and calls bind, which finds the ImageView by the id ivRoadType and wraps both
 * views in a binding whose fields never change. If that child is absent, bind throws a
 * NullPointerException naming its id.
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

public final class ItemRoadTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRoadType;

  private ItemRoadTypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRoadType) {
    this.rootView = rootView;
    this.ivRoadType = ivRoadType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; addView attaches the root afterwards when
    // requested, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_road_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivRoadType;
      ImageView ivRoadType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadType == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemRoadTypeBinding((FrameLayout) rootView, ivRoadType);
    }
    // With one lookup, id can only be ivRoadType when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
