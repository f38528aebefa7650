/*
 * Binds the view_dot_breviary_locus layout, a ConstraintLayout root whose five required children
 * are a RoundImageView, an ImageView and three TextViews. Both inflate overloads build the tree
 * and then call bind, which finds each child by id in the order the fields are declared. The first
 * id that finds nothing stops the search and is reported in a NullPointerException, so a binding
 * is returned only when every child is present.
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

import cn.drasadex.widget.round.RoundImageView;

import com.taldelia.zenvito.R;

public final class ViewDotBreviaryLocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This RoundImageView comes from the cn.drasadex.widget.round import, not the app's own widget of
   * the same name. The view with this id must be an instance of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ciLocusUserHead;

  /**
   * Typed as a plain ImageView, so any ImageView subclass with this id binds without error.
   */
  @NonNull
  public final ImageView ivLocusMore;

  @NonNull
  public final TextView tvLocusAboutWay;

  @NonNull
  public final TextView tvLocusName;

  @NonNull
  public final TextView tvLocusUserName;

  /**
   * Private, so every instance comes from bind once all five lookups have succeeded.
   */
  private ViewDotBreviaryLocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ciLocusUserHead, @NonNull ImageView ivLocusMore,
      @NonNull TextView tvLocusAboutWay, @NonNull TextView tvLocusName,
      @NonNull TextView tvLocusUserName) {
    this.rootView = rootView;
    this.ciLocusUserHead = ciLocusUserHead;
    this.ivLocusMore = ivLocusMore;
    this.tvLocusAboutWay = tvLocusAboutWay;
    this.tvLocusName = tvLocusName;
    this.tvLocusUserName = tvLocusUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDotBreviaryLocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDotBreviaryLocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the addView below attaches it, and with
    // attachToParent true and a null parent it throws NullPointerException.
    View root = inflater.inflate(R.layout.view_dot_breviary_locus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDotBreviaryLocusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id; because
    // ci_locus_userHead is looked up first, it is reported ahead of any other missing view.
    missingId: {
      id = R.id.ci_locus_userHead;
      RoundImageView ciLocusUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ciLocusUserHead == null) {
        break missingId;
      }

      id = R.id.iv_locus_more;
      ImageView ivLocusMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLocusMore == null) {
        break missingId;
      }

      // These ids mix underscores with camel case, as in tv_locus_aboutWay, and each reference
      // must match the layout id exactly.
      id = R.id.tv_locus_aboutWay;
      TextView tvLocusAboutWay = ViewBindings.findChildViewById(rootView, id);
      if (tvLocusAboutWay == null) {
        break missingId;
      }

      id = R.id.tv_locus_name;
      TextView tvLocusName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocusName == null) {
        break missingId;
      }

      id = R.id.tv_locus_userName;
      TextView tvLocusUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocusUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of view_dot_breviary_locus is not a
      // ConstraintLayout.
      return new ViewDotBreviaryLocusBinding((ConstraintLayout) rootView, ciLocusUserHead,
          ivLocusMore, tvLocusAboutWay, tvLocusName, tvLocusUserName);
    }
    // getResourceName turns the stored id into its full resource name, so a missing tv_locus_name
    // is reported as a name of the form package:id/tv_locus_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
