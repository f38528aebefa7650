/*
 * Binds the activity_batch_upload layout: it finds five required children under a ConstraintLayout
 * root and keeps them in public final fields. Both inflate methods funnel into bind, which looks
 * the ids up in a fixed order and throws on the first one it cannot find, so a returned instance
 * has every field set.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ActivityBatchUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomContent;

  @NonNull
  public final TextView previewNum;

  /**
   * If the view under R.id.recyclerView is not this app-level RecyclerView class, bind fails with
   * a ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalPicNum;

  @NonNull
  public final TextView uploadImmediately;

  private ActivityBatchUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomContent, @NonNull TextView previewNum,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalPicNum,
      @NonNull TextView uploadImmediately) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.previewNum = previewNum;
    this.recyclerView = recyclerView;
    this.totalPicNum = totalPicNum;
    this.uploadImmediately = uploadImmediately;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root itself; attaching, when asked for, is a
    // separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_batch_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchUploadBinding bind(@NonNull View rootView) {
    // Updated before every lookup so a break leaves it holding the id that failed.
    int id;
    missingId: {
      id = R.id.bottomContent;
      RelativeLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.previewNum;
      TextView previewNum = ViewBindings.findChildViewById(rootView, id);
      if (previewNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookups use the R.id names, so the id total_picNum maps to the field totalPicNum.
      id = R.id.total_picNum;
      TextView totalPicNum = ViewBindings.findChildViewById(rootView, id);
      if (totalPicNum == null) {
        break missingId;
      }

      id = R.id.upload_immediately;
      TextView uploadImmediately = ViewBindings.findChildViewById(rootView, id);
      if (uploadImmediately == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityBatchUploadBinding((ConstraintLayout) rootView, bottomContent, previewNum,
          recyclerView, totalPicNum, uploadImmediately);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.taldelia.zenvito:id/previewNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
