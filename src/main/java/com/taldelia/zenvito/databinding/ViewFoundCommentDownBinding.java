/*
 * Binds the view_found_comment_down layout, whose whole content is a single TextView. No child
 * lookup is done: bind checks the view for null and uses it both as the root and as commentTv.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldelia.zenvito.R;

public final class ViewFoundCommentDownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView commentTv;

  /**
   * Both arguments are the same TextView, passed in twice by bind.
   */
  private ViewFoundCommentDownBinding(@NonNull TextView rootView, @NonNull TextView commentTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoundCommentDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoundCommentDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_found_comment_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoundCommentDownBinding bind(@NonNull View rootView) {
    // Explicit because no lookup follows that would fail on null, and casting null would pass
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the comment text, so a root of any other type throws ClassCastException
    // here.
    TextView commentTv = (TextView) rootView;
    return new ViewFoundCommentDownBinding((TextView) rootView, commentTv);
  }
}
