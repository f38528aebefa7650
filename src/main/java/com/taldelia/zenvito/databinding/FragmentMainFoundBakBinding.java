/*
 * Binds the nine child views of the fragment_main_found_bak layout, whose root must be a
 * CoordinatorLayout, to typed public fields. The IDs, field types and lookup order match
 * FragmentMainFoundBinding; only the inflated layout resource differs. inflate builds the view
 * tree and passes its root to bind. bind walks the IDs in field order and returns a binding only
 * when each is found; otherwise it throws with the name of the first absent ID. Several fields use
 * app or third-party view classes, and the layout's elements must be those classes or subclasses
 * for the typed lookups to succeed.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.module.main.ui.layout.FoundBannerItemView;
import com.taldelia.zenvito.widget.wrapper.AppBarLayout;
import com.taldelia.zenvito.widget.wrapper.CollapsingToolbarLayout;

public final class FragmentMainFoundBakBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as CoordinatorLayout to match the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the wrapper AppBarLayout from com.taldelia.zenvito.widget.wrapper, not the Material
   * one. The layout must declare this class or a subclass, or bind() throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BaseStatusBarView baseStatusBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FoundBannerItemView foundBannerItemview;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LRecyclerView lrecycleview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv123;

  /**
   * Typed as plain View, so any element carrying the ID view satisfies this lookup regardless of
   * its class.
   */
  @NonNull
  public final View view;

  private FragmentMainFoundBakBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BaseStatusBarView baseStatusBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FoundBannerItemView foundBannerItemview, @NonNull ImageView ivSearch,
      @NonNull LRecyclerView lrecycleview, @NonNull Toolbar toolbar, @NonNull TextView tv123,
      @NonNull View view) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.baseStatusBar = baseStatusBar;
    this.collapsingToolbar = collapsingToolbar;
    this.foundBannerItemview = foundBannerItemview;
    this.ivSearch = ivSearch;
    this.lrecycleview = lrecycleview;
    this.toolbar = toolbar;
    this.tv123 = tv123;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFoundBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFoundBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_main_found_bak, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFoundBakBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // With baseStatusBar and toolbar both missing, appbar passes, baseStatusBar is checked second
    // and stops the block, so the message names baseStatusBar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.baseStatusBar;
      BaseStatusBarView baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      // The wrapper CollapsingToolbarLayout type is enforced by the cast on this assignment.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.found_banner_itemview;
      FoundBannerItemView foundBannerItemview = ViewBindings.findChildViewById(rootView, id);
      if (foundBannerItemview == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lrecycleview;
      LRecyclerView lrecycleview = ViewBindings.findChildViewById(rootView, id);
      if (lrecycleview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_123;
      TextView tv123 = ViewBindings.findChildViewById(rootView, id);
      if (tv123 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs after all nine lookups, so a root of another class
      // surfaces as ClassCastException, not as a missing-ID message.
      return new FragmentMainFoundBakBinding((CoordinatorLayout) rootView, appbar, baseStatusBar,
          collapsingToolbar, foundBannerItemview, ivSearch, lrecycleview, toolbar, tv123, view);
    }
    // The int ID becomes its package:type/entry name for the message; an ID unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
