/*
 * Wraps an inflated item_found_banner layout with typed references to its required ImageView and
 * TextView. Both inflate paths end in bind, which builds the binding only when both IDs are found
 * and otherwise throws a NullPointerException naming the missing one.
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

/**
 * A view binding class for the layout {@code  item_found_banner.xml}.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class ItemFoundBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code  image}.
   */
  @NonNull
  public final ImageView image;

  /**
   * The view with ID {@code  text}.
   */
  @NonNull
  public final TextView text;

  // Reached only from bind, with both views already checked for null.
  private ItemFoundBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoundBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoundBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's own root; the parent, if any, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_found_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoundBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is looked up first, so if both views are missing the error names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemFoundBannerBinding((LinearLayout) rootView, image, text);
    }
    // Reached only through a break; id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
