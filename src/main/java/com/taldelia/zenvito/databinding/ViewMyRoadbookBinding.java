/*
 * Binds the seven child views of the view_my_roadbook layout under a ConstraintLayout root. The
 * children are a cover frame, three images, a JZVideoPlayerStandard video player and two text
 * views. inflate builds the tree and always finishes in bind. bind looks up the children in
 * declaration order and stops at the first one absent from the tree. A returned binding therefore
 * holds a non-null reference for every field, which callers can rely on without null checks.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JZVideoPlayerStandard;

import com.taldelia.zenvito.R;

public final class ViewMyRoadbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivCoverUrl;

  @NonNull
  public final ImageView ivRbMake;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final JZVideoPlayerStandard jzvpsVideo;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ViewMyRoadbookBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flCover,
      @NonNull ImageView ivCoverUrl, @NonNull ImageView ivRbMake, @NonNull ImageView ivVideoPlay,
      @NonNull JZVideoPlayerStandard jzvpsVideo, @NonNull TextView tvCreatetime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivCoverUrl = ivCoverUrl;
    this.ivRbMake = ivRbMake;
    this.ivVideoPlay = ivVideoPlay;
    this.jzvpsVideo = jzvpsVideo;
    this.tvCreatetime = tvCreatetime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyRoadbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyRoadbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. When attachToParent is true, the view
    // is added to it afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_my_roadbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyRoadbookBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order below, and id is overwritten before each one. For
    // example, if fl_cover and iv_coverUrl are found but iv_rb_make is not, the block exits with
    // id equal to iv_rb_make, and the four later IDs are never searched.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_coverUrl;
      ImageView ivCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverUrl == null) {
        break missingId;
      }

      id = R.id.iv_rb_make;
      ImageView ivRbMake = ViewBindings.findChildViewById(rootView, id);
      if (ivRbMake == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.jzvps_video;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this ID that is not a JZVideoPlayerStandard would throw ClassCastException instead of
      // reaching the missing-ID message.
      JZVideoPlayerStandard jzvpsVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzvpsVideo == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout.
      return new ViewMyRoadbookBinding((ConstraintLayout) rootView, flCover, ivCoverUrl, ivRbMake,
          ivVideoPlay, jzvpsVideo, tvCreatetime, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
