/*
 * Binds the view_empty layout to its LinearLayout root and three child views: a progress bar, an
 * error image and an error text. inflate builds the tree and passes it to bind. bind finds each
 * child by id, in the order animProgress, img_error_layout, tv_error_layout. It either returns a
 * binding holding all three or throws a NullPointerException naming the first one missing.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar animProgress;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final TextView tvErrorLayout;

  /**
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar animProgress,
      @NonNull ImageView imgErrorLayout, @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.imgErrorLayout = imgErrorLayout;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early leaves id at the failed lookup. With only tv_error_layout absent, id
    // is tv_error_layout when the exception is built.
    missingId: {
      id = R.id.animProgress;
      ProgressBar animProgress = ViewBindings.findChildViewById(rootView, id);
      if (animProgress == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewEmptyBinding((LinearLayout) rootView, animProgress, imgErrorLayout,
          tvErrorLayout);
    }
    // getResourceName turns the int id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
