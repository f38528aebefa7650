/*
 * Gives typed access to the view_zenvito_add_comment layout. The two inflate methods inflate,
 * optionally attach and call bind, which finds iv_addComment and then v_comment_line. The binding
 * is built only if both are present; otherwise a NullPointerException names the first missing id.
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

/**
 * Binds R.layout.view_zenvito_add_comment: an ImageView and a plain View inside a LinearLayout
 * root.
 */
public final class ViewZenvitoAddCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddComment;

  /**
   * Typed as plain View, so this child never fails a cast, whatever view class the layout uses for
   * v_comment_line.
   */
  @NonNull
  public final View vCommentLine;

  private ViewZenvitoAddCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddComment, @NonNull View vCommentLine) {
    this.rootView = rootView;
    this.ivAddComment = ivAddComment;
    this.vCommentLine = vCommentLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZenvitoAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is left to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZenvitoAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_zenvito_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZenvitoAddCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_addComment;
      // An ImageView is expected here; a view with this id of another class throws
      // ClassCastException instead of counting as missing.
      ImageView ivAddComment = ViewBindings.findChildViewById(rootView, id);
      if (ivAddComment == null) {
        break missingId;
      }

      id = R.id.v_comment_line;
      View vCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ViewZenvitoAddCommentBinding((LinearLayout) rootView, ivAddComment, vCommentLine);
    }
    // With iv_addComment present and v_comment_line missing, id holds R.id.v_comment_line and the
    // message ends with its package:id/v_comment_line name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
