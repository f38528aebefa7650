/*
 * Binds the activity_new_find layout: a LinearLayout root holding the iv_random image and a
 * SwipeToLoadLayout, whose refresh header, load-more footer and list are the app's own widget
 * classes. inflate always leads to bind, which finds the five child views by ID in a fixed order
 * and throws NullPointerException naming the first missing one. The instance is built only when
 * all five are present.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.widget.TryLuckRefreshHeadView;
import com.taldelia.zenvito.widget.CustomOnloadFooterView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ActivityNewFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRandom;

  /**
   * Declared as the app's CustomOnloadFooterView, just as swipeRefreshHeader is declared as
   * TryLuckRefreshHeadView. Views of other classes under these IDs fail bind with
   * ClassCastException.
   */
  @NonNull
  public final CustomOnloadFooterView swipeLoadMoreFooter;

  @NonNull
  public final TryLuckRefreshHeadView swipeRefreshHeader;

  /**
   * This is the RecyclerView from com.taldelia.zenvito.widget.wrapper. A view of another
   * RecyclerView class under swipe_target fails bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private ActivityNewFindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRandom,
      @NonNull CustomOnloadFooterView swipeLoadMoreFooter,
      @NonNull TryLuckRefreshHeadView swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.ivRandom = ivRandom;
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
  public static ActivityNewFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's root, which bind requires to be a
    // LinearLayout for its final cast.
    View root = inflater.inflate(R.layout.activity_new_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFindBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its ID can be reported.
    int id;
    // All five IDs are searched from rootView, so the header, footer and list are found through
    // the root, not through swipeToLoadLayout. swipeToLoadLayout itself is checked last, so a
    // layout missing both it and iv_random reports iv_random.
    missingId: {
      id = R.id.iv_random;
      ImageView ivRandom = ViewBindings.findChildViewById(rootView, id);
      if (ivRandom == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      CustomOnloadFooterView swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      TryLuckRefreshHeadView swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only here, after every lookup. A root of another type
      // passes all the checks and then throws ClassCastException.
      return new ActivityNewFindBinding((LinearLayout) rootView, ivRandom, swipeLoadMoreFooter,
          swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
