/*
 * Binds the view_found_comment_top layout, a LinearLayout root with an image, a like group and a
 * like count text. The inflate overloads build the views and pass them to bind. bind looks up the
 * three children in order and throws on the first that is absent; otherwise it returns a new
 * instance whose getRoot is the cast LinearLayout.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewFoundCommentTopBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvLike;

  private ViewFoundCommentTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout llLike, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llLike = llLike;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoundCommentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoundCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_found_comment_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoundCommentTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is literally imageView, so the field keeps that name.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; a non-LinearLayout root throws
      // ClassCastException.
      return new ViewFoundCommentTopBinding((LinearLayout) rootView, imageView, llLike, tvLike);
    }
    // id holds the first failing lookup, for example R.id.ll_like if imageView was found but
    // ll_like was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
