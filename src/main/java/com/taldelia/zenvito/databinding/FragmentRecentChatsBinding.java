/*
 * Binds the fragment_recent_chats layout, a FrameLayout root, to typed final fields for a
 * SwipeToLoadLayout, its CustomRefreshHeadView header, the app's wrapper RecyclerView and an
 * empty-hint TextView. Both inflate overloads build the tree and call bind. bind looks the four
 * children up in a fixed order and throws at the first missing one. Unlike
 * FragmentRefreshLoadBinding, which uses the same three swipe ids, this layout has no load-more
 * footer.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.CustomRefreshHeadView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class FragmentRecentChatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomRefreshHeadView swipeRefreshHeader;

  /**
   * Typed as the app's widget.wrapper RecyclerView, not the AndroidX class. The view with id
   * swipe_target must be that class or a subclass.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvEmptyHint;

  private FragmentRecentChatsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomRefreshHeadView swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_recent_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentChatsBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so the message after a break names it.
    int id;
    missingId: {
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

      // This id is spelled in camelCase, unlike its siblings. The layout id and
      // R.id.swipeToLoadLayout must keep that exact spelling.
      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all four children are found. A root of another
      // type throws ClassCastException.
      return new FragmentRecentChatsBinding((FrameLayout) rootView, swipeRefreshHeader, swipeTarget,
          swipeToLoadLayout, tvEmptyHint);
    }
    // When both swipe_target and tv_empty_hint are absent, the swipe_target check breaks first, so
    // the message ends in id/swipe_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
