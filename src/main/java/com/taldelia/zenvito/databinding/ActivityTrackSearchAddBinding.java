/*
 * Binds the activity_track_search_add layout: a RelativeLayout root holding a CoordinatorLayout
 * container, a cancel text view, a RelativeLayout search area and the project's
 * EditFocusHintChangeView. Either inflate overload creates the tree and delegates to bind, which
 * resolves all four children before constructing the binding, so a returned instance has every
 * field set.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.widget.EditFocusHintChangeView;

public final class ActivityTrackSearchAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView routeSearchCancel;

  @NonNull
  public final RelativeLayout searchContent;

  /**
   * Declared as EditFocusHintChangeView from the found module; the element with R.id.searchEdit
   * must be that class.
   */
  @NonNull
  public final EditFocusHintChangeView searchEdit;

  private ActivityTrackSearchAddBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull TextView routeSearchCancel,
      @NonNull RelativeLayout searchContent, @NonNull EditFocusHintChangeView searchEdit) {
    this.rootView = rootView;
    this.container = container;
    this.routeSearchCancel = routeSearchCancel;
    this.searchContent = searchContent;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackSearchAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackSearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_track_search_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackSearchAddBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the view that
    // was missing and the exception below can name it.
    missingId: {
      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.route_searchCancel;
      TextView routeSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (routeSearchCancel == null) {
        break missingId;
      }

      id = R.id.searchContent;
      RelativeLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditFocusHintChangeView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // Requires the root element to be a RelativeLayout; a different root type fails with
      // ClassCastException.
      return new ActivityTrackSearchAddBinding((RelativeLayout) rootView, container,
          routeSearchCancel, searchContent, searchEdit);
    }
    // Converts the numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
