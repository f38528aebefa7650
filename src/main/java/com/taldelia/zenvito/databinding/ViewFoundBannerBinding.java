/*
 * Gives typed access to the views of the view_found_banner layout: a banner, a list, a horizontal
 * scroll area and seven LinearLayout groups. Callers create it through inflate, which builds the
 * views and calls bind, or call bind directly on a view they already have. bind resolves the ten
 * children in a fixed order, throws on the first one that is absent, and casts the root to
 * ConstraintLayout for getRoot.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.youth.banner.Banner;

public final class ViewFoundBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner foundBanner;

  /**
   * This field's type is the app's own wrapper class named RecyclerView, not the androidx widget,
   * so the layout must use that class at found_banner_recycle.
   */
  @NonNull
  public final RecyclerView foundBannerRecycle;

  @NonNull
  public final HorizontalScrollView hsGoodsList;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llNewFind;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llOli;

  @NonNull
  public final LinearLayout llReccer;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LinearLayout llStore;

  /**
   * All eleven views must already be non-null; bind enforces this before calling.
   */
  private ViewFoundBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner foundBanner,
      @NonNull RecyclerView foundBannerRecycle, @NonNull HorizontalScrollView hsGoodsList,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llNewFind, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llOli, @NonNull LinearLayout llReccer, @NonNull LinearLayout llRoute,
      @NonNull LinearLayout llStore) {
    this.rootView = rootView;
    this.foundBanner = foundBanner;
    this.foundBannerRecycle = foundBannerRecycle;
    this.hsGoodsList = hsGoodsList;
    this.llMenu = llMenu;
    this.llNewFind = llNewFind;
    this.llNote = llNote;
    this.llOli = llOli;
    this.llReccer = llReccer;
    this.llRoute = llRoute;
    this.llStore = llStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoundBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it is neither attached nor measured against a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoundBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root; attaching is done by hand below when
    // requested.
    View root = inflater.inflate(R.layout.view_found_banner, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoundBannerBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives the break and can be reported.
    int id;
    // A break from any lookup below jumps past the return straight to the exception.
    missingId: {
      id = R.id.found_banner;
      // Lookups begin at the root's children, so an id placed on the root itself would never be
      // found here.
      Banner foundBanner = ViewBindings.findChildViewById(rootView, id);
      if (foundBanner == null) {
        break missingId;
      }

      id = R.id.found_banner_recycle;
      RecyclerView foundBannerRecycle = ViewBindings.findChildViewById(rootView, id);
      if (foundBannerRecycle == null) {
        break missingId;
      }

      id = R.id.hs_goodsList;
      HorizontalScrollView hsGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (hsGoodsList == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_newFind;
      LinearLayout llNewFind = ViewBindings.findChildViewById(rootView, id);
      if (llNewFind == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_oli;
      LinearLayout llOli = ViewBindings.findChildViewById(rootView, id);
      if (llOli == null) {
        break missingId;
      }

      id = R.id.ll_reccer;
      LinearLayout llReccer = ViewBindings.findChildViewById(rootView, id);
      if (llReccer == null) {
        break missingId;
      }

      id = R.id.ll_route;
      LinearLayout llRoute = ViewBindings.findChildViewById(rootView, id);
      if (llRoute == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; a root of another type than
      // ConstraintLayout throws ClassCastException.
      return new ViewFoundBannerBinding((ConstraintLayout) rootView, foundBanner, foundBannerRecycle, hsGoodsList, llMenu, llNewFind, llNote, llOli, llReccer, llRoute, llStore);
    }
    // If both ll_route and ll_store were absent, only ll_route is named, because lookups stop at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
