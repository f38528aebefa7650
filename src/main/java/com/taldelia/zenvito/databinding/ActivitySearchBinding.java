/*
 * Binds the activity_search layout, a LinearLayout root with an edit field, its LinearLayout, and
 * a SwipeToLoadLayout group. That group is made up of a custom refresh header, a custom load-more
 * footer and the app's wrapper RecyclerView. inflate builds the tree and hands the root to bind.
 * bind fetches the six children in field order and returns the binding, or throws naming the first
 * one not found.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.CustomOnloadFooterView;
import com.taldelia.zenvito.widget.CustomRefreshHeadView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFollowSearch;

  @NonNull
  public final LinearLayout llFollowSearch;

  @NonNull
  public final CustomOnloadFooterView swipeLoadMoreFooter;

  @NonNull
  public final CustomRefreshHeadView swipeRefreshHeader;

  /**
   * This is the app's wrapper RecyclerView type; the view under swipe_target must be of this class
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * This holds the SwipeToLoadLayout itself, separate from the header, footer and target it
   * contains, which are exposed as their own fields.
   */
  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etFollowSearch,
      @NonNull LinearLayout llFollowSearch, @NonNull CustomOnloadFooterView swipeLoadMoreFooter,
      @NonNull CustomRefreshHeadView swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.etFollowSearch = etFollowSearch;
    this.llFollowSearch = llFollowSearch;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters because attachToRoot is false; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first. A null result breaks out with id still set, so the
    // throw can name the view that was not found.
    missingId: {
      id = R.id.et_follow_search;
      EditText etFollowSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFollowSearch == null) {
        break missingId;
      }

      id = R.id.ll_follow_search;
      LinearLayout llFollowSearch = ViewBindings.findChildViewById(rootView, id);
      if (llFollowSearch == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      CustomOnloadFooterView swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      CustomRefreshHeadView swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      // swipe_target is looked up from the root, not from swipeToLoadLayout, so the search covers
      // everything below the root.
      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type is reported only after
      // all six children are found.
      return new ActivitySearchBinding((LinearLayout) rootView, etFollowSearch, llFollowSearch,
          swipeLoadMoreFooter, swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // Example: with both swipe views found but swipe_target absent, id is R.id.swipe_target and
    // the message ends with id/swipe_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
