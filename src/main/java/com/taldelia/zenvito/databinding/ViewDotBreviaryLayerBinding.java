/*
 * Binds the view_dot_breviary_layer layout, a ConstraintLayout root with seven children: three
 * ImageViews (arrow, image, play) and four TextViews (desc, name, option, price). The inflate
 * overloads create the tree and pass it to bind, and bind looks the children up in the order of
 * the fields, returning a fully populated binding or throwing on the first id it cannot find.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewDotBreviaryLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields hold the found views only; their text and images are not set by this class.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView option;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView price;

  /**
   * Private; only bind creates instances, after every lookup has returned a non-null view.
   */
  private ViewDotBreviaryLayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView desc, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView option, @NonNull ImageView play, @NonNull TextView price) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.desc = desc;
    this.image = image;
    this.name = name;
    this.option = option;
    this.play = play;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDotBreviaryLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDotBreviaryLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding below leaves attachment to attachToParent; true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_dot_breviary_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDotBreviaryLayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each lookup searches only below this root, so short ids such as R.id.name or R.id.image used
    // in other layouts do not interfere with these results.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type on assignment, so a view with this id that
      // is not an ImageView throws ClassCastException rather than taking the missing-view path.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.option;
      TextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewDotBreviaryLayerBinding((ConstraintLayout) rootView, arrow, desc, image, name,
          option, play, price);
    }
    // For example, a missing price view leaves id as R.id.price, and the message ends with a name
    // of the form package:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
