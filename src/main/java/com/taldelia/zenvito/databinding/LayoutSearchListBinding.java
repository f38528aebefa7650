/*
 * Binds the layout_search_list layout, whose RelativeLayout root holds a search field, a button,
 * an empty-state view and a list. inflate builds the tree, and bind looks up the five children in
 * field order, emptyView first and searchEdit last. A missing view is reported by its resource
 * name in a NullPointerException before any binding exists. Several fields use project or
 * third-party view types, so the layout must declare those exact classes at the matching ids.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.widget.EditFocusHintChangeView;
import com.taldelia.zenvito.widget.EmptyView;

public final class LayoutSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LRecyclerView lrecycleview;

  /**
   * A RelativeLayout nested under the root and found by R.id.rl_search; it is not the object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final Button routeSearch;

  @NonNull
  public final EditFocusHintChangeView searchEdit;

  private LayoutSearchListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
      @NonNull LRecyclerView lrecycleview, @NonNull RelativeLayout rlSearch,
      @NonNull Button routeSearch, @NonNull EditFocusHintChangeView searchEdit) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lrecycleview = lrecycleview;
    this.rlSearch = rlSearch;
    this.routeSearch = routeSearch;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lrecycleview;
      LRecyclerView lrecycleview = ViewBindings.findChildViewById(rootView, id);
      if (lrecycleview == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.route_search;
      Button routeSearch = ViewBindings.findChildViewById(rootView, id);
      if (routeSearch == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      // Assigning to EditFocusHintChangeView casts the found view, so a plain EditText at this id
      // would raise a ClassCastException here.
      EditFocusHintChangeView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. rootView is cast to RelativeLayout,
      // so the layout's root must be one.
      return new LayoutSearchListBinding((RelativeLayout) rootView, emptyView, lrecycleview,
          rlSearch, routeSearch, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
