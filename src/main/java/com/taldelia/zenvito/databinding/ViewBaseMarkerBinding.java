/*
 * Gives typed access to a LinearLayout holding a View, an ImageView and a TextView. inflate builds
 * the view from its layout and passes the root to bind. bind looks up the three children in order
 * and throws a NullPointerException naming the first ID it cannot find.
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

public final class ViewBaseMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private ViewBaseMarkerBinding(@NonNull LinearLayout rootView, @NonNull View arrow,
      @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_base_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseMarkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run arrow, icon, text, and id tracks the current one, so a layout missing icon
    // and text reports icon.
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All three children were found; the root cast throws ClassCastException if the top element
      // is not a LinearLayout.
      return new ViewBaseMarkerBinding((LinearLayout) rootView, arrow, icon, text);
    }
    // Reached only by a break, with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
