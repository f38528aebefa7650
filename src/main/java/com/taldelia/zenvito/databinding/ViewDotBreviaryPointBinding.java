/*
 * Binds the view_dot_breviary_point layout, a ConstraintLayout root with a Material
 * ShapeableImageView, an ImageView, a LinearLayout and three TextViews. The inflate overloads
 * create the tree and call bind, and bind finds each child by id in declaration order, returning a
 * populated binding or throwing a NullPointerException that names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldelia.zenvito.R;

public final class ViewDotBreviaryPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material ShapeableImageView, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivDotImage;

  @NonNull
  public final ImageView ivVideoIcon;

  /**
   * A LinearLayout container; it is bound whole, and any views inside it that have no field here
   * are not looked up.
   */
  @NonNull
  public final LinearLayout llBtnContent;

  @NonNull
  public final TextView tvDotDes;

  @NonNull
  public final TextView tvGoThere;

  @NonNull
  public final TextView tvPickDot;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ViewDotBreviaryPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDotImage, @NonNull ImageView ivVideoIcon,
      @NonNull LinearLayout llBtnContent, @NonNull TextView tvDotDes, @NonNull TextView tvGoThere,
      @NonNull TextView tvPickDot) {
    this.rootView = rootView;
    this.ivDotImage = ivDotImage;
    this.ivVideoIcon = ivVideoIcon;
    this.llBtnContent = llBtnContent;
    this.tvDotDes = tvDotDes;
    this.tvGoThere = tvGoThere;
    this.tvPickDot = tvPickDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDotBreviaryPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDotBreviaryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done below, and attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_dot_breviary_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDotBreviaryPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order, so if both iv_videoIcon and tv_pickDot are missing, the error
    // names iv_videoIcon.
    missingId: {
      id = R.id.iv_dotImage;
      ShapeableImageView ivDotImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDotImage == null) {
        break missingId;
      }

      id = R.id.iv_videoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.ll_btnContent;
      LinearLayout llBtnContent = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContent == null) {
        break missingId;
      }

      id = R.id.tv_dotDes;
      TextView tvDotDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDotDes == null) {
        break missingId;
      }

      id = R.id.tv_goThere;
      TextView tvGoThere = ViewBindings.findChildViewById(rootView, id);
      if (tvGoThere == null) {
        break missingId;
      }

      id = R.id.tv_pickDot;
      TextView tvPickDot = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDot == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after every
      // child lookup has passed.
      return new ViewDotBreviaryPointBinding((ConstraintLayout) rootView, ivDotImage, ivVideoIcon,
          llBtnContent, tvDotDes, tvGoThere, tvPickDot);
    }
    // id still holds the failing id, and getResourceName expands it to a full name of the form
    // package:id/tv_goThere for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
