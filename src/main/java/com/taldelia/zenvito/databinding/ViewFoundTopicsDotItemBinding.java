/*
 * Holds typed references to the root FrameLayout of the view_found_topics_dot_item layout and
 * eight of its children: four ImageViews, a FrameLayout, a LinearLayout and two TextViews. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child in a fixed
 * order and either builds the holder or throws, naming the first missing ID. All fields are final
 * and set once in the private constructor, so each holder stays tied to one inflated view.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewFoundTopicsDotItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final FrameLayout frTag;

  @NonNull
  public final ImageView imgLikeGif;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout linLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTag;

  private ViewFoundTopicsDotItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dotImage, @NonNull FrameLayout frTag, @NonNull ImageView imgLikeGif,
      @NonNull ImageView ivAudio, @NonNull ImageView ivUpload, @NonNull LinearLayout linLike,
      @NonNull TextView tvLikeNum, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.dotImage = dotImage;
    this.frTag = frTag;
    this.imgLikeGif = imgLikeGif;
    this.ivAudio = ivAudio;
    this.ivUpload = ivUpload;
    this.linLike = linLike;
    this.tvLikeNum = tvLikeNum;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoundTopicsDotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the caller to place getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoundTopicsDotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the addView below
    // attaches the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.view_found_topics_dot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoundTopicsDotItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, so a break out of this labeled block leaves id holding the
    // missing view's ID. If both dot_image and tv_tag are absent, dot_image is reported because it
    // is looked up first.
    missingId: {
      id = R.id.dot_image;
      ImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.fr_tag;
      FrameLayout frTag = ViewBindings.findChildViewById(rootView, id);
      if (frTag == null) {
        break missingId;
      }

      id = R.id.img_likeGif;
      ImageView imgLikeGif = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeGif == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.lin_like;
      LinearLayout linLike = ViewBindings.findChildViewById(rootView, id);
      if (linLike == null) {
        break missingId;
      }

      id = R.id.tv_likeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Only reached when all eight views were found; the cast fails with ClassCastException if
      // the root is not a FrameLayout.
      return new ViewFoundTopicsDotItemBinding((FrameLayout) rootView, dotImage, frTag, imgLikeGif,
          ivAudio, ivUpload, linLike, tvLikeNum, tvTag);
    }
    // Resolves the numeric ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
