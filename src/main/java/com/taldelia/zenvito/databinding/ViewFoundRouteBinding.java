/*
 * Holds typed references to the root RelativeLayout of the view_found_route layout and five
 * children: a BaseTextView, two ImageViews and two TextViews. The inflate overloads inflate the
 * layout and hand its root to bind. bind finds each child in order and either builds the holder or
 * throws, naming the first missing ID. The fields are final and fixed by the private constructor.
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
import com.taldelia.zenvito.base.BaseTextView;

public final class ViewFoundRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTextView itemAbstract;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  /**
   * Stores the views as given; bind has already checked that each one is non-null.
   */
  private ViewFoundRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTextView itemAbstract, @NonNull ImageView itemIcon,
      @NonNull ImageView itemImage, @NonNull TextView itemNum, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAbstract = itemAbstract;
    this.itemIcon = itemIcon;
    this.itemImage = itemImage;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoundRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoundRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens in the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_found_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoundRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_abstract;
      // item_abstract is assigned as BaseTextView, so a view of another type with this ID fails
      // the assignment with ClassCastException.
      BaseTextView itemAbstract = ViewBindings.findChildViewById(rootView, id);
      if (itemAbstract == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewFoundRouteBinding((RelativeLayout) rootView, itemAbstract, itemIcon, itemImage,
          itemNum, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
