/*
 * Binds the view_empty_team layout, a LinearLayout root holding an error image and an error text,
 * to typed fields. inflate creates the tree and hands it to bind. bind looks up img_error_layout
 * and then tv_error_layout. It returns a binding only when both are found, and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class ViewEmptyTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final TextView tvErrorLayout;

  /**
   * Only bind calls this, after confirming both child views exist.
   */
  private ViewEmptyTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgErrorLayout,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.imgErrorLayout = imgErrorLayout;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach during inflation, so that attachToParent alone decides whether
    // parent.addView runs. parent must then be non-null.
    View root = inflater.inflate(R.layout.view_empty_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyTeamBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block always leaves the id of the
    // view that was not found.
    missingId: {
      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ViewEmptyTeamBinding((LinearLayout) rootView, imgErrorLayout, tvErrorLayout);
    }
    // If img_error_layout is missing, the message names it, and tv_error_layout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
