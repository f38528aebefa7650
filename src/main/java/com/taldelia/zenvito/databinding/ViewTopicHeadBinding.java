/*
 * Gives typed access to the twelve child views of the view_topic_head layout, whose root is a
 * RelativeLayout: five ImageViews, two LinearLayouts and five TextViews. inflate creates the tree
 * and hands the root to bind, which resolves each child by id in a fixed order and passes them to
 * the private constructor. A missing child stops the lookups at once and raises a
 * NullPointerException with that child's resource name, so no binding exists with a null field.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewTopicHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivMapImage;

  @NonNull
  public final ImageView ivTopicImage;

  @NonNull
  public final LinearLayout llChallenge;

  @NonNull
  public final LinearLayout llShowMap;

  @NonNull
  public final TextView topicDes;

  /**
   * Unlike the other image fields, this one has no iv prefix, but it is still typed ImageView, so
   * the view with id topic_icon must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView tvChallengeCount;

  @NonNull
  public final TextView tvChallengePlace;

  @NonNull
  public final TextView tvJoinChallenge;

  /**
   * Called only from bind, after every lookup result has been checked non-null; parameter order
   * matches field order.
   */
  private ViewTopicHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChallenge,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivMapImage,
      @NonNull ImageView ivTopicImage, @NonNull LinearLayout llChallenge,
      @NonNull LinearLayout llShowMap, @NonNull TextView topicDes, @NonNull ImageView topicIcon,
      @NonNull TextView topicTitle, @NonNull TextView tvChallengeCount,
      @NonNull TextView tvChallengePlace, @NonNull TextView tvJoinChallenge) {
    this.rootView = rootView;
    this.ivChallenge = ivChallenge;
    this.ivFullScreen = ivFullScreen;
    this.ivMapImage = ivMapImage;
    this.ivTopicImage = ivTopicImage;
    this.llChallenge = llChallenge;
    this.llShowMap = llShowMap;
    this.topicDes = topicDes;
    this.topicIcon = topicIcon;
    this.topicTitle = topicTitle;
    this.tvChallengeCount = tvChallengeCount;
    this.tvChallengePlace = tvChallengePlace;
    this.tvJoinChallenge = tvJoinChallenge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates into no parent and does not attach; the caller then decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout root instead of the parent; a non-null
    // parent still supplies layout params, and addView below does the attaching when it is
    // requested.
    View root = inflater.inflate(R.layout.view_topic_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break jumps past the return to the error path, and id still holds the last value
    // written.
    missingId: {
      // Order matters only for error reporting: with both iv_mapImage and tv_join_challenge
      // absent, the lookups stop at iv_mapImage, the third check, and only that id is reported.
      id = R.id.iv_challenge;
      ImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      id = R.id.iv_fullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_mapImage;
      ImageView ivMapImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMapImage == null) {
        break missingId;
      }

      id = R.id.iv_topic_image;
      ImageView ivTopicImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicImage == null) {
        break missingId;
      }

      id = R.id.ll_challenge;
      LinearLayout llChallenge = ViewBindings.findChildViewById(rootView, id);
      if (llChallenge == null) {
        break missingId;
      }

      id = R.id.ll_show_map;
      LinearLayout llShowMap = ViewBindings.findChildViewById(rootView, id);
      if (llShowMap == null) {
        break missingId;
      }

      id = R.id.topic_des;
      TextView topicDes = ViewBindings.findChildViewById(rootView, id);
      if (topicDes == null) {
        break missingId;
      }

      id = R.id.topic_icon;
      ImageView topicIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicIcon == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.tv_challenge_count;
      TextView tvChallengeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeCount == null) {
        break missingId;
      }

      id = R.id.tv_challenge_place;
      TextView tvChallengePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengePlace == null) {
        break missingId;
      }

      id = R.id.tv_join_challenge;
      TextView tvJoinChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinChallenge == null) {
        break missingId;
      }

      // Reached only once all twelve lookups have found their views; casting rootView fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ViewTopicHeadBinding((RelativeLayout) rootView, ivChallenge, ivFullScreen,
          ivMapImage, ivTopicImage, llChallenge, llShowMap, topicDes, topicIcon, topicTitle,
          tvChallengeCount, tvChallengePlace, tvJoinChallenge);
    }
    // Uses the root's Resources to turn the failed numeric id into its full resource name for the
    // message; this lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
