/*
 * Holds typed references to the root RelativeLayout of the view_found_roadbook layout and seven of
 * its children: a FrameLayout, two ImageViews, a JZVideoPlayerStandard, a RoundImageView and two
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child in a fixed order and either builds the holder or throws, naming the first missing ID. All
 * fields are final and set once by the private constructor.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JZVideoPlayerStandard;
import cn.drasadex.widget.round.RoundImageView;

import com.taldelia.zenvito.R;

public final class ViewFoundRoadbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivCoverUrl;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final JZVideoPlayerStandard jzvpsVideo;

  @NonNull
  public final RoundImageView rivHeadimage;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvTitle;

  private ViewFoundRoadbookBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flCover,
      @NonNull ImageView ivCoverUrl, @NonNull ImageView ivVideoPlay,
      @NonNull JZVideoPlayerStandard jzvpsVideo, @NonNull RoundImageView rivHeadimage,
      @NonNull TextView tvCreatetime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivCoverUrl = ivCoverUrl;
    this.ivVideoPlay = ivVideoPlay;
    this.jzvpsVideo = jzvpsVideo;
    this.rivHeadimage = rivHeadimage;
    this.tvCreatetime = tvCreatetime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoundRoadbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoundRoadbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater: the parent, when given, only shapes the root's
    // layout parameters, and the explicit addView attaches the root.
    View root = inflater.inflate(R.layout.view_found_roadbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoundRoadbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id before the lookup. Breaking out of this block therefore
    // leaves id naming the view that was missing, so the error path below can report it.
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

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.jzvps_video;
      // The lookup result is assigned as JZVideoPlayerStandard, so a view with this ID but a
      // different type fails with ClassCastException rather than producing a null.
      JZVideoPlayerStandard jzvpsVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzvpsVideo == null) {
        break missingId;
      }

      id = R.id.riv_headimage;
      RoundImageView rivHeadimage = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadimage == null) {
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

      return new ViewFoundRoadbookBinding((RelativeLayout) rootView, flCover, ivCoverUrl,
          ivVideoPlay, jzvpsVideo, rivHeadimage, tvCreatetime, tvTitle);
    }
    // Reached only through a break; the ID's resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
