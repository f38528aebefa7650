/*
 * Gives typed access to the view_like_content layout under its LinearLayout root. The inflate
 * overloads inflate, optionally attach and call bind, and bind resolves likeGifBtn before
 * like_recyclerView. The binding is constructed only once both are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

/**
 * Binds an ImageView and the com.taldelia.zenvito.widget.wrapper.RecyclerView from
 * R.layout.view_like_content.
 */
public final class ViewLikeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView likeGifBtn;

  @NonNull
  public final RecyclerView likeRecyclerView;

  private ViewLikeContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView likeGifBtn,
      @NonNull RecyclerView likeRecyclerView) {
    this.rootView = rootView;
    this.likeGifBtn = likeGifBtn;
    this.likeRecyclerView = likeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container; the caller adds getRoot() somewhere
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_like_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.likeGifBtn;
      ImageView likeGifBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeGifBtn == null) {
        break missingId;
      }

      id = R.id.like_recyclerView;
      // The variable uses the project's wrapper RecyclerView class, so a view with this id of
      // another class throws ClassCastException here.
      RecyclerView likeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (likeRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a LinearLayout.
      return new ViewLikeContentBinding((LinearLayout) rootView, likeGifBtn, likeRecyclerView);
    }
    // When likeGifBtn is found but like_recyclerView is not, id is R.id.like_recyclerView and its
    // full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
