/*
 * Gives typed access to a RoundView root holding an ImageView, a RoundImageView and a TextView,
 * with both round types from the cn.drasadex round widget package. inflate builds the view tree
 * and passes its root to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first missing ID. getRoot returns the RoundView itself, so
 * callers get the concrete root type without casting.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasadex.widget.round.RoundImageView;
import cn.drasadex.widget.round.RoundView;

import com.taldelia.zenvito.R;

public final class ViewBaseNewMarkerBinding implements ViewBinding {
  @NonNull
  private final RoundView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView text;

  private ViewBaseNewMarkerBinding(@NonNull RoundView rootView, @NonNull ImageView icon,
      @NonNull RoundImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public RoundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseNewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseNewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only sets layout params; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_base_new_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseNewMarkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // R.id.icon and R.id.text are the same app-wide constants that other bindings use, but each
    // lookup searches only this rootView; the first miss, such as image, ends the block with id
    // set to it.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RoundView, or it throws
      // ClassCastException.
      return new ViewBaseNewMarkerBinding((RoundView) rootView, icon, image, text);
    }
    // id holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
