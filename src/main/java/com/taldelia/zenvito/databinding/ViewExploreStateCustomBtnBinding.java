/*
 * Gives typed access to the views of the view_explore_state_custom_btn layout: an image button,
 * three LinearLayout groups and seven text labels. The inflate overloads create the view tree and
 * hand it to bind. bind checks every required child by id in a fixed order and throws on the first
 * one that is missing. On success it stores the views in a new instance and casts the root to
 * ConstraintLayout, which getRoot returns.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewExploreStateCustomBtnBinding implements ViewBinding {
  /**
   * The layout's top view; it is not one of the looked-up children, because the lookups search
   * only below the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibStateBtn;

  @NonNull
  public final LinearLayout llExploreLive;

  @NonNull
  public final LinearLayout llExploreNormal;

  @NonNull
  public final LinearLayout llNoExplore;

  @NonNull
  public final TextView tvExploreLive;

  @NonNull
  public final TextView tvExploreNormal;

  @NonNull
  public final TextView tvFinishLive;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveShare;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvSave;

  /**
   * Reachable only from bind, which guarantees every argument is non-null before construction.
   */
  private ViewExploreStateCustomBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibStateBtn, @NonNull LinearLayout llExploreLive,
      @NonNull LinearLayout llExploreNormal, @NonNull LinearLayout llNoExplore,
      @NonNull TextView tvExploreLive, @NonNull TextView tvExploreNormal,
      @NonNull TextView tvFinishLive, @NonNull TextView tvLive, @NonNull TextView tvLiveShare,
      @NonNull TextView tvPause, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ibStateBtn = ibStateBtn;
    this.llExploreLive = llExploreLive;
    this.llExploreNormal = llExploreNormal;
    this.llNoExplore = llNoExplore;
    this.tvExploreLive = tvExploreLive;
    this.tvExploreNormal = tvExploreNormal;
    this.tvFinishLive = tvFinishLive;
    this.tvLive = tvLive;
    this.tvLiveShare = tvLiveShare;
    this.tvPause = tvPause;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreStateCustomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreStateCustomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed on, so inflate returns the new root, not the
    // parent that it would otherwise return.
    View root = inflater.inflate(R.layout.view_explore_state_custom_btn, parent, false);
    // Adding the view here requires a non-null parent; a null parent with true causes a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreStateCustomBtnBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the error after the block names the exact missing
    // view.
    int id;
    // Leaving this labeled block early skips the return and falls through to the exception below.
    missingId: {
      id = R.id.ib_stateBtn;
      // Returns null if no descendant of rootView has this id, or if rootView is not a ViewGroup.
      ImageButton ibStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibStateBtn == null) {
        break missingId;
      }

      id = R.id.ll_explore_live;
      LinearLayout llExploreLive = ViewBindings.findChildViewById(rootView, id);
      if (llExploreLive == null) {
        break missingId;
      }

      id = R.id.ll_explore_normal;
      LinearLayout llExploreNormal = ViewBindings.findChildViewById(rootView, id);
      if (llExploreNormal == null) {
        break missingId;
      }

      id = R.id.ll_no_explore;
      LinearLayout llNoExplore = ViewBindings.findChildViewById(rootView, id);
      if (llNoExplore == null) {
        break missingId;
      }

      id = R.id.tv_explore_live;
      TextView tvExploreLive = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreLive == null) {
        break missingId;
      }

      id = R.id.tv_explore_normal;
      TextView tvExploreNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreNormal == null) {
        break missingId;
      }

      id = R.id.tv_finish_live;
      TextView tvFinishLive = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishLive == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_share;
      TextView tvLiveShare = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveShare == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new ViewExploreStateCustomBtnBinding((ConstraintLayout) rootView, ibStateBtn,
          llExploreLive, llExploreNormal, llNoExplore, tvExploreLive, tvExploreNormal, tvFinishLive,
          tvLive, tvLiveShare, tvPause, tvSave);
    }
    // Converts the last assigned id into its full resource name, for example one ending in
    // id/tv_save if that were the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
