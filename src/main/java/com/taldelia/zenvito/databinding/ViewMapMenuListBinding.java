/*
 * Binds the map menu list layout: a LinearLayout root with a header image and a list. The list is
 * typed as the RecyclerView wrapper from com.taldelia.zenvito.widget.wrapper, not the androidx
 * class, so the view under R.id.recyclerView must be that class or a subclass.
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

public final class ViewMapMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuHead;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewMapMenuListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuHead,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivMenuHead = ivMenuHead;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_map_menu_list, parent, false);
    if (attachToParent) {
      // parent can't be null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapMenuListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // There are two lookups, iv_menu_head then recyclerView. If the head is missing, recyclerView
    // is never looked up and the error names iv_menu_head.
    missingId: {
      id = R.id.iv_menu_head;
      ImageView ivMenuHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast requires the bound view to be a LinearLayout.
      return new ViewMapMenuListBinding((LinearLayout) rootView, ivMenuHead, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
