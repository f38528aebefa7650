/*
 * Binds the activity_recent_contacts layout's RelativeLayout root and its five required children:
 * a SwipeToLoadLayout, its header, footer and target views, and a TextView. Either inflate
 * overload passes the inflated root to bind. bind looks the ids up in a fixed order and returns a
 * binding only when all five are found; otherwise it throws a NullPointerException with the first
 * missing id's resource name.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.CustomOnloadFooterView;
import com.taldelia.zenvito.widget.CustomRefreshHeadView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ActivityRecentContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomOnloadFooterView swipeLoadMoreFooter;

  @NonNull
  public final CustomRefreshHeadView swipeRefreshHeader;

  /**
   * The type here is the project's own com.taldelia.zenvito.widget.wrapper.RecyclerView, not the
   * androidx class, so the swipe_target view in the layout must be of that class or a subclass.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvEmptyHint;

  private ActivityRecentContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomOnloadFooterView swipeLoadMoreFooter,
      @NonNull CustomRefreshHeadView swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back for bind to cast. Attaching
    // is done by hand afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentContactsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // A failed lookup breaks to the error path, with id still holding the id just tried. Example:
    // if swipe_target and tv_empty_hint are both absent, only swipe_target is reported.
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

      // Reached only after all five lookups succeed. rootView must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityRecentContactsBinding((RelativeLayout) rootView, swipeLoadMoreFooter,
          swipeRefreshHeader, swipeTarget, swipeToLoadLayout, tvEmptyHint);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
