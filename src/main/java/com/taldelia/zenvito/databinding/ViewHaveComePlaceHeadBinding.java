/*
 * Binds the view_have_come_place_head layout: a LinearLayout root holding an ImageView and two
 * TextViews. Both inflate methods feed into bind, which finds iv_skip, tv_message and tv_title in
 * that order and creates the binding only if none is missing. On the first gap it throws a
 * NullPointerException that names the resource id, so a layout edit that drops or renames one of
 * these ids surfaces at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewHaveComePlaceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ViewHaveComePlaceHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkip,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSkip = ivSkip;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHaveComePlaceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHaveComePlaceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets layout params fit that parent;
    // attaching follows only when requested.
    View root = inflater.inflate(R.layout.view_have_come_place_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHaveComePlaceHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_skip;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // instead of being treated as missing.
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so changing the layout's root type breaks this line with
      // ClassCastException.
      return new ViewHaveComePlaceHeadBinding((LinearLayout) rootView, ivSkip, tvMessage, tvTitle);
    }
    // If iv_skip and tv_message exist but tv_title is gone, id is R.id.tv_title and the message
    // ends with its package:id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
