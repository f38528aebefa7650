/*
 * Binds the activity_topic_info layout to typed fields, so callers reach its twelve child views
 * without findViewById. inflate builds the view tree from the layout and hands its root to bind;
 * bind can also be called alone on a tree inflated elsewhere. bind looks up every required child
 * by ID and either returns a fully populated binding or throws, naming the first ID it could not
 * find, so no field is null once construction succeeds.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.AppBarLayout;
import com.taldelia.zenvito.widget.wrapper.CollapsingToolbarLayout;
import com.taldelia.zenvito.widget.wrapper.FloatingActionButton;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ActivityTopicInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is a different view from the
   * public field named root, which is a RelativeLayout child found by R.id.root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * AppBarLayout, CollapsingToolbarLayout, FloatingActionButton and RecyclerView here are the
   * project's widget.wrapper classes; the layout must declare those classes or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView card;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabAddRb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView lrecycleview;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityTopicInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CardView card, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabAddRb, @NonNull ImageView ivBack, @NonNull ImageView ivImg,
      @NonNull ImageView ivShare, @NonNull RecyclerView lrecycleview, @NonNull RelativeLayout root,
      @NonNull TextView tvDes, @NonNull TextView tvTitle, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.card = card;
    this.collapsingToolbar = collapsingToolbar;
    this.fabAddRb = fabAddRb;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivShare = ivShare;
    this.lrecycleview = lrecycleview;
    this.root = root;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not the parent; the
    // parent still supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_topic_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, so the exception
    // names the first missing view in lookup order; e.g. if appbar is found but card is not, the
    // message names card and the later IDs are never checked.
    missingId: {
      id = R.id.appbar;
      // Searches the children of rootView, not rootView itself, so an ID placed on the root
      // element is not matched.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab_add_rb;
      FloatingActionButton fabAddRb = ViewBindings.findChildViewById(rootView, id);
      if (fabAddRb == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lrecycleview;
      RecyclerView lrecycleview = ViewBindings.findChildViewById(rootView, id);
      if (lrecycleview == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Assumes the layout's root element is a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityTopicInfoBinding((CoordinatorLayout) rootView, appbar, card,
          collapsingToolbar, fabAddRb, ivBack, ivImg, ivShare, lrecycleview, root, tvDes, tvTitle,
          tvUpdateTime);
    }
    // Reached only by break; the resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
