/*
 * Binds the view_download_item layout, whose root is a SwipeMenuLayout, to typed view references.
 * The inflate overloads inflate that layout and pass the root to bind. bind looks up fifteen child
 * views by id and takes the root itself as the swipeLayout field. It then builds the binding
 * through the private constructor, or throws a NullPointerException naming the first id it could
 * not find. Each binding only holds references into the one tree it was bound to.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ViewDownloadItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout btnActionArea;

  @NonNull
  public final ConstraintLayout contentRight;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDownloading;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llProgressGroup;

  @NonNull
  public final LinearLayout llUnFinish;

  @NonNull
  public final ProgressBar pbDownload;

  /**
   * Not looked up among the children: it is the root view itself, cast to SwipeMenuLayout in bind.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all fifteen child views.
   */
  private ViewDownloadItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout btnActionArea, @NonNull ConstraintLayout contentRight,
      @NonNull ImageView imDelete, @NonNull ConstraintLayout itemContent,
      @NonNull ImageView ivRoute, @NonNull View line, @NonNull LinearLayout llDownloading,
      @NonNull LinearLayout llFinish, @NonNull LinearLayout llProgressGroup,
      @NonNull LinearLayout llUnFinish, @NonNull ProgressBar pbDownload,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvProgress,
      @NonNull TextView tvSummary, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionArea = btnActionArea;
    this.contentRight = contentRight;
    this.imDelete = imDelete;
    this.itemContent = itemContent;
    this.ivRoute = ivRoute;
    this.line = line;
    this.llDownloading = llDownloading;
    this.llFinish = llFinish;
    this.llProgressGroup = llProgressGroup;
    this.llUnFinish = llUnFinish;
    this.pbDownload = pbDownload;
    this.swipeLayout = swipeLayout;
    this.tvProgress = tvProgress;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller is responsible for placing getRoot
    // somewhere, such as a list item holder.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. attachToRoot is false here, and attachment is done
    // just below when requested.
    View root = inflater.inflate(R.layout.view_download_item, parent, false);
    // Requires a non-null parent when true, since parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadItemBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id and then looks it up, breaking out on null. The exception after the block
    // therefore reports the first missing id in this order.
    missingId: {
      id = R.id.btn_action_area;
      FrameLayout btnActionArea = ViewBindings.findChildViewById(rootView, id);
      if (btnActionArea == null) {
        break missingId;
      }

      id = R.id.content_right;
      ConstraintLayout contentRight = ViewBindings.findChildViewById(rootView, id);
      if (contentRight == null) {
        break missingId;
      }

      id = R.id.im_delete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.item_content;
      ConstraintLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.iv_route;
      ImageView ivRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_downloading;
      LinearLayout llDownloading = ViewBindings.findChildViewById(rootView, id);
      if (llDownloading == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_progress_group;
      LinearLayout llProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (llProgressGroup == null) {
        break missingId;
      }

      id = R.id.ll_unFinish;
      LinearLayout llUnFinish = ViewBindings.findChildViewById(rootView, id);
      if (llUnFinish == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it. The cast throws ClassCastException, not the
      // missing-view exception, if the root is some other type.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Same cast as the swipeLayout line. At this point every looked-up view is non-null.
      return new ViewDownloadItemBinding((SwipeMenuLayout) rootView, btnActionArea, contentRight,
          imDelete, itemContent, ivRoute, line, llDownloading, llFinish, llProgressGroup,
          llUnFinish, pbDownload, swipeLayout, tvProgress, tvSummary, tvTime, tvTitle);
    }
    // Resolves the last attempted id to its resource name for the message. For example, a missing
    // tv_time view is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
