/*
 * Binds the nine child views of the fragment_main_found layout to typed fields under a
 * CoordinatorLayout root, reusing the IDs, types and order of FragmentMainFoundBakBinding with its
 * own layout resource. Callers get an instance from inflate, which inflates and then calls bind,
 * or from bind on an existing root. bind stops at the first ID it cannot find and throws with that
 * ID's resource name, so a returned binding has every field set. The layout elements for the
 * wrapper AppBarLayout, BaseStatusBarView, FoundBannerItemView and LRecyclerView fields must be
 * those classes or subclasses.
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

public final class FragmentMainFoundBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wrapper AppBarLayout, not the Material one; the lookup in bind casts to this type.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BaseStatusBarView baseStatusBar;

  /**
   * This is the wrapper CollapsingToolbarLayout from com.taldelia.zenvito.widget.wrapper. A layout
   * element of another class throws ClassCastException at the lookup.
   */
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
   * Plain View type, so the lookup for this ID cannot fail on class, only on absence.
   */
  @NonNull
  public final View view;

  private FragmentMainFoundBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BaseStatusBarView baseStatusBar,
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
  public static FragmentMainFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes produce no LayoutParams
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; attachToRoot stays false so the returned view is the
    // layout root that bind expects rather than parent.
    View root = inflater.inflate(R.layout.fragment_main_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // If the layout lacked found_banner_itemview, appbar, baseStatusBar and collapsingToolbar
    // would pass, the fourth lookup would break out, and the message would name
    // found_banner_itemview.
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
      // LRecyclerView comes from a third-party library, and the element must be that class or a
      // subclass for this cast to succeed.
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

      // Reached only when all nine lookups succeed; the root cast can still throw
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentMainFoundBinding((CoordinatorLayout) rootView, appbar, baseStatusBar,
          collapsingToolbar, foundBannerItemview, ivSearch, lrecycleview, toolbar, tv123, view);
    }
    // Converts the ID to its full resource name for the message; an unknown ID throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
