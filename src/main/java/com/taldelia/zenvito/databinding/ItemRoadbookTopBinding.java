/*
 * Binds the item_roadbook_top layout, a RelativeLayout holding a FrameLayout, an ImageView, a
 * MyJZViseoPlayerStandard, a LinearLayout, a CircleImageView and three TextViews. The inflate
 * overloads create the view tree and hand it to bind. bind finds all eight children by ID in field
 * order and builds the binding only if every one is found; otherwise it throws
 * NullPointerException naming the missing ID. The fields are final, so each binding stays tied to
 * the views of one inflated root.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.MyJZViseoPlayerStandard;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRoadbookTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final MyJZViseoPlayerStandard jzvpsVideo;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final CircleImageView rivHeadimage;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUname;

  private ItemRoadbookTopBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flCover,
      @NonNull ImageView ivCover, @NonNull MyJZViseoPlayerStandard jzvpsVideo,
      @NonNull LinearLayout llUser, @NonNull CircleImageView rivHeadimage,
      @NonNull TextView tvCreateTime, @NonNull TextView tvTitle, @NonNull TextView tvUname) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.jzvpsVideo = jzvpsVideo;
    this.llUser = llUser;
    this.rivHeadimage = rivHeadimage;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
    this.tvUname = tvUname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadbookTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadbookTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent after inflation, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_roadbook_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadbookTopBinding bind(@NonNull View rootView) {
    int id;
    // If several views are missing, only the first in lookup order is reported, because the break
    // happens at the first null.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.jzvps_video;
      // A view under jzvps_video that is not a MyJZViseoPlayerStandard causes a ClassCastException
      // here. In the same way, riv_headimage must be a CircleImageView.
      MyJZViseoPlayerStandard jzvpsVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzvpsVideo == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.riv_headimage;
      CircleImageView rivHeadimage = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadimage == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_uname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The eight children are passed to the constructor
      // in the same order as the lookups.
      return new ItemRoadbookTopBinding((RelativeLayout) rootView, flCover, ivCover, jzvpsVideo,
          llUser, rivHeadimage, tvCreateTime, tvTitle, tvUname);
    }
    // getResourceName gives the package-qualified name of the failed ID, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
