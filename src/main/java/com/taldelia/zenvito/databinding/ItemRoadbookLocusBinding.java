/*
 * Binds the item_roadbook_locus layout, a RelativeLayout with nine required children: five
 * ImageViews, a ProgressBar, a RoundImageView and two TextViews. Callers inflate it through either
 * inflate overload or hand an already inflated view to bind. Every path ends in bind, which finds
 * all nine children by ID before it creates the binding. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the views of the root it was made from.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public final class ItemRoadbookLocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFavouriteImage;

  @NonNull
  public final ImageView ivFavouriteRecommend;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivPlanRouteIcon;

  @NonNull
  public final ProgressBar pbDownloading;

  @NonNull
  public final RoundImageView rivFavouriteHead;

  @NonNull
  public final TextView tvFavouriteComment;

  @NonNull
  public final TextView tvFavouriteTitle;

  private ItemRoadbookLocusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDownload, @NonNull ImageView ivFavouriteImage,
      @NonNull ImageView ivFavouriteRecommend, @NonNull ImageView ivLive,
      @NonNull ImageView ivPlanRouteIcon, @NonNull ProgressBar pbDownloading,
      @NonNull RoundImageView rivFavouriteHead, @NonNull TextView tvFavouriteComment,
      @NonNull TextView tvFavouriteTitle) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivFavouriteImage = ivFavouriteImage;
    this.ivFavouriteRecommend = ivFavouriteRecommend;
    this.ivLive = ivLive;
    this.ivPlanRouteIcon = ivPlanRouteIcon;
    this.pbDownloading = pbDownloading;
    this.rivFavouriteHead = rivFavouriteHead;
    this.tvFavouriteComment = tvFavouriteComment;
    this.tvFavouriteTitle = tvFavouriteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadbookLocusBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadbookLocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the root is added with addView
    // afterwards, which means parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_roadbook_locus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadbookLocusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches. If iv_live, the fourth lookup, is absent, the
    // break leaves id at R.id.iv_live and the three views already found are dropped.
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_favourite_image;
      ImageView ivFavouriteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFavouriteImage == null) {
        break missingId;
      }

      id = R.id.iv_favourite_recommend;
      ImageView ivFavouriteRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivFavouriteRecommend == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_planRouteIcon;
      ImageView ivPlanRouteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanRouteIcon == null) {
        break missingId;
      }

      id = R.id.pb_downloading;
      // The lookup's return type is inferred from the local variable. A view with this ID that is
      // not a ProgressBar fails here with ClassCastException rather than returning null.
      ProgressBar pbDownloading = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloading == null) {
        break missingId;
      }

      id = R.id.riv_favourite_head;
      RoundImageView rivFavouriteHead = ViewBindings.findChildViewById(rootView, id);
      if (rivFavouriteHead == null) {
        break missingId;
      }

      id = R.id.tv_favourite_comment;
      TextView tvFavouriteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteComment == null) {
        break missingId;
      }

      id = R.id.tv_favourite_title;
      TextView tvFavouriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Binding a root of another type
      // throws ClassCastException even when all nine children are found.
      return new ItemRoadbookLocusBinding((RelativeLayout) rootView, ivDownload, ivFavouriteImage,
          ivFavouriteRecommend, ivLive, ivPlanRouteIcon, pbDownloading, rivFavouriteHead,
          tvFavouriteComment, tvFavouriteTitle);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.taldelia.zenvito:id/iv_live".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
