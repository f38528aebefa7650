/*
 * Gives typed access to a layout with a LinearLayout root that holds one text view with the id
 * dialog_menu_saveImage. Both inflate overloads and bind follow one path that ends in a single id
 * lookup, which either succeeds or throws.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class DialogBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMenuSaveImage;

  private DialogBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMenuSaveImage) {
    this.rootView = rootView;
    this.dialogMenuSaveImage = dialogMenuSaveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the returned root is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuBinding bind(@NonNull View rootView) {
    // The lookup does not match rootView itself, so this text view must be a descendant of the
    // root.
    TextView dialogMenuSaveImage = ViewBindings.findChildViewById(rootView, R.id.dialog_menu_saveImage);
    if (dialogMenuSaveImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.dialog_menu_saveImage)));
    }

    // The root is cast, so a layout whose root is another view type throws ClassCastException
    // here.
    return new DialogBottomMenuBinding((LinearLayout) rootView, dialogMenuSaveImage);
  }
}
