/*
 * Binds the activity_note layout, a RelativeLayout root containing a search_view LinearLayout, a
 * searchEdit EditText and a route_searchCancel TextView. Both inflate overloads end in bind, which
 * finds the three views by ID and throws NullPointerException naming the first one it cannot find.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView routeSearchCancel;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchView;

  private ActivityNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView routeSearchCancel, @NonNull EditText searchEdit,
      @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.routeSearchCancel = routeSearchCancel;
    this.searchEdit = searchEdit;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while attachToParent
    // false keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its ID can be reported.
    int id;
    // route_searchCancel is checked before searchEdit and search_view, so if several are missing,
    // only route_searchCancel is reported.
    missingId: {
      id = R.id.route_searchCancel;
      TextView routeSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (routeSearchCancel == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes after all lookups, so a root of another type passes
      // every ID check and then throws ClassCastException.
      return new ActivityNoteBinding((RelativeLayout) rootView, routeSearchCancel, searchEdit,
          searchView);
    }
    // id is read here only after a break, so it holds the ID from the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
