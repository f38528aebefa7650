/*
 * Binds the layout_dialog_rec_v1 layout, a LinearLayout root holding only an icon image, under the
 * same img_recdlg_icon id the layout_dialog_rec binding uses. inflate passes the root to bind,
 * which finds that image by id or throws naming it.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class LayoutDialogRecV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRecdlgIcon;

  private LayoutDialogRecV1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRecdlgIcon) {
    this.rootView = rootView;
    this.imgRecdlgIcon = imgRecdlgIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRecV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRecV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind always receives this layout's root; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_dialog_rec_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRecV1Binding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.img_recdlg_icon;
      ImageView imgRecdlgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRecdlgIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutDialogRecV1Binding((LinearLayout) rootView, imgRecdlgIcon);
    }
    // Only img_recdlg_icon can be named here, as it is the single id this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
