/*
 * Binds the view_store_plu_title layout, a ConstraintLayout holding a ResizableImageView, a
 * TextView and a plain View. bind finds these three children by id in order and builds the binding
 * only when all three exist; otherwise it throws, naming the first missing id. The inflate
 * overloads create the tree from the layout and delegate to bind.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.ResizableImageView;

public final class ViewStorePluTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the project's ResizableImageView, so the iv_thumbnail view in the layout must be
   * of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final ResizableImageView ivThumbnail;

  @NonNull
  public final TextView tvGd;

  @NonNull
  public final View view;

  private ViewStorePluTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResizableImageView ivThumbnail, @NonNull TextView tvGd, @NonNull View view) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvGd = tvGd;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStorePluTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStorePluTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for addView below, so a null parent with attachToParent false still inflates
    // a detached root and the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.view_store_plu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStorePluTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_thumbnail;
      ResizableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = ViewBindings.findChildViewById(rootView, id);
      if (tvGd == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewStorePluTitleBinding((ConstraintLayout) rootView, ivThumbnail, tvGd, view);
    }
    // Reached only after a break; id then holds R.id.iv_thumbnail, R.id.tv_gd or R.id.view,
    // whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
