/*
 * Binds the activity_route layout, whose LinearLayout root holds ten required entries: image and
 * text views, a MagicIndicator, an edit view, a RelativeLayout, a FlowLayout, a LinearLayout, a
 * ViewPager and one included block. inflate builds the tree and calls bind. bind finds nine of
 * these directly and hands the included block's view to RouteSearchViewBinding.bind, so that block
 * is exposed as a nested binding rather than a View. Lookups run in field order and stop at the
 * first miss, which is reported by resource name.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.drasadex.widget.FlowLayout;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.widget.EditFocusHintChangeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeFollow;

  @NonNull
  public final TextView clearSearchHistory;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView routeSearchCancel;

  /**
   * This holds the nested binding of the included block, not a View.
   */
  @NonNull
  public final RouteSearchViewBinding routeSearchViewLayout;

  @NonNull
  public final EditFocusHintChangeView searchEdit;

  @NonNull
  public final RelativeLayout searchHistoryContent;

  @NonNull
  public final FlowLayout searchHistoryLabels;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRouteBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeFollow,
      @NonNull TextView clearSearchHistory, @NonNull MagicIndicator indicator,
      @NonNull TextView routeSearchCancel, @NonNull RouteSearchViewBinding routeSearchViewLayout,
      @NonNull EditFocusHintChangeView searchEdit, @NonNull RelativeLayout searchHistoryContent,
      @NonNull FlowLayout searchHistoryLabels, @NonNull LinearLayout searchView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.badgeFollow = badgeFollow;
    this.clearSearchHistory = clearSearchHistory;
    this.indicator = indicator;
    this.routeSearchCancel = routeSearchCancel;
    this.routeSearchViewLayout = routeSearchViewLayout;
    this.searchEdit = searchEdit;
    this.searchHistoryContent = searchHistoryContent;
    this.searchHistoryLabels = searchHistoryLabels;
    this.searchView = searchView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater resolves layout parameters against parent without attaching. Attachment is left
    // to the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block leaves id equal to the ID that was
    // not found. The return at the end of the block skips the throw.
    missingId: {
      id = R.id.badgeFollow;
      ImageView badgeFollow = ViewBindings.findChildViewById(rootView, id);
      if (badgeFollow == null) {
        break missingId;
      }

      id = R.id.clear_searchHistory;
      TextView clearSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchHistory == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.route_searchCancel;
      TextView routeSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (routeSearchCancel == null) {
        break missingId;
      }

      id = R.id.route_search_view_layout;
      // This is fetched as a plain View because it only feeds the nested bind call below.
      View routeSearchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeSearchViewLayout == null) {
        break missingId;
      }
      // The included block is bound before searchEdit and the later views are looked up. Any
      // exception from RouteSearchViewBinding.bind therefore surfaces before those views are
      // checked.
      RouteSearchViewBinding binding_routeSearchViewLayout = RouteSearchViewBinding.bind(routeSearchViewLayout);

      id = R.id.searchEdit;
      EditFocusHintChangeView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchHistory_content;
      RelativeLayout searchHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryContent == null) {
        break missingId;
      }

      id = R.id.searchHistory_labels;
      FlowLayout searchHistoryLabels = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLabels == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, once every lookup has returned a view.
      return new ActivityRouteBinding((LinearLayout) rootView, badgeFollow, clearSearchHistory,
          indicator, routeSearchCancel, binding_routeSearchViewLayout, searchEdit,
          searchHistoryContent, searchHistoryLabels, searchView, viewPager);
    }
    // Example: if every view up to searchHistory_labels is present but search_view is absent, id
    // is R.id.search_view. The message then ends with that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
