/*
 * Wraps an inflated item_chip layout whose root is a RelativeLayout and holds typed references to
 * six required children: a container, an ImageButton, an ImageView and three TextViews. Inflation
 * passes the new tree to bind, which finds each child by ID. It builds the binding through the
 * private constructor only after all are found, and otherwise throws a NullPointerException naming
 * the first missing ID.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

/**
 * A view binding class for the layout {@code  item_chip.xml}.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class ItemChipBinding implements ViewBinding {
  // Layout root; the container field is looked up among the root's descendants, so it is a
  // separate view from this one.
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with ID {@code  container}.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * The view with ID {@code  ibClose}.
   */
  @NonNull
  public final ImageButton ibClose;

  /**
   * The view with ID {@code  ivPhoto}.
   */
  @NonNull
  public final ImageView ivPhoto;

  /**
   * The view with ID {@code  tvDescription}.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * The view with ID {@code  tvName}.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The view with ID {@code  tvPosition}.
   */
  @NonNull
  public final TextView tvPosition;

  // Private constructor reached only from bind, which passes views already checked for null.
  private ItemChipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageButton ibClose, @NonNull ImageView ivPhoto, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.container = container;
    this.ibClose = ibClose;
    this.ivPhoto = ivPhoto;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent; attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID being looked for.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Example: if ibClose is absent, container was found, the break leaves id equal to
      // R.id.ibClose, and the exception names ibClose.
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a RelativeLayout.
      return new ItemChipBinding((RelativeLayout) rootView, container, ibClose, ivPhoto,
          tvDescription, tvName, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
