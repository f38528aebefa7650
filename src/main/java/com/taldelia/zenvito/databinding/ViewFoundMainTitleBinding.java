/*
 * Holds typed references to the root ConstraintLayout of the view_found_main_title layout and to
 * its icon and text children. The inflate overloads inflate the layout and pass its root to bind.
 * bind checks both children and either builds the holder or throws, naming the missing ID. The
 * fields are final and set once by the private constructor.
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

public final class ViewFoundMainTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleContent;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  private ViewFoundMainTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleContent, @NonNull ImageView titleIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleContent = titleContent;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoundMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoundMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is never asked to attach, so if attachToParent is true and parent is
    // null, the addView below fails with NullPointerException.
    View root = inflater.inflate(R.layout.view_found_main_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoundMainTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup happens here: the root view itself is used as titleContent, so titleContent and
      // getRoot() return the same object. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout titleContent = (ConstraintLayout) rootView;

      // If title_icon is missing, its resource name is reported and title_text is never looked up.
      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewFoundMainTitleBinding((ConstraintLayout) rootView, titleContent, titleIcon,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
