/*
 * Binds the activity_found_detail layout, a RelativeLayout root with four RelativeLayout button
 * containers, a LinearLayout, an ImageView and TextView pair, and a ViewPager. inflate produces
 * the tree, and bind checks all eight ids in order, building the holder only if none is missing.
 * getRoot returns the root passed to bind, so the fields and the root always describe one tree.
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
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;

public final class ActivityFoundDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomCommentBtn;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final RelativeLayout bottomDetailBtn;

  @NonNull
  public final RelativeLayout bottomDownloadBtn;

  @NonNull
  public final RelativeLayout bottomShareBtn;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final TextView likeBtnNum;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; only bind calls it, after confirming that each of the eight views exists.
   */
  private ActivityFoundDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomCommentBtn, @NonNull LinearLayout bottomContent,
      @NonNull RelativeLayout bottomDetailBtn, @NonNull RelativeLayout bottomDownloadBtn,
      @NonNull RelativeLayout bottomShareBtn, @NonNull ImageView likeBtn,
      @NonNull TextView likeBtnNum, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomCommentBtn = bottomCommentBtn;
    this.bottomContent = bottomContent;
    this.bottomDetailBtn = bottomDetailBtn;
    this.bottomDownloadBtn = bottomDownloadBtn;
    this.bottomShareBtn = bottomShareBtn;
    this.likeBtn = likeBtn;
    this.likeBtnNum = likeBtnNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_found_detail, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoundDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the id that failed. A successful pass returns from inside the block and never
    // reaches that path.
    missingId: {
      id = R.id.bottom_commentBtn;
      RelativeLayout bottomCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentBtn == null) {
        break missingId;
      }

      id = R.id.bottom_Content;
      LinearLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottom_detailBtn;
      RelativeLayout bottomDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomDetailBtn == null) {
        break missingId;
      }

      id = R.id.bottom_downloadBtn;
      RelativeLayout bottomDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomDownloadBtn == null) {
        break missingId;
      }

      id = R.id.bottom_shareBtn;
      RelativeLayout bottomShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareBtn == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      ImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.likeBtnNum;
      TextView likeBtnNum = ViewBindings.findChildViewById(rootView, id);
      if (likeBtnNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout or a subclass; any other
      // type fails here with a ClassCastException.
      return new ActivityFoundDetailBinding((RelativeLayout) rootView, bottomCommentBtn,
          bottomContent, bottomDetailBtn, bottomDownloadBtn, bottomShareBtn, likeBtn, likeBtnNum,
          viewpager);
    }
    // Only the first missing id in lookup order is reported; if likeBtn and viewpager are both
    // absent, the message names likeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
