/*
 * Holds typed references into the app_swipetoloadlayout layout, whose root is a SwipeToLoadLayout
 * containing a CustomRefreshHeadView, a CustomOnloadFooterView and a RecyclerView from the
 * widget.wrapper package. inflate builds the tree and hands it to bind. bind looks up the three
 * children by ID in a fixed order and throws on the first one absent, so a returned instance never
 * holds a null view.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.CustomOnloadFooterView;
import com.taldelia.zenvito.widget.CustomRefreshHeadView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class AppSwipetoloadlayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeToLoadLayout rootView;

  @NonNull
  public final CustomOnloadFooterView swipeLoadMoreFooter;

  @NonNull
  public final CustomRefreshHeadView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * The same object as rootView; both are the layout's root.
   */
  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private AppSwipetoloadlayoutBinding(@NonNull SwipeToLoadLayout rootView,
      @NonNull CustomOnloadFooterView swipeLoadMoreFooter,
      @NonNull CustomRefreshHeadView swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public SwipeToLoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSwipetoloadlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSwipetoloadlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. attachToParent true adds the root below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.app_swipetoloadlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSwipetoloadlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // Cast after the three lookups, so a missing child is reported before a wrong root type. A
      // root that is not a SwipeToLoadLayout throws ClassCastException here.
      SwipeToLoadLayout swipeToLoadLayout = (SwipeToLoadLayout) rootView;

      return new AppSwipetoloadlayoutBinding((SwipeToLoadLayout) rootView, swipeLoadMoreFooter,
          swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // id holds the failed lookup: if swipe_refresh_header is missing, the message names it and
    // swipe_target is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
