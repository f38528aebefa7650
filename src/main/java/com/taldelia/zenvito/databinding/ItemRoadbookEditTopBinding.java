/*
 * Binds the item_roadbook_edit_top layout: a ConstraintLayout root holding an EditText, an
 * ImageView and a TextView. Both inflate overloads end in bind. Bind resolves the three children
 * by id in a fixed order and only then builds the binding, so no field is ever null. When a child
 * cannot be found, construction stops and a NullPointerException reports that child's resource
 * name.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ItemRoadbookEditTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvSetcover;

  private ItemRoadbookEditTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTitle, @NonNull ImageView ivCover, @NonNull TextView tvSetcover) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.tvSetcover = tvSetcover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadbookEditTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadbookEditTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to shape the root's layout params without adding it. Adding happens
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_roadbook_edit_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadbookEditTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is et_title, iv_cover, tv_setcover. For example, if the layout lacks iv_cover and
    // tv_setcover, the exception names iv_cover.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_setcover;
      TextView tvSetcover = ViewBindings.findChildViewById(rootView, id);
      if (tvSetcover == null) {
        break missingId;
      }

      // All three children have been found. The root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ItemRoadbookEditTopBinding((ConstraintLayout) rootView, etTitle, ivCover,
          tvSetcover);
    }
    // id names the lookup that returned null and is turned into a readable resource name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
