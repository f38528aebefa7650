/*
 * Binds a comment-row layout rooted in a ConstraintLayout, exposing four TextViews and a
 * RoundImageView as final fields. Both inflate overloads feed bind, which requires all five
 * children before constructing. The single-argument overload inflates with no parent.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public final class ViewRouteCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentTimeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView deleteTv;

  /**
   * RoundImageView comes from the cn.drasadex round-widget package. The view found under
   * R.id.headImage is assigned to this type.
   */
  @NonNull
  public final RoundImageView headImage;

  @NonNull
  public final TextView uNameTv;

  private ViewRouteCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentTimeTv, @NonNull TextView contentTv, @NonNull TextView deleteTv,
      @NonNull RoundImageView headImage, @NonNull TextView uNameTv) {
    this.rootView = rootView;
    this.commentTimeTv = commentTimeTv;
    this.contentTv = contentTv;
    this.deleteTv = deleteTv;
    this.headImage = headImage;
    this.uNameTv = uNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params only. addView does the attaching and so requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_route_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The five lookups follow alphabetical field order, not on-screen order, so the reported id
      // is the first one missing in that order.
      id = R.id.commentTimeTv;
      TextView commentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTimeTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.headImage;
      RoundImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.uNameTv;
      TextView uNameTv = ViewBindings.findChildViewById(rootView, id);
      if (uNameTv == null) {
        break missingId;
      }

      return new ViewRouteCommentItemBinding((ConstraintLayout) rootView, commentTimeTv, contentTv,
          deleteTv, headImage, uNameTv);
    }
    // If only deleteTv is missing, the first two lookups pass and id stops at R.id.deleteTv, so
    // the message ends in id/deleteTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
