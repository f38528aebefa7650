/*
 * Binds the activity_search_map layout, a ConstraintLayout root holding an included action bar
 * block, a BaseMapView, an AndroidX RecyclerView and a LinearLayout. inflate builds the tree and
 * passes its root to bind. bind wraps the action bar block in ActionbarLayoutBlackMapBinding and
 * looks up the rest in order. It throws a NullPointerException naming the first ID it cannot find.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;

public final class ActivitySearchMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the nested binding of the included block, so its views are reached through that
   * binding rather than through a View field here.
   */
  @NonNull
  public final ActionbarLayoutBlackMapBinding actionbar;

  @NonNull
  public final BaseMapView mapView;

  /**
   * Unlike several other screens, this list is the AndroidX RecyclerView class, and the layout's
   * view under rv_search_results must match it.
   */
  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final LinearLayout viewBg;

  private ActivitySearchMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarLayoutBlackMapBinding actionbar, @NonNull BaseMapView mapView,
      @NonNull RecyclerView rvSearchResults, @NonNull LinearLayout viewBg) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.mapView = mapView;
    this.rvSearchResults = rvSearchResults;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      // The included block is fetched as a plain View because it is only passed to the nested bind
      // call.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Binding the action bar happens first, so any exception from
      // ActionbarLayoutBlackMapBinding.bind comes before mapView or later views are checked.
      ActionbarLayoutBlackMapBinding binding_actionbar = ActionbarLayoutBlackMapBinding.bind(actionbar);

      id = R.id.mapView;
      BaseMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_search_results;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.view_bg;
      LinearLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed.
      return new ActivitySearchMapBinding((ConstraintLayout) rootView, binding_actionbar, mapView,
          rvSearchResults, viewBg);
    }
    // Example: if actionbar and mapView are found but rv_search_results is not, id holds
    // R.id.rv_search_results and the message ends with id/rv_search_results.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
