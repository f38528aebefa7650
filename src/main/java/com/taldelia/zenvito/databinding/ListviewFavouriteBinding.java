/*
 * Binds the listview_favourite layout, whose RelativeLayout root holds a checkbox, five image
 * views, a progress bar, a round image and two text views. inflate builds the tree, and bind
 * resolves these ten children by id in field order. It builds the binding only when every one is
 * present. At the first absent id it stops and throws a NullPointerException carrying that id's
 * resource name, so a partly filled binding is never returned.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ListviewFavouriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.checkbox, the same id that LayoutTopicsItemBinding uses. Each lookup
   * searches only below its own binding's rootView, so the two layouts do not interfere.
   */
  @NonNull
  public final CheckBox checkbox;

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

  /**
   * Typed as ProgressBar, so the layout may place any ProgressBar subclass at pb_downloading; the
   * lookup only needs the found view to be assignable.
   */
  @NonNull
  public final ProgressBar pbDownloading;

  /**
   * The cn.drasadex RoundImageView, the same class LayoutRecordingDotPanelBinding uses for its
   * round images. The layout must declare it at riv_favourite_head.
   */
  @NonNull
  public final RoundImageView rivFavouriteHead;

  @NonNull
  public final TextView tvFavouriteComment;

  @NonNull
  public final TextView tvFavouriteTitle;

  /**
   * Called only from bind. Five parameters share the type ImageView, so their order at the call
   * decides which view lands in which field, and a swap would compile without notice.
   */
  private ListviewFavouriteBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivDownload, @NonNull ImageView ivFavouriteImage,
      @NonNull ImageView ivFavouriteRecommend, @NonNull ImageView ivLive,
      @NonNull ImageView ivPlanRouteIcon, @NonNull ProgressBar pbDownloading,
      @NonNull RoundImageView rivFavouriteHead, @NonNull TextView tvFavouriteComment,
      @NonNull TextView tvFavouriteTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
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
  public static ListviewFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_favourite, parent, false);
    // With attachToParent true, parent must be non-null. Otherwise the root is returned detached,
    // with layout params shaped for parent if one was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFavouriteBinding bind(@NonNull View rootView) {
    // After a break, id holds the lookup that failed. For a row lacking both iv_live and
    // tv_favourite_title, it is R.id.iv_live, since iv_live is checked first.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      // Runs only when all ten lookups found a view. The cast needs the layout's root to be a
      // RelativeLayout.
      return new ListviewFavouriteBinding((RelativeLayout) rootView, checkbox, ivDownload,
          ivFavouriteImage, ivFavouriteRecommend, ivLive, ivPlanRouteIcon, pbDownloading,
          rivFavouriteHead, tvFavouriteComment, tvFavouriteTitle);
    }
    // getResourceName turns the failing integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
