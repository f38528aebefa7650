/*
 * Holds typed references into the app_swipetoloadlayout_nohead layout: a SwipeToLoadLayout root
 * containing a CustomOnloadFooterView and a RecyclerView, with no header field. inflate creates
 * the tree and passes it to bind. bind finds both children by ID and throws on the first missing
 * one before calling the private constructor.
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
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class AppSwipetoloadlayoutNoheadBinding implements ViewBinding {
  @NonNull
  private final SwipeToLoadLayout rootView;

  @NonNull
  public final CustomOnloadFooterView swipeLoadMoreFooter;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private AppSwipetoloadlayoutNoheadBinding(@NonNull SwipeToLoadLayout rootView,
      @NonNull CustomOnloadFooterView swipeLoadMoreFooter, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public SwipeToLoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSwipetoloadlayoutNoheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSwipetoloadlayoutNoheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is a separate step that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.app_swipetoloadlayout_nohead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSwipetoloadlayoutNoheadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipe_load_more_footer;
      CustomOnloadFooterView swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type would throw ClassCastException.
      SwipeToLoadLayout swipeToLoadLayout = (SwipeToLoadLayout) rootView;

      return new AppSwipetoloadlayoutNoheadBinding((SwipeToLoadLayout) rootView, swipeLoadMoreFooter,
          swipeTarget, swipeToLoadLayout);
    }
    // Reached only via break, with id at the failed lookup: a missing swipe_load_more_footer is
    // reported without swipe_target ever being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
