/*
 * Binds the activity_route_edit_add_dots layout, a ConstraintLayout root with six required
 * children: two relative layouts, two text views, a close image and the app's wrapper
 * RecyclerView. inflate builds the tree and passes the root to bind. bind checks the children in
 * declaration order and either returns the binding or throws a NullPointerException naming the
 * first missing ID.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ActivityRouteEditAddDotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseFlag;

  /**
   * The type is the app's wrapper RecyclerView, not the AndroidX class, so the layout must declare
   * that wrapper type under this ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFlag;

  @NonNull
  public final RelativeLayout rlUploadSuccess;

  @NonNull
  public final TextView tvContinueUpload;

  @NonNull
  public final TextView tvGoBackEdit;

  private ActivityRouteEditAddDotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseFlag, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlFlag, @NonNull RelativeLayout rlUploadSuccess,
      @NonNull TextView tvContinueUpload, @NonNull TextView tvGoBackEdit) {
    this.rootView = rootView;
    this.ivCloseFlag = ivCloseFlag;
    this.recyclerView = recyclerView;
    this.rlFlag = rlFlag;
    this.rlUploadSuccess = rlUploadSuccess;
    this.tvContinueUpload = tvContinueUpload;
    this.tvGoBackEdit = tvGoBackEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteEditAddDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteEditAddDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attachToParent is true, the root is added to the
    // non-null parent in the next step.
    View root = inflater.inflate(R.layout.activity_route_edit_add_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteEditAddDotsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was null and
    // the throw below can report it.
    missingId: {
      id = R.id.iv_closeFlag;
      ImageView ivCloseFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFlag == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this ID of a different class fails the implicit cast here with
      // ClassCastException rather than taking the missing-view path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_flag;
      RelativeLayout rlFlag = ViewBindings.findChildViewById(rootView, id);
      if (rlFlag == null) {
        break missingId;
      }

      id = R.id.rl_uploadSuccess;
      RelativeLayout rlUploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadSuccess == null) {
        break missingId;
      }

      id = R.id.tv_continueUpload;
      TextView tvContinueUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueUpload == null) {
        break missingId;
      }

      id = R.id.tv_goBackEdit;
      TextView tvGoBackEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBackEdit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new ActivityRouteEditAddDotsBinding((ConstraintLayout) rootView, ivCloseFlag,
          recyclerView, rlFlag, rlUploadSuccess, tvContinueUpload, tvGoBackEdit);
    }
    // Example: if iv_closeFlag, recyclerView and rl_flag are found but rl_uploadSuccess is not, id
    // holds R.id.rl_uploadSuccess. The exception message then ends with id/rl_uploadSuccess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
