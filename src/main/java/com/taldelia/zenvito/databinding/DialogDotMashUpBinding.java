/*
 * Binds the dialog_dot_mash_up layout, a LinearLayout root that holds one ImageView. inflate
 * creates the views and passes the root to bind, which finds iv_dotImage and keeps it beside the
 * root in final fields.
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

public final class DialogDotMashUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single required child; bind will not build an instance without it.
   */
  @NonNull
  public final ImageView ivDotImage;

  private DialogDotMashUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDotImage) {
    this.rootView = rootView;
    this.ivDotImage = ivDotImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDotMashUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDotMashUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching happens only in the separate
    // addView. When attachToParent is false, parent serves only to supply layout params.
    View root = inflater.inflate(R.layout.dialog_dot_mash_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDotMashUpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_dotImage;
      ImageView ivDotImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDotImage == null) {
        break missingId;
      }

      // If the root is anything other than a LinearLayout, this cast throws ClassCastException.
      return new DialogDotMashUpBinding((LinearLayout) rootView, ivDotImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
