/*
 * Binds the dialog_main_explore layout to typed fields. Both inflate overloads build the view tree
 * from that layout and hand its root to bind, which looks up nine required children by id. If
 * every child is found, bind builds the binding; otherwise it throws. The root must be a
 * ConstraintLayout, and callers read the children through the public final fields, while getRoot
 * returns the tree to show. Nothing is cached between calls: each inflate builds a new tree and a
 * new binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

/**
 * Instances come only from bind, so every field holds a view found inside the same tree as
 * rootView.
 */
public final class DialogMainExploreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet bind still requires it like
   * any other child.
   */
  @NonNull
  public final Guideline glHorizontalCenter;

  @NonNull
  public final ImageView ivAddroadbook;

  @NonNull
  public final ImageView ivFork;

  @NonNull
  public final ImageView ivGalleryTakePhoto;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvAbandon;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvRecord;

  private DialogMainExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontalCenter, @NonNull ImageView ivAddroadbook,
      @NonNull ImageView ivFork, @NonNull ImageView ivGalleryTakePhoto,
      @NonNull ImageView ivRecord, @NonNull TextView tvAbandon, @NonNull TextView tvEnd,
      @NonNull TextView tvLive, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.glHorizontalCenter = glHorizontalCenter;
    this.ivAddroadbook = ivAddroadbook;
    this.ivFork = ivFork;
    this.ivGalleryTakePhoto = ivGalleryTakePhoto;
    this.ivRecord = ivRecord;
    this.tvAbandon = tvAbandon;
    this.tvEnd = tvEnd;
    this.tvLive = tvLive;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root tag are not applied until the caller adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams from the root's
    // layout attributes, and the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_main_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainExploreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in this order, so when several children are missing the first one listed is
    // reported; for example, with both iv_fork and tv_end absent, the error names iv_fork.
    missingId: {
      id = R.id.gl_horizontalCenter;
      Guideline glHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.iv_addroadbook;
      ImageView ivAddroadbook = ViewBindings.findChildViewById(rootView, id);
      if (ivAddroadbook == null) {
        break missingId;
      }

      id = R.id.iv_fork;
      ImageView ivFork = ViewBindings.findChildViewById(rootView, id);
      if (ivFork == null) {
        break missingId;
      }

      id = R.id.iv_gallery_takePhoto;
      ImageView ivGalleryTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.tv_abandon;
      TextView tvAbandon = ViewBindings.findChildViewById(rootView, id);
      if (tvAbandon == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child id was found.
      return new DialogMainExploreBinding((ConstraintLayout) rootView, glHorizontalCenter,
          ivAddroadbook, ivFork, ivGalleryTakePhoto, ivRecord, tvAbandon, tvEnd, tvLive, tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
