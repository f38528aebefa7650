/*
 * Binds the fragment_refresh_load layout, a FrameLayout root, to typed final fields for a
 * SwipeToLoadLayout with its CustomRefreshHeadView header, CustomOnloadFooterView footer and a
 * wrapper RecyclerView target. inflate builds the tree and passes it to bind. bind resolves the
 * four children by id in a fixed order and throws a NullPointerException naming the first absent
 * one. The header, target and layout ids are the same ones FragmentRecentChatsBinding uses; this
 * layout adds swipe_load_more_footer.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.CustomOnloadFooterView;
import com.taldelia.zenvito.widget.CustomRefreshHeadView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class FragmentRefreshLoadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id swipe_load_more_footer. It must be a CustomOnloadFooterView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomOnloadFooterView swipeLoadMoreFooter;

  @NonNull
  public final CustomRefreshHeadView swipeRefreshHeader;

  /**
   * The app's widget.wrapper RecyclerView, not the AndroidX class.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private FragmentRefreshLoadBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. Passing true for attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_refresh_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshLoadBinding bind(@NonNull View rootView) {
    // id records the lookup that failed, so the error reports the first missing view.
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

      // The camelCase id must match the layout spelling exactly.
      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // The root cast runs after all lookups. A non-FrameLayout root throws ClassCastException
      // here.
      return new FragmentRefreshLoadBinding((FrameLayout) rootView, swipeLoadMoreFooter,
          swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // If the footer is missing, its check is first and breaks immediately, so the message ends in
    // id/swipe_load_more_footer whatever else is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
