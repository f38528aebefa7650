/*
 * Binds the view_explore_appbar_item layout, whose root is a RelativeLayout, to five typed child
 * views: distance, focused marker, image, length and name. Both inflate overloads inflate the
 * layout and pass the root to bind. bind searches for each child by id in a fixed order and builds
 * the binding through the private constructor. If a lookup returns null, bind stops and throws a
 * NullPointerException naming that id, so a binding never has a missing view.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewExploreAppbarItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appbarItemDistance;

  @NonNull
  public final ImageView appbarItemFocused;

  @NonNull
  public final ImageView appbarItemImage;

  @NonNull
  public final TextView appbarItemLength;

  @NonNull
  public final TextView appbarItemName;

  /**
   * Private, so instances come only from bind, which has already verified that all five views are
   * non-null.
   */
  private ViewExploreAppbarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appbarItemDistance, @NonNull ImageView appbarItemFocused,
      @NonNull ImageView appbarItemImage, @NonNull TextView appbarItemLength,
      @NonNull TextView appbarItemName) {
    this.rootView = rootView;
    this.appbarItemDistance = appbarItemDistance;
    this.appbarItemFocused = appbarItemFocused;
    this.appbarItemImage = appbarItemImage;
    this.appbarItemLength = appbarItemLength;
    this.appbarItemName = appbarItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreAppbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The root then has no layout
    // params from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreAppbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Adding the root to the parent
    // happens in the explicit step below.
    View root = inflater.inflate(R.layout.view_explore_appbar_item, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreAppbarItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order distance, focused, image, length, name. Breaking on the first null
    // skips the remaining searches and reports only that id.
    missingId: {
      id = R.id.appbar_item_distance;
      TextView appbarItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (appbarItemDistance == null) {
        break missingId;
      }

      id = R.id.appbar_item_focused;
      ImageView appbarItemFocused = ViewBindings.findChildViewById(rootView, id);
      if (appbarItemFocused == null) {
        break missingId;
      }

      id = R.id.appbar_item_image;
      ImageView appbarItemImage = ViewBindings.findChildViewById(rootView, id);
      if (appbarItemImage == null) {
        break missingId;
      }

      id = R.id.appbar_item_length;
      TextView appbarItemLength = ViewBindings.findChildViewById(rootView, id);
      if (appbarItemLength == null) {
        break missingId;
      }

      id = R.id.appbar_item_name;
      TextView appbarItemName = ViewBindings.findChildViewById(rootView, id);
      if (appbarItemName == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a RelativeLayout, even though all five
      // children were found.
      return new ViewExploreAppbarItemBinding((RelativeLayout) rootView, appbarItemDistance,
          appbarItemFocused, appbarItemImage, appbarItemLength, appbarItemName);
    }
    // Builds the message from the resource name of the failed id. For example, a layout without
    // appbar_item_length yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
