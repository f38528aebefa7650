/*
 * Binds a layout whose root is a SwipeLayout holding a RefreshView, a MoreView and a RecyclerView,
 * each exposed as a final field. inflate loads the layout and passes its root to bind, which
 * checks the three children in a fixed order before constructing. The root is held twice: as
 * rootView for getRoot and as the public swipeLayout field, both the same object.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasadex.widget.swipe.SwipeLayout;
import cn.drasadex.widget.swipe.refresh.MoreView;
import cn.drasadex.widget.swipe.refresh.RefreshView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ViewRefreshLoadBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Same object as rootView, since bind casts the root once and passes it for both.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final MoreView swipeMore;

  /**
   * This is the wrapper type from com.taldelia.zenvito.widget.wrapper, not the androidx
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView swipeRecycler;

  @NonNull
  public final RefreshView swipeRefresh;

  private ViewRefreshLoadBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout,
      @NonNull MoreView swipeMore, @NonNull RecyclerView swipeRecycler,
      @NonNull RefreshView swipeRefresh) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.swipeMore = swipeMore;
    this.swipeRecycler = swipeRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create matching layout params without attaching. The
    // addView call then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_refresh_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshLoadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root needs no lookup, so it can never trigger the missing-id exit. If the root is not
      // a SwipeLayout, this cast throws ClassCastException before any child is checked.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.swipe_more;
      MoreView swipeMore = ViewBindings.findChildViewById(rootView, id);
      if (swipeMore == null) {
        break missingId;
      }

      id = R.id.swipe_recycler;
      RecyclerView swipeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      RefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ViewRefreshLoadBinding((SwipeLayout) rootView, swipeLayout, swipeMore,
          swipeRecycler, swipeRefresh);
    }
    // With swipe_more present but swipe_recycler absent, id still holds R.id.swipe_recycler, and
    // the message ends in id/swipe_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
